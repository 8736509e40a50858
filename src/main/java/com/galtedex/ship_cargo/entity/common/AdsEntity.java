/*
 * An advert or headline item from the server: an image URL, a title, and the URL to open when it
 * is tapped. All three are readable only through getters.
 */
package com.galtedex.ship_cargo.entity.common;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 广告/头条：图片、标题与点击后在WebView中打开的地址
 */
public class AdsEntity extends BaseEntity {
    private static final long serialVersionUID = -946244664933101088L;

    private String imageUrl;
    private String title;
    private String targetUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }
}
