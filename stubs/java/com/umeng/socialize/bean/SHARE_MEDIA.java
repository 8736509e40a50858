// Stand-in for the Umeng share SDK (com.umeng.socialize): the share targets the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /** WeChat chat (friend or group). */
    WEIXIN,
    /** WeChat moments. */
    WEIXIN_CIRCLE
}
