/*
 * A page of forum posts read from the server, with the posts in rows. Each BbsInfo holds the
 * author's name and avatar URL, the creation time as a string, the text, and two lists of image
 * URLs, one full size and one thumbnail.
 */
package com.galtedex.ship_cargo.entity.bbs;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 社区帖子（分页，最新在前）
 */
public class BbsListEntity extends BaseEntity {
    private static final long serialVersionUID = -862819411915851680L;

    /**
     * Nothing here sets rows, so it stays null unless the response fills it.
     */
    private List<BbsInfo> rows;

    public List<BbsInfo> getRows() {
        return rows;
    }

    /**
     * Serializable, so a post can be put in a Bundle or an Intent extra.
     */
    public static class BbsInfo implements Serializable {
        private static final long serialVersionUID = -160195104845174395L;

        private String userName;
        private String headUrl;
        private String createTime;
        private String content;
        private ArrayList<String> imgUrls;
        private ArrayList<String> imgThumUrls;

        public String getUserName() {
            return userName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getCraeteTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public ArrayList<String> getImgUrls() {
            return imgUrls;
        }

        public ArrayList<String> getImgThumUrls() {
            return imgThumUrls;
        }
    }
}
