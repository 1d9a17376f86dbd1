/*
 * Carries the details of one door-open attempt for reporting, built from a virtual key plus a
 * result code, a time and a battery level. Every field starts as an empty string except opentype
 * (fixed at 2) and ktype (fixed at 0). Fields that createOpenDetailRecord does not fill therefore
 * stay as empty strings.
 */
package com.dalretec.miaodou.sdk.core.model;

import com.dalretec.miaodou.sdk.common.util.CalendarUtil;
import com.dalretec.miaodou.sdk.common.util.JsonUtil;

import java.util.Calendar;
import java.util.Date;

public class OpenDoorInfo {

    private String mac = "";                    //	MAC
    private String tlong = "";                  //	时间戳
    private String auid = "";                   //	用户ID
    private String phone_detail = "";           //	手机设备
    private String otime = "";                  //	开门时间
    private String community = "";              //	小区ID
    private String errmsg = "";                 //	错误信息
    private String app_key = "";                //	APPKEY
    private String sn = "";                     //	序列号
    private String opentype = "2";              //	固定为2
    private String ktype= "0";                  //	固定为0
    /**
     * Holds the open result code as a decimal string.
     */
    private String result = "";

    public String getResult() {
        return result;
    }
    public void setResult(String result) {
        this.result = result;
    }
    public String getMac() {
        return mac;
    }
    public void setMac(String mac) {
        this.mac = mac;
    }
    public String getTlong() {
        return tlong;
    }
    public void setTlong(String tlong) {
        this.tlong = tlong;
    }
    public String getAuid() {
        return auid;
    }
    public void setAuid(String auid) {
        this.auid = auid;
    }
    public String getPhone_detail() {
        return phone_detail;
    }
    public void setPhone_detail(String phone_detail) {
        this.phone_detail = phone_detail;
    }
    public String getOtime() {
        return otime;
    }
    public void setOtime(String otime) {
        this.otime = otime;
    }
    public String getCommunity() {
        return community;
    }
    public void setCommunity(String community) {
        this.community = community;
    }
    public String getErrmsg() {
        return errmsg;
    }
    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
    public String getApp_key() {
        return app_key;
    }
    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }
    public String getSn() {
        return sn;
    }
    public void setSn(String sn) {
        this.sn = sn;
    }
    public String getOpentype() {
        return opentype;
    }
    public void setOpentype(String opentype) {
        this.opentype = opentype;
    }
    public String getKtype() {
        return ktype;
    }
    public void setKtype(String ktype) {
        this.ktype = ktype;
    }

  /**
   * Returns null for a null key, or when any step throws; the exception is only printed.
   */
  public static OpenDoorInfo createOpenDetailRecord(MDVirtualKey key, int code, long time,int battery) {
      if (key != null) {
          try {
              
              OpenDoorInfo detail = new OpenDoorInfo();
              detail.setResult(Integer.toString(code));
              detail.setMac(key.address);
              // tlong is the caller-supplied time, while otime below is the local clock at
              // creation, formatted by CalendarUtil.
              detail.setTlong(Long.toString(time));
              // parseKeyList leaves userId unset, so for such keys auid is null unless the caller
              // assigned it.
              detail.setAuid(key.userId);
              detail.setPhone_detail(JsonUtil.getPhoneDetail());
              Calendar c = Calendar.getInstance();   
              Date date = new Date();
              c.setTime(date);
              detail.setOtime(CalendarUtil.format(c)); // 本地生成的
              detail.setCommunity(key.community);
              // The battery level is what goes into the errmsg field, as a decimal string.
              detail.setErrmsg(Integer.toString(battery));
              detail.setApp_key(key.appKey);
              // sn carries key.server_id, the same value MDRecord encrypts into serverId.
              detail.setSn(key.server_id);
              // opentype and ktype are set again to the same fixed values they start with.
              detail.setOpentype("2");
              detail.setKtype("0");
              
              return detail;
              
          } catch (Exception e) {
              e.printStackTrace();
              return null;
          }
      }
      return null;
  }

}
