// Stand-in for the Miaodou door SDK's DigestUtil, which is missing from the tree: only the member MDKeyProtocol calls.
package com.dalretec.miaodou.sdk.common.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    /**
     * Upper-case hex MD5 of the UTF-8 text.
     */
    public static String digest(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return JsonUtil.toHexString(md.digest(String.valueOf(text).getBytes(Charset.forName("UTF-8"))));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
