/*
 * An image with its uploaded URL, its thumbnail URL and a local file path; all three have setters.
 * The static helper turns a list of these into the plain list of local paths.
 */
package com.galtedex.ship_cargo.entity.common;

import com.galtedex.ship_cargo.entity.BaseEntity;

import java.util.ArrayList;

/**
 * 图片：上传后的地址、缩略图地址与本地路径
 */
public class ImageEntity extends BaseEntity {
    private static final long serialVersionUID = -1486546877804764164L;

    private String url;
    private String thumbUrl;
    /**
     * 本地图片路径，仅客户端使用
     */
    private String localPath;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * The local paths of the given images, in the same order (for photo previews).
     */
    public static ArrayList<String> transformLocalPathToStringArray(ArrayList<ImageEntity> imageEntities) {
        // A null input gives an empty list, never null. Null entries are skipped, so 3 images with
        // one null give 2 paths. An entry whose localPath is null still adds a null.
        ArrayList<String> paths = new ArrayList<>();
        if (imageEntities != null) {
            for (ImageEntity imageEntity : imageEntities) {
                if (imageEntity != null) {
                    paths.add(imageEntity.getLocalPath());
                }
            }
        }
        return paths;
    }
}
