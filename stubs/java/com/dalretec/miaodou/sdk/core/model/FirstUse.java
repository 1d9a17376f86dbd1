// Stand-in for the Miaodou door SDK's FirstUse, which is missing from the tree: only the member MiaodouKeyAgent calls.
package com.dalretec.miaodou.sdk.core.model;

import android.content.Context;

import com.dalretec.miaodou.sdk.common.util.CalendarUtil;
import com.dalretec.miaodou.sdk.common.util.JsonUtil;

import java.util.Calendar;

/**
 * The first-use report uploaded once per install (serialised to JSON by its fields).
 */
public class FirstUse {

    private String app_key = "";
    private String app_package = "";
    private String phone_detail = "";
    private String utime = "";

    public static FirstUse createFirstRecord(Context context, String appKey) {
        FirstUse record = new FirstUse();
        record.app_key = appKey;
        record.app_package = context.getPackageName();
        record.phone_detail = JsonUtil.getPhoneDetail();
        record.utime = CalendarUtil.format(Calendar.getInstance());
        return record;
    }
}
