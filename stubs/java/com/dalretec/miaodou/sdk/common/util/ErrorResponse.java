// Stand-in for the Miaodou door SDK's ErrorResponse, which is missing from the tree: only the members BigSurprise calls.
package com.dalretec.miaodou.sdk.common.util;

import org.json.JSONObject;

/**
 * The "status" object of a cloud response: error_code and error_msg.
 */
public class ErrorResponse {

    private int code;
    private String message;

    public static ErrorResponse from(JSONObject status) {
        ErrorResponse response = new ErrorResponse();
        response.code = JsonUtil.getInt(status, "error_code", -1);
        response.message = JsonUtil.getString(status, "error_msg");
        return response;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
