// Stand-in for the Miaodou door SDK's ApiException, which is missing from the tree: only the members its callers use.
package com.dalretec.miaodou.sdk.common.util;

/**
 * An error the Miaodou cloud answered with: its error code and message.
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
