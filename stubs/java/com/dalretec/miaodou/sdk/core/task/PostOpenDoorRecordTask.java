// Stand-in for the Miaodou door SDK's PostOpenDoorRecordTask, which is missing from the tree: only the members
// MiaodouKeyAgent calls (see CloudTask for where it posts).
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;
import android.os.Handler;

import com.dalretec.miaodou.sdk.core.storage.OpenDoorIdStore;
import com.dalretec.miaodou.sdk.core.storage.OpenDoorRecordFile;

/**
 * Uploads open-door records: params = {JSON array text, record id}. Once the cloud has them, the id and its offline
 * file are dropped; otherwise they stay for the next sync.
 */
public class PostOpenDoorRecordTask extends CloudTask {

    public PostOpenDoorRecordTask(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected void perform(String[] params) {
        if (post("open_door_record", "data=" + encode(params[0])) != null) {
            new OpenDoorIdStore(context).removeId(params[1]);
            new OpenDoorRecordFile(context, params[1]).delete();
        }
    }
}
