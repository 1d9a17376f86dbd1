// Stand-in for the Miaodou door SDK's PrefsUtil, which is missing from the tree: only the members MDUser calls.
package com.dalretec.miaodou.sdk.common.util;

import android.content.Context;

/**
 * The SDK's own preferences file.
 */
public class PrefsUtil {

    private static final String PREFS_NAME = "miaodou_sdk";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
}
