// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves here: only the members this app
// calls, written from its callers. There is no real sharing: the platform keys are taken and not used, and the share
// API is a plain service object.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * The screen a share platform (Alipay) returns to after a share: it has nothing to show and closes at once.
 */
public class ShareCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
