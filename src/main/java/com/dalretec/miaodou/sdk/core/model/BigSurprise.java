/*
 * Turns a JSON reply holding a list of ad entries into BigSurprise objects, each with a name,
 * type, link, full content URI and visibility value. parseList is the only way in from JSON. It
 * reads the top-level code and, on success, walks data.ads; otherwise it throws an ApiException
 * built from the status object. The getters and setters only expose the parsed values.
 */
package com.dalretec.miaodou.sdk.core.model;

import com.dalretec.miaodou.sdk.common.util.ApiException;
import com.dalretec.miaodou.sdk.common.util.ErrorResponse;
import com.dalretec.miaodou.sdk.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BigSurprise {
    /**
     * Prefix joined directly in front of each entry's rcontent value to form rcontenturi; it
     * already ends in a slash, so no separator is added.
     */
    private static final String resourceUri = "http://cdn.example/file/img/";
    private int code;
    private String rname;
    private String rtype;
    private String curl;
    private String rcontenturi;
    /**
     * Kept as the raw parsed int rather than a boolean, and isVisiable returns this number
     * unchanged.
     */
    private int visiable;

    public BigSurprise(int code,String rname,String rtype,String curl,String rcontenturi,int visiable){
        this.code = code;
        this.rcontenturi = rcontenturi;
        this.rname = rname;
        this.rtype = rtype;
        this.curl = curl;
        this.visiable = visiable;
    }

    public static List<BigSurprise> parseList(JSONObject json) throws ApiException {
        JSONObject status = JsonUtil.getJSONObject(json, "status");
        // Success is decided by the top-level code, which reads as -1 when missing. The error
        // details on failure come from the separate status object read above.
        int error_code = JsonUtil.getInt(json, "code", -1);
        if(error_code == 0) {
            List<BigSurprise> listRtn = new ArrayList<BigSurprise>();
            JSONObject bizobj = JsonUtil.getJSONObject(json,"data");
            JSONArray array = JsonUtil.getJSONArray(bizobj,"ads");
            for(int i = 0; i < array.length(); i++) {
                JSONObject object = JsonUtil.getJSONObject(array, i);
                String rtype = JsonUtil.getString(object, "rtype");
                String rname = JsonUtil.getString(object,"rname");
                String curl = JsonUtil.getString(object,"curl");
                String rcontent = JsonUtil.getString(object, "rcontent");
                String rcontenturi = resourceUri + rcontent;
                // Integer.valueOf throws NumberFormatException when visiable is not a numeric
                // string. That unchecked exception is not caught here, so one bad entry aborts the
                // whole list.
                int visiable = Integer.valueOf( JsonUtil.getString(object, "visiable"));
                // On this branch error_code is 0, so every parsed entry stores code 0.
                BigSurprise bs = new BigSurprise(error_code,rname,rtype,curl,rcontenturi,visiable);
                listRtn.add(bs);
            }
            return  listRtn;
        } else {
            ErrorResponse errorResponse = ErrorResponse.from(status);
            throw new ApiException(errorResponse.getCode(), errorResponse.getMessage());
        }
    }

    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public String getRname() {
        return rname;
    }
    public void setRname(String rname) {
        this.rname = rname;
    }
    public String getRtype() {
        return rtype;
    }
    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getCurl() {
        return curl;
    }

    public void setCurl(String curl) {
        this.curl = curl;
    }

    public String getRcontenturi() {
        return rcontenturi;
    }
    public void setRcontenturi(String rcontenturi) {
        this.rcontenturi = rcontenturi;
    }

    public int isVisiable() {
        return visiable;
    }

    public void setVisiable(int visiable) {
        this.visiable = visiable;
    }
}
