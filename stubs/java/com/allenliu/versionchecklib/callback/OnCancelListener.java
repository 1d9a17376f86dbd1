// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves here: only the members this app
// calls, written from its callers (SplashActivity, AboutActivity).
package com.allenliu.versionchecklib.callback;

/**
 * The user declined the update (cancel button, back or outside tap on the version dialog).
 */
public interface OnCancelListener {

    void onCancel();
}
