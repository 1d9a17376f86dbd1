/*
 * Builds a record of one door opening from a virtual key, copying its address, name and ids and
 * stamping the current time. The server id is encrypted before being stored, with a key made by
 * zero-padding the key's id.
 */
package com.dalretec.miaodou.sdk.core.model;

import com.dalretec.miaodou.sdk.common.util.NativeCryptUtil;
import com.dalretec.miaodou.sdk.core.protocol.MDNativeKeyUtil;

import java.io.Serializable;

public class MDRecord implements Serializable {
    private static final long serialVersionUID = 696571182732276053L;

    public String id;
    public String macAddress;
    public String name;
    public String serverId;
    public String userId;
    public String openTime;
    public String community;
    public String appPackage;
    public String appKey;

    /* 手机系统时间 */
    public String systemTime;


    public static MDRecord createRecord(MDVirtualKey key) {
        if (key != null) {
            try {

                String kid = key.id;
                // The key id is right-padded with as many '0' characters as MDNativeKeyUtil.a
                // returns. A length outside 0..49 makes substring throw, and the catch below turns
                // that into a null result.
                int len = MDNativeKeyUtil.a(kid);
                kid += "0000000000000000000000000000000000000000000000000".substring(0, len);

                MDRecord record = new MDRecord();

                record.macAddress = key.address;
                record.name = key.name;
                record.serverId = NativeCryptUtil.a(kid, key.server_id);
                // userId holds the plain server_id, while serverId holds its encrypted form.
                record.userId = key.server_id;

                record.openTime = String.valueOf(System.currentTimeMillis());

                // openTime and systemTime come from two separate clock reads, so they can differ
                // by a millisecond.
                record.systemTime = String.valueOf(System.currentTimeMillis());
                record.community = key.community;
                record.appKey = key.appKey;
                record.appPackage = key.appPackage;

                return record;

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
