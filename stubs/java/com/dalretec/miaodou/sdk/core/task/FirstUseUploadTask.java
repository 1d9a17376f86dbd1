// Stand-in for the Miaodou door SDK's FirstUseUploadTask, which is missing from the tree: only the members
// MiaodouKeyAgent calls (see CloudTask for where it posts).
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;
import android.os.Handler;

/**
 * Uploads the first-use report: params = {report JSON, time in ms}.
 */
public class FirstUseUploadTask extends CloudTask {

    public FirstUseUploadTask(Context context, Handler handler) {
        super(context, handler);
    }

    @Override
    protected void perform(String[] params) {
        post("first_use", "data=" + encode(params[0]) + "&time=" + encode(params[1]));
    }
}
