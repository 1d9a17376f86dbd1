/*
 * Builds the byte packet sent to a target device for an MDVirtualKey and turns the device's reply
 * into a short result string. generateKey hashes the key's server_id together with id2, converts
 * server_ssid, and passes both to PacketUtil.build with the key's other fields. Replies go through
 * parseResponse, which tries native parsing first and otherwise falls back to matching the reply's
 * hex form against fixed patterns. That fallback also sets the success flag that getOpenResult
 * reports, so getOpenResult only reflects a reply after a parseResponse call. getInstance creates
 * one shared instance lazily.
 */
package com.dalretec.miaodou.sdk.core.protocol;

import android.util.Log;

import com.dalretec.miaodou.sdk.common.util.ByteArrayUtil;
import com.dalretec.miaodou.sdk.common.util.DigestUtil;
import com.dalretec.miaodou.sdk.common.util.JsonUtil;
import com.dalretec.miaodou.sdk.common.util.LogUtil;
import com.dalretec.miaodou.sdk.core.packet.PacketUtil;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

/**
 * Builds open data for virtual keys and parses the responses of the target device.
 */
public class MDKeyProtocol {

    /**
     * Set only on the fallback path of the four-argument parseResponse; a successful native parse
     * leaves the previous value in place.
     */
    private boolean success = false;
    public boolean getOpenResult() {
        return success;
    }
    /**
     * Hex patterns searched with contains on the fallback path of parseResponse; each one maps to
     * a one-character result.
     */
    private String codeZero = "30000000000000000000000000000000";
    private String codeSeven = "37000000000000000000000000000000";
    private String codeTwo = "32000000000000000000000000000000";
    private MDKeyProtocol() {
    }

    private static MDKeyProtocol instance;

    public static MDKeyProtocol getInstance() {
        if (instance == null) {
            instance = new MDKeyProtocol();
        }
        return instance;
    }

    /**
     * Assemble open data
     *
     * @param key           Specified key
     * @return Assembled data
     */
    public byte[] generateKey(MDVirtualKey key, String sensorId, long scanTimestamp) {
        LogUtil.d("KeyProtocol", "key.server_id: " + key.server_id + " key.id2: " + key.id2);
        String serverId = DigestUtil.digest(key.server_id + key.id2);

        LogUtil.d("KeyProtocol", "server_ssid: " + key.server_ssid);
        String opendata = ByteArrayUtil.hexToBytes(key.server_ssid);

        PacketUtil mdPacketUtil;
        // Types 0 and 3 build the packet with PacketUtil's flag set to false; every other type
        // uses true.
        if (key.type == 3||key.type==0) {
            mdPacketUtil = new PacketUtil(ByteArrayUtil.defaultBytes(), opendata, false);
        } else {
            mdPacketUtil = new PacketUtil(ByteArrayUtil.defaultBytes(), opendata, true);
        }
        return mdPacketUtil.build(serverId, key.id2, key.time, key.dataPassword, sensorId, scanTimestamp);
    }


    /**
     * @return the first character of the parsed response, or null if it is not valid
     */
    public String parseResponse(byte[] data, MDVirtualKey key) {
        String resopnseDataStr = null;
        // Bytes 1 and 2 are cleared before parsing, so the data needs at least three bytes. On the
        // fallback path the message type read from hex positions 2 to 4 is then always "00", and
        // success depends only on the reply length.
        data[1] = 0x00;
        data[2] = 0x00;
        resopnseDataStr = parseResponse(data, key.server_ssid, "1C", key.dataPassword);
        // Only the first character of a result that JsonUtil.isValid accepts is returned; any
        // other result is logged and yields null.
        if (JsonUtil.isValid(resopnseDataStr)) {
           return resopnseDataStr.substring(0,1);
        }
        Log.e("KeyProtocol", "string err");
        return null;
    }

    /**
     * parse response
     *
     * @return response data string
     */
    public String parseResponse(byte[] data, String ssid, String tag, String dataPassword) {
        if (data == null) {
            LogUtil.w("KeyProtocol", "target device response null");
            return null;
        }
        LogUtil.d("KeyProtocol", "Parse data: " + JsonUtil.toHexString(data));
        final String res;
        // Native parsing gets the whole buffer, its length, the ssid, the tag and the password; a
        // null return means it could not parse, and the hex fallback below runs.
        byte[] result = parseNativeOpenData(data, data.length, ssid, tag, dataPassword);
        if (result != null) {
            res = new String(result);
            LogUtil.i("KeyProtocol", "NativeParseOpenData = |" + res + "|");
        } else {
            LogUtil.d("KeyProtocol", "parseNativeOpenData got null response");
            res = JsonUtil.toHexString(data);
            // Characters 2 to 4 of the hex string are the second byte, and 34 hex characters mean
            // a 17-byte reply. E.g. 17 bytes with byte 1 equal to 0x00 set success true, while 16
            // bytes set it false.
            String strMessageType = res.substring(2, 4);
            if ("00".equals(strMessageType) && res.length() == 34) {
                success = true;
            } else {
                success = false;
            }
            // Checked in this order, so a reply containing several patterns yields the first
            // match; with no match the full hex string is returned.
            if (res.contains(codeSeven)) {
                return "7";
            } else if (res.contains(codeZero)) {
                return "0";
            } else if(res.contains(codeTwo)){
                return "2";
            }
        }
        return res;
    }

    /**
     * @brief 字节数组转换成16进制字符串
     */
    public static String toHex(byte[] bArray) {
        StringBuilder sb = new StringBuilder("");
        // Returns null, not an empty string, for null or empty input.
        if(bArray == null || bArray.length <= 0) {
            return null;
        }
        for (int i = 0; i < bArray.length; i++) {
            // Masking with 0xFF avoids sign extension, so byte -1 gives "ff" rather than
            // "ffffffff". Values below 0x10 get a leading zero, so 0x0A becomes "0a".
            String sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp);
        }
        return sb.toString();
    }

    /**
     * Implemented in native code. Callers pass the ssid as resultKey and the tag (such as "1C") as
     * result, and treat a null return as unparsed.
     */
    private native byte[] parseNativeOpenData(byte[] openData,
                                              int dataLength,
                                              String resultKey,
                                              String result,
                                              String dataPassword);

}
