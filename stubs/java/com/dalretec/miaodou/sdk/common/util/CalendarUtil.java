// Stand-in for the Miaodou door SDK's CalendarUtil, which is missing from the tree: only the members MiaodouKeyAgent and
// OpenDoorInfo use.
package com.dalretec.miaodou.sdk.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarUtil {

    /** Whether the SDK may show toasts (MiaodouKeyAgent.enableToast/disableToast). */
    public static boolean showToast = true;

    /** The app's package name; nothing in this SDK's part here reads it. */
    public static void setPackageName(String name) {
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" of the calendar's time.
     */
    public static String format(Calendar c) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        format.setTimeZone(c.getTimeZone());
        return format.format(c.getTime());
    }
}
