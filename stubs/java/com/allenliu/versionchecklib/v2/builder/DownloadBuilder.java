// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), which no registry serves here: only the members this app
// calls, written from its callers (SplashActivity, AboutActivity).
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.sollenia.dshappiness.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One update mission: unless this app is already at the newest version code, it shows the version dialog (or, with
 * direct download, skips it) and downloads the new version with HttpURLConnection into the cache dir, showing progress
 * in a notification and/or a dialog as set; then it hands the file to the installer.
 */
public class DownloadBuilder {

    private static final String TAG = "AllenVersionChecker";
    private static final String CHANNEL_ID = "versionchecklib";
    private static final int NOTIFICATION_ID = 0x56434c;

    private final UIData uiData;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Integer newestVersionCode;
    private boolean directDownload = false;
    private boolean showNotification = true;
    private boolean showDownloadingDialog = true;
    private boolean showDownloadFailDialog = true;
    private OnCancelListener onCancelListener;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setNewestVersionCode(Integer newestVersionCode) {
        this.newestVersionCode = newestVersionCode;
        return this;
    }

    public DownloadBuilder setDirectDownload(boolean directDownload) {
        this.directDownload = directDownload;
        return this;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        this.showDownloadingDialog = showDownloadingDialog;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        this.showDownloadFailDialog = showDownloadFailDialog;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    public void executeMission(Context context) {
        if (newestVersionCode != null && localVersionCode(context) >= newestVersionCode) {
            Log.i(TAG, "already at the newest version " + newestVersionCode);
            return;
        }
        if (directDownload) {
            download(context);
        } else {
            showVersionDialog(context);
        }
    }

    private static int localVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    // ---- the version dialog

    private void showVersionDialog(final Context context) {
        final Dialog dialog;
        if (customVersionDialogListener != null) {
            dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
            View commit = dialog.findViewById(R.id.versionchecklib_version_dialog_commit);
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(context);
                }
            });
            View cancel = dialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (cancel != null) {
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                    }
                });
            }
        } else {
            dialog = new AlertDialog.Builder(context)
                    .setTitle("发现新版本")
                    .setMessage(uiData.getContent())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            download(context);
                        }
                    })
                    .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            d.cancel();
                        }
                    })
                    .create();
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
            }
        });
        dialog.show();
    }

    // ---- the download

    private void download(final Context context) {
        final Context app = context.getApplicationContext();
        final ProgressDialog progressDialog;
        if (showDownloadingDialog) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage("正在下载新版本");
            progressDialog.setMax(100);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            progressDialog = null;
        }
        final NotificationManager notifications = showNotification
                ? (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE) : null;
        // This stub saves into the app's cache dir, whereas the library by default downloads to a
        // folder on external storage.
        final File dir = new File(app.getCacheDir(), "versionchecklib");
        final File apk = new File(dir, "update.apk");
        // This stub downloads on a plain thread, whereas the library runs the mission in its own
        // service.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    dir.mkdirs();
                    connection = (HttpURLConnection) new URL(uiData.getDownloadUrl()).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + connection.getResponseCode());
                    }
                    long total = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(apk);
                    try {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        int lastPercent = -1;
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                            done += n;
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != lastPercent) {
                                lastPercent = percent;
                                onMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        progress(app, notifications, progressDialog, percent);
                                    }
                                });
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            finished(app, notifications, progressDialog, apk);
                        }
                    });
                } catch (final IOException e) {
                    Log.w(TAG, "download failed: " + e);
                    onMain(new Runnable() {
                        @Override
                        public void run() {
                            failed(context, notifications, progressDialog);
                        }
                    });
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }, "versionchecklib-download").start();
    }

    private void onMain(Runnable r) {
        mainHandler.post(r);
    }

    private void progress(Context app, NotificationManager notifications, ProgressDialog dialog, int percent) {
        if (dialog != null) {
            dialog.setProgress(percent);
        }
        if (notifications != null) {
            notifications.notify(NOTIFICATION_ID, notification(app, notifications, "正在下载新版本", percent, false));
        }
    }

    private void finished(Context app, NotificationManager notifications, ProgressDialog dialog, File apk) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (notifications != null) {
            notifications.notify(NOTIFICATION_ID, notification(app, notifications, "下载完成", 100, true));
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            app.startActivity(install);
        } catch (RuntimeException e) {
            Log.w(TAG, "no installer for " + apk + ": " + e);
        }
    }

    private void failed(final Context context, NotificationManager notifications, ProgressDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (notifications != null) {
            notifications.cancel(NOTIFICATION_ID);
        }
        if (showDownloadFailDialog) {
            new AlertDialog.Builder(context)
                    .setMessage("下载失败")
                    .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            download(context);
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
    }

    private static Notification notification(Context app, NotificationManager notifications, String text, int percent,
                                             boolean done) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            notifications.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(app, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(app);
        }
        builder.setSmallIcon(app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon
                : android.R.drawable.stat_sys_download)
                .setContentTitle(text)
                .setOnlyAlertOnce(true)
                .setAutoCancel(done);
        if (!done) {
            builder.setProgress(100, percent, false);
        }
        return builder.build();
    }
}
