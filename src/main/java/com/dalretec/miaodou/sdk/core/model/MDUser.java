/*
 * Keeps the signed-in user's info as an encrypted JSON string in preferences and rebuilds an
 * MDUser from it on demand. cacheMDUserInfo stores a successful reply, encrypted under a key
 * created on first use and reused afterwards. getUserInfo decrypts and parses the stored string
 * once, then serves the in-memory copy from mCurrentUser. Passing null to cacheMDUserInfo clears
 * both the stored string and the in-memory user.
 */
package com.dalretec.miaodou.sdk.core.model;

import android.content.Context;
import android.text.TextUtils;

import com.dalretec.miaodou.sdk.common.util.DateUtil;
import com.dalretec.miaodou.sdk.common.util.JsonUtil;
import com.dalretec.miaodou.sdk.common.util.NativeCryptUtil;
import com.dalretec.miaodou.sdk.common.util.PrefsUtil;
import com.dalretec.miaodou.sdk.core.protocol.MDNativeKeyUtil;

import java.io.Serializable;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MDUser implements Serializable {
    //缓存userinfo所用
    private static final String PREFS_USER_INFO = "md_user_info";
    private static final String PREFS_USER_INFO_KEY = "md_user_info_key";
    /**
     * Shared in-memory copy, marked volatile so threads see the latest value. Loading is not
     * synchronised, so two threads may each parse the stored copy.
     */
    private static volatile MDUser mCurrentUser = null;
    private static final long serialVersionUID = -9074516287065236255L;
    private String userId;
    private String phoneNumber;
    private String deviceToken;
    private String addTime;
    private String updateTime;
    private String userToken;

    public String getUserId() {
        return userId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserToken() {
        return userToken;
    }

    public static void cacheMDUserInfo(Context context, JSONObject jsonObj) {
        if (jsonObj == null) {
            MDUser.mCurrentUser = null;
            // Storing an empty string makes getUserInfo treat the cache as absent.
            PrefsUtil.putString(context, PREFS_USER_INFO, "");
        } else {
            //如果返回成功,才缓存
            int error_code = JsonUtil.getInt(
                    JsonUtil.getJSONObject(jsonObj, "status"),
                    "error_code", -1);
            if (error_code == 0) {
                // The key is generated only once and then reused, so later caches decrypt with the
                // same key; a null reply does not clear it.
                String key = PrefsUtil.getString(context, PREFS_USER_INFO_KEY, "");
                if (TextUtils.isEmpty(key)) {
                    key = MDNativeKeyUtil.a() + DateUtil.format(new Date(), DateUtil.DEFAULT_PATTERN);
                    PrefsUtil.putString(context, PREFS_USER_INFO_KEY, key);
                }
                // Only the stored string is replaced here and mCurrentUser is left as it is, so a
                // user already loaded in memory keeps being returned by getUserInfo.
                PrefsUtil.putString(context, PREFS_USER_INFO,
                        NativeCryptUtil.b(key, jsonObj.toString()));
            }
        }
    }

    /**
     * 从本地获取userInfo
     */
    public static MDUser getUserInfo(Context context) {
        if (MDUser.mCurrentUser != null) {
            return MDUser.mCurrentUser;
        } else {
            String key = PrefsUtil.getString(context, PREFS_USER_INFO_KEY, "");
            String encyCacheJason = PrefsUtil.getString(context,
                    PREFS_USER_INFO, "");

            // A missing key or missing cipher text means nothing usable is cached.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(encyCacheJason)) {
                MDUser.mCurrentUser = null;
                return MDUser.mCurrentUser;
            }

            // If the decrypted text is not valid JSON, the exception is printed and null is
            // returned, because mCurrentUser is still null on this path. parseMDUser also yields
            // null for a non-zero error_code.
            try {
                MDUser.mCurrentUser = parseMDUser(new JSONObject(NativeCryptUtil
                        .d(key, encyCacheJason)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return MDUser.mCurrentUser;
        }

    }

    private static MDUser parseMDUser(JSONObject jsonObj) {
        JSONObject status = JsonUtil.getJSONObject(jsonObj, "status");
        int error_code = JsonUtil.getInt(status, "error_code", -1);
        if (error_code == 0) {
            JSONObject obj = JsonUtil.getJSONObject(jsonObj, "bizobj");
            MDUser user = new MDUser();
            // deviceToken is read from the mac field and updateTime from upadte_time, with the
            // keys spelled exactly as in the reply.
            user.userId = JsonUtil.getString(obj, "user_id");
            user.phoneNumber = JsonUtil.getString(obj, "mobile");
            user.deviceToken = JsonUtil.getString(obj, "mac");
            user.addTime = JsonUtil.getString(obj, "add_time");
            user.updateTime = JsonUtil.getString(obj, "upadte_time");
            user.userToken = JsonUtil.getString(obj, "token");
            return user;
        } else {
            return null;
        }
    }
}
