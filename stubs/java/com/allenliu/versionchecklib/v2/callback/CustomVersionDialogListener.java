// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves here: only the members this app
// calls, written from its callers (SplashActivity, AboutActivity).
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Makes the app's own version dialog; its view with id versionchecklib_version_dialog_commit starts the download, the
 * one with id versionchecklib_version_dialog_cancel (optional) declines.
 */
public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
