// Stand-in for the Miaodou door SDK's JsonUtil, which is missing from the tree: only the members the SDK files call
// (MiaodouKeyAgent, BigSurprise, MDUser, MDVirtualKey, OpenDoorInfo, MDKeyProtocol), written from those callers.
package com.dalretec.miaodou.sdk.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Null-safe JSON reads and small text/byte helpers.
 */
public class JsonUtil {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    public static boolean isValid(String s) {
        return s != null && s.trim().length() > 0;
    }

    /**
     * Upper-case hex of the bytes, "" for null.
     */
    public static String toHexString(byte[] bs) {
        if (bs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bs.length * 2);
        for (byte b : bs) {
            sb.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return sb.toString();
    }

    public static String bytesToHex(byte[] bs) {
        return toHexString(bs);
    }

    public static void sleep(long ms) {
        SystemClock.sleep(ms);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static JSONObject getJSONObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }

    public static JSONObject getJSONObject(JSONArray array, int index) {
        return array == null ? null : array.optJSONObject(index);
    }

    /**
     * The array under key, or an empty array when there is none.
     */
    public static JSONArray getJSONArray(JSONObject json, String key) {
        JSONArray array = json == null ? null : json.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    /**
     * The value under key as text, or null when it is missing or JSON null.
     */
    public static String getString(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }

    public static int getInt(JSONObject json, String key) {
        return getInt(json, key, 0);
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        return json == null ? defaultValue : json.optInt(key, defaultValue);
    }

    /**
     * Maker, model and Android version of this phone.
     */
    public static String getPhoneDetail() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
