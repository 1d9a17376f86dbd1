// Stand-in for the Miaodou door SDK's NativeCryptUtil, which is missing from the tree: only the members MiaodouKeyAgent,
// MDRecord and MDUser call. The SDK's native crypto library is not rebuilt and not decoded: each call hands its data
// argument back unchanged.
package com.dalretec.miaodou.sdk.common.util;

public class NativeCryptUtil {

    /** Decrypts data with key (native in the SDK): here the data is passed through. */
    public static String decrypt(String key, String data) {
        return data;
    }

    /** Encodes data with key (native in the SDK): here the data is passed through. */
    public static String a(String key, String data) {
        return data;
    }

    /** Encrypts data with key for storage (native in the SDK): here the data is passed through. */
    public static String b(String key, String data) {
        return data;
    }

    /** Decrypts data stored with b (native in the SDK): here the data is passed through. */
    public static String d(String key, String data) {
        return data;
    }
}
