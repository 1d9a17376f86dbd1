// Stand-in for the Miaodou door SDK's ByteArrayUtil, which is missing from the tree: only the members MiaodouKeyAgent and
// MDKeyProtocol call, written from those callers.
package com.dalretec.miaodou.sdk.common.util;

import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.nio.charset.Charset;

/**
 * Byte-array helpers of the door protocol.
 */
public class ByteArrayUtil {

    /** Each byte of a decoded hex string is kept as one char, so the string gives the same bytes back. */
    public static final Charset BYTE_CHARSET = Charset.forName("ISO-8859-1");

    private static final byte[] DEFAULT_HEAD = {0x4D, 0x44}; // "MD"

    /**
     * A door whose key the server marked invalid refuses to open.
     */
    public static boolean isDoorDisabled(MDVirtualKey key) {
        return key.invalid;
    }

    /**
     * count bytes of src from begin, or null when src is null or too short.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        if (src == null || begin < 0 || count < 0 || begin + count > src.length) {
            return null;
        }
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * first followed by second; either may be null.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        byte[] result = new byte[first.length + second.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    /**
     * Decodes a hex text ("3A0F..") into its bytes, one char per byte (BYTE_CHARSET).
     */
    public static String hexToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        int len = hex.length() / 2;
        byte[] bs = new byte[len];
        for (int i = 0; i < len; i++) {
            bs[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new String(bs, BYTE_CHARSET);
    }

    /**
     * The head every open command starts with.
     */
    public static byte[] defaultBytes() {
        return DEFAULT_HEAD.clone();
    }
}
