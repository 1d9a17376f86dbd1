// Stand-in for the Miaodou door SDK's LogUtil, which is missing from the tree: only the members the SDK files call.
package com.dalretec.miaodou.sdk.common.util;

import android.util.Log;

/**
 * SDK logging through android.util.Log; setDebugMode sets the lowest priority written (Log.VERBOSE .. Log.ASSERT).
 */
public class LogUtil {

    private static int minPriority = Log.INFO;

    public static void setDebugMode(int mode) {
        minPriority = mode;
    }

    private static void log(int priority, String tag, String msg) {
        if (priority >= minPriority) {
            Log.println(priority, tag, String.valueOf(msg));
        }
    }

    public static void debug(String tag, String msg) {
        log(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        log(Log.INFO, tag, msg);
    }

    public static void error(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void w(String tag, String msg) {
        log(Log.WARN, tag, msg);
    }
}
