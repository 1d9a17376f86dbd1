// Stand-in for the Miaodou door SDK's SurpriseTask, which is missing from the tree: only the members MiaodouKeyAgent
// calls (see CloudTask for where it posts).
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;
import android.os.Handler;

import com.dalretec.miaodou.sdk.common.http.HttpResult;
import com.dalretec.miaodou.sdk.core.model.BigSurprise;

import org.json.JSONObject;

import java.util.List;

/**
 * Asks the cloud for the promotions of an open: params = {user id, key id, timestamp}; the list (BigSurprise) goes to
 * the callback.
 */
public class SurpriseTask extends CloudTask {

    public interface TaskCallback {
        void onTaskDone(Object data);
    }

    private final TaskCallback callback;

    public SurpriseTask(Context context, Handler handler, TaskCallback callback) {
        super(context, handler);
        this.callback = callback;
    }

    @Override
    protected void perform(String[] params) throws Exception {
        HttpResult result = post("surprise",
                "uid=" + encode(params[0]) + "&id=" + encode(params[1]) + "&timestamp=" + encode(params[2]));
        if (result == null) {
            return;
        }
        final List<BigSurprise> list = BigSurprise.parseList(new JSONObject(result.getContent()));
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onTaskDone(list);
            }
        });
    }
}
