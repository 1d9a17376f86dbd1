// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves here: only the members this app
// calls, written from its callers. There is no real sharing: the platform keys are taken and not used, and the share
// API is a plain service object.
package com.umeng.socialize;

import android.content.Context;

/**
 * The share service of the app (one instance).
 */
public class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }
}
