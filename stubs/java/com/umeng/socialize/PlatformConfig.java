// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves here: only the members this app
// calls, written from its callers. There is no real sharing: the platform keys are kept and the share API is a plain
// service object.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * The app keys of each share platform.
 */
public class PlatformConfig {

    /** Platform name to its keys, in the order the setter takes them. */
    public static final Map<String, String[]> configs = new HashMap<String, String[]>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configs.put("SINA", new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("QZONE", new String[]{appId, appKey});
    }

    public static void setAlipay(String appId) {
        configs.put("ALIPAY", new String[]{appId});
    }
}
