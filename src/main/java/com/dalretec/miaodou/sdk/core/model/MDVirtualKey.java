/*
 * Holds one virtual door key and turns the server's key list into these objects, keeping only
 * entries whose user_id matches the caller. getID2 derives the broadcast ID2: it converts the
 * decimal id to 8 hex digits and passes that, with the 8-character time, to a native routine.
 * getDBKey pads a key string with zeros to a length given by MDNativeKeyUtil.
 */
package com.dalretec.miaodou.sdk.core.model;

import com.dalretec.miaodou.sdk.common.util.JsonUtil;
import com.dalretec.miaodou.sdk.common.util.LogUtil;
import com.dalretec.miaodou.sdk.core.protocol.MDNativeKeyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MDVirtualKey implements Serializable {

    public static final int BLE_TYPE_NONE = 0;
    public static final int BLE_TYPE_CJ = 3;
    public static final int BLE_TYPE_NRF_C = 4;
    public static final int BLE_TYPE_CSR = 5;
    public static final int BLE_TYPE_NRF_H = 6;

    public static final String TAG = "MDVirtualKey";
    private static final long serialVersionUID = 8933115158454682238L;
    public String address;              // 蓝牙地址
    public String id;                   // 客户的钥匙编号serial_num
    public String time;                 // 钥匙的时间戳
    public String name;                 // 钥匙名字
    public String userId;
    public String dataPassword;         // key
    public String appPackage;
    public String appKey;
    public String community;
    public String open_password2;
    public String server_ssid;
    public int type;
    public String server_id;
    public boolean openNoPassword = true;
    public String id2;
    public boolean isChecked;
    public boolean invalid = false;     // false 表示有效
    public String pid;

    /**
     * 解析服务器返回的钥匙列表，只保留属于该用户的钥匙
     */
    public static List<MDVirtualKey> parseKeyList(String userId, JSONObject json) {
        List<MDVirtualKey> listRtn = new ArrayList<MDVirtualKey>();
        JSONArray array = JsonUtil.getJSONArray(json, "bizobj");
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = JsonUtil.getJSONObject(array, i);

            LogUtil.debug(TAG, "Get Json array form server" + object.toString());

            // userId must be non-null or equals throws. Entries whose user_id differs are skipped.
            if (userId.equals(JsonUtil.getString(object, "user_id"))) {
                MDVirtualKey key = new MDVirtualKey();
                key.id = JsonUtil.getString(object, "serial_num");
                key.time = JsonUtil.getString(object, "validity");
                // key.ssid
                key.server_ssid = JsonUtil.getString(object, "ssid");
                // id
                key.server_id = JsonUtil.getString(object, "lock_validity");
                // password
                key.dataPassword = JsonUtil.getString(object, "private_key");
                key.id2 = JsonUtil.getString(object, "serial_nums");
                key.address = JsonUtil.getString(object, "mac");
                key.open_password2 = JsonUtil.getString(object, "open_pwd");
                key.name = JsonUtil.getString(object, "lock_name");

                key.pid = JsonUtil.getString(object, "pid");

                // invalid is true only when status is exactly 1. userId, appKey, appPackage and
                // community are not set by this parser.
                key.type = JsonUtil.getInt(object, "key_type");
                int status = JsonUtil.getInt(object, "status");
                key.invalid = status == 1;

                listRtn.add(key);
            }
        }
        return listRtn;
    }

    // 十进制编号转十六进制，按原长度左补0并转大写
    private static String makeO2Hid(String h) {
        int nLen = h.length();
        String str0s = "00000000";
        try {
            int n = Integer.valueOf(h);
            String strHex = Integer.toHexString(n);
            str0s = "00000000".substring(0, nLen - strHex.length()) + strHex;
            return str0s.toUpperCase();
        } catch (Exception e) {
        }
        return str0s;
    }

    // 广播包 ID2
    public String getID2() {

        // ID2 is produced only when id is an 8-digit decimal and time is also 8 characters;
        // anything else yields an empty string. For example, id 12345678 becomes 00BC614E.
        String IDstring = makeO2Hid(id);

        if (JsonUtil.isNotEmpty(IDstring) && IDstring.length() == 8
                && JsonUtil.isNotEmpty(time) && time.length() == 8) {
            byte[] b = getNativeID2(IDstring, time);
            if (b != null) {
                // The native bytes are decoded with the platform default charset.
                String str = new String(b);
                return str;
            } else {
                return "";
            }
        }
        return "";

    }

    private native byte[] getNativeID2(String ID, String userTime);

    public static String getDBKey(String sKey) {
        String mdKeyBuffer = sKey;
        int slen = MDNativeKeyUtil.a(sKey);
        // Uses the same padding as MDRecord.createRecord, except that here substring throws
        // uncaught when the length is outside 0..49.
        String dataPas = mdKeyBuffer + "0000000000000000000000000000000000000000000000000".substring(0, slen);
        return dataPas;
    }

}
