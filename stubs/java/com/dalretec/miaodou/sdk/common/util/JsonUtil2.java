// Stand-in for the Miaodou door SDK's JsonUtil2, which is missing from the tree: only the member MiaodouKeyAgent calls.
package com.dalretec.miaodou.sdk.common.util;

import com.google.gson.Gson;

public class JsonUtil2 {

    /**
     * The object's fields as a JSON object text.
     */
    public static String toJson(Object o) {
        return new Gson().toJson(o);
    }
}
