// Stand-in for the Miaodou door SDK's cloud tasks, which are missing from the tree: the common part of
// FirstUseUploadTask, PostOpenDoorRecordTask and SurpriseTask. The SDK's cloud is a server and is not rebuilt: the tasks
// post through HttpRequester to the URL in the JVM system property "miaodou.cloudUrl" (default
// http://127.0.0.1:8090/miaodou/, this machine) and fail quietly when nothing answers.
package com.dalretec.miaodou.sdk.core.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalretec.miaodou.sdk.common.http.HttpRequester;
import com.dalretec.miaodou.sdk.common.http.HttpResult;
import com.dalretec.miaodou.sdk.common.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs one request off the main thread; results go to the handler given (the main thread when null).
 */
abstract class CloudTask {

    private static final String TAG = "CloudTask";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "miaodou-cloud");
            t.setDaemon(true);
            return t;
        }
    });

    protected final Context context;
    protected final Handler handler;

    CloudTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    public void executeTask(final String[] params) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    perform(params);
                } catch (Exception e) {
                    LogUtil.error(TAG, getClass().getSimpleName() + " failed: " + e);
                }
            }
        });
    }

    /** Runs on the task thread. */
    protected abstract void perform(String[] params) throws Exception;

    static String cloudUrl(String path) {
        String base = System.getProperty("miaodou.cloudUrl", "http://127.0.0.1:8090/miaodou/");
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The answer to a form post, or null when the cloud did not answer 200.
     */
    static HttpResult post(String path, String form) {
        HttpResult result = new HttpRequester().post(cloudUrl(path), null, form);
        if (result == null || result.code != 200) {
            LogUtil.debug(TAG, "cloud " + path + " not reached: " + (result == null ? "no answer" : result.code));
            return null;
        }
        return result;
    }
}
