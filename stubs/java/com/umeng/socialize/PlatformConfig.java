// Stand-in for the Umeng share SDK (com.umeng.socialize): platform keys registered with the share library.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the app id and secret given for each platform, so a share can tell whether its platform
 * was configured.
 */
public class PlatformConfig {

    private static final Map<SHARE_MEDIA, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        String[] keys = new String[]{appId, appSecret};
        synchronized (CONFIGS) {
            CONFIGS.put(SHARE_MEDIA.WEIXIN, keys);
            CONFIGS.put(SHARE_MEDIA.WEIXIN_CIRCLE, keys);
        }
    }

    /**
     * True when an app id was registered for the platform.
     */
    static boolean isConfigured(SHARE_MEDIA platform) {
        synchronized (CONFIGS) {
            String[] keys = CONFIGS.get(platform);
            return keys != null && keys[0] != null && keys[0].length() > 0;
        }
    }
}
