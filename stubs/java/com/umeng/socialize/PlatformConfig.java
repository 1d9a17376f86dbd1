// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves here: only the members this app
// calls, written from its callers. There is no real sharing: the platform keys are taken and not used, and the share
// API is a plain service object.
package com.umeng.socialize;

/**
 * The app keys of each share platform: nothing shares here, so nothing needs them.
 */
public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setAlipay(String appId) {
    }
}
