// Stand-in for the Miaodou door SDK's MDNativeKeyUtil, which is missing from the tree: only the members MiaodouKeyAgent,
// MDRecord, MDUser and MDVirtualKey call. The SDK's native key library is not rebuilt and not decoded.
package com.dalretec.miaodou.sdk.core.protocol;

import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.util.Calendar;

public class MDNativeKeyUtil {

    private static final int BLOCK = 16;

    /**
     * The native part of the SDK's storage key; the native library is not rebuilt, so it adds nothing.
     */
    public static String a() {
        return "";
    }

    /**
     * How many '0' pad the key id to whole 16-character blocks.
     */
    public static int a(String keyId) {
        return (BLOCK - keyId.length() % BLOCK) % BLOCK;
    }

    /**
     * Whether today is past the key's validity date (key.time, yyyyMMdd).
     */
    public static boolean isKeyExpired(MDVirtualKey key) {
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DATE);
        try {
            return key.time != null && today > Integer.parseInt(key.time.trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
