/*
 * Drives a Bluetooth door-open exchange through static state shared by every method. init loads
 * the native library, reads the app key from manifest meta-data, resends stored open records and
 * registers a shake listener on the accelerometer; registerBluetooth then attaches mUnityListener
 * to MDBluetoothManager. openDoor builds or accepts an MDVirtualKey, classifies its type, arms a
 * timeout and posts the connect runnable; the listener callbacks write the generated key packets,
 * collect the reply in resbyts and parse it into onOpenDoorComplete or onOpenDoorError. Flags such
 * as doorIsOpening, mOpenDoorIsChecking, preScanMode and mIsFindingKey block re-entry, and init
 * must run before any openDoor call does anything.
 */
package com.dalretec.miaodou.sdk;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.dalretec.miaodou.sdk.common.util.ByteArrayUtil;
import com.dalretec.miaodou.sdk.common.util.CalendarUtil;
import com.dalretec.miaodou.sdk.common.util.JsonUtil;
import com.dalretec.miaodou.sdk.common.util.JsonUtil2;
import com.dalretec.miaodou.sdk.common.util.LogUtil;
import com.dalretec.miaodou.sdk.common.util.NativeCryptUtil;
import com.dalretec.miaodou.sdk.common.util.ProguardChecker;
import com.dalretec.miaodou.sdk.core.packet.PacketUtil;
import com.dalretec.miaodou.sdk.core.storage.OpenDoorIdStore;
import com.dalretec.miaodou.sdk.core.storage.OpenDoorRecordFile;
import com.dalretec.miaodou.sdk.core.bluetooth.BluetoothConfig;
import com.dalretec.miaodou.sdk.core.bluetooth.BluetoothListener;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;
import com.dalretec.miaodou.sdk.core.bluetooth.MDBluetoothManager;
import com.dalretec.miaodou.sdk.core.task.FirstUseUploadTask;
import com.dalretec.miaodou.sdk.core.task.PostOpenDoorRecordTask;
import com.dalretec.miaodou.sdk.core.task.SurpriseTask;
import com.dalretec.miaodou.sdk.core.task.SurpriseTask.TaskCallback;
import com.dalretec.miaodou.sdk.core.model.FirstUse;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;
import com.dalretec.miaodou.sdk.core.model.OpenDoorInfo;
import com.dalretec.miaodou.sdk.core.protocol.MDKeyProtocol;
import com.dalretec.miaodou.sdk.core.protocol.MDNativeKeyUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MiaodouKeyAgent {
    public static final String JAR_VERSION = "1.1.5.6.2017070201";
    private static final String TAG = "MiaodouKeyAgent";
    public static final int SENSOR_SHAKE = 10;
    /**
     * Chooses, for key types 4 and 6 in sendKeyData, between writeKeyWithResponse (packets queued
     * and flushed together) and writeKeyNoResponse (packets written one by one with a delay
     * between them).
     */
    public static boolean bBleResponseNeeded = true;
    /**
     * Set true when a shake or scanDevices starts a scan, and blocks a second scan while set;
     * cleared by scan failure, connect failure, disconnect, the timeout and the end of
     * parseKeyResponse.
     */
    private static boolean mOpenDoorIsChecking;
    private static Context mContext;
    /**
     * Set only after System.loadLibrary succeeds, so a failed load leaves it false and
     * loadNativeLibrary will try again on its next call.
     */
    private static volatile boolean hasLoadNative = false;
    /**
     * Gate read by getSurprise; set through setNeedSurprise or the two-argument openDoor.
     */
    private static boolean needSurprise;
    private static MDBluetoothManager ble;
    /**
     * Set true by startOpenDoorFlow and cleared by onOpenDoorComplete and by onOpenDoorError,
     * except for errors -2006 and -2028; while it is true, openDoor, scanDevices and the shake
     * listener only call showBusyToast.
     */
    private static boolean doorIsOpening;
    /**
     * Status string passed with serverTime into generateKey: "000000" by default and after a reset
     * or a failed fetch, "001000" after fetchNetworkTime reads a server time.
     */
    private static String timeStatus = "000000";
    /**
     * Milliseconds handed to generateKey; getCurrentTime first sets it to the local clock, and a
     * successful fetchNetworkTime replaces it with the HTTP Date header.
     */
    private static long serverTime;
    /**
     * Cleared by getCurrentTime and set true when fetchNetworkTime finishes or when TimeResetTask
     * runs; TimeResetTask only forces timeStatus back to "000000" if the fetch has not already set
     * this flag.
     */
    private static boolean isGetingTime;
    /**
     * While true, a discovered key is kept in mPreScanKey instead of opening the door, and
     * onOpenDoorError and not_connected report nothing.
     */
    private static boolean preScanMode;
    /**
     * Substring that classifyKeyType looks for in the upper-cased pid; it is checked before
     * mdMarker.
     */
    private static String blzxMarker = "BLZX";
    private static String mdMarker = "MD";
    /**
     * The timer and its task are kept so reScheduleTimer can cancel the previous pair before
     * starting a new one.
     */
    private static Timer resetTimer;
    private static TimeResetTask resetTask;
    private static boolean isInited = false;
    /**
     * Read from the manifest meta-data entry "MIAODOU_APP_KEY" by init; when empty, openDoor and
     * the shake listener stop with error -1000.
     */
    private static volatile String sAppKey;
    /**
     * Set just before a connect starts and subtracted from lastComeData in onOpenDoorComplete to
     * get the duration that is recorded; reset to 0 for an unknown key type.
     */
    private static long startOpenDoorTime;
    /**
     * Milliseconds between startOpenDoorTimeout and timeoutRunnable firing, unless a reply or an
     * error removes it first.
     */
    private static int openDoorTimeout = 8000;
    private static SensorManager sensorManager;
    /**
     * Shake scans only start while this is true; setNeedSensor sets it and unregisterMiaodouAgent
     * clears it.
     */
    private static boolean needSensor;
    /**
     * Application callback; most paths check it for null before use, and parseKeyResponse only
     * calls onOpenDoorComplete while it is set.
     */
    private static MDActionListener mMACIListener;
    /**
     * Checked by connectNrf and connectCsr; when false they report -2024 instead of connecting.
     */
    public static boolean mBLE_Supported;
    /**
     * Key found while preScanMode was on; scanDevices hands it straight to findAvaliableKey for 10
     * seconds after preOpendoorTime.
     */
    protected static MDVirtualKey mPreScanKey;
    /**
     * Shake handling and scanDevices both return early when this is null, and a shake also needs
     * it to be non-empty.
     */
    public static List<MDVirtualKey> keyList;
    private static Vibrator vibrator;
    /**
     * Compared with the absolute value of each accelerometer axis; for example a reading of (3,
     * 17.2, 9.8) passes 16 on the y axis and triggers a shake scan.
     */
    private static int sensorThreshold = 16;
    /**
     * Set when a shake starts a scan; while it is set, discovery only opens doors whose key has
     * openNoPassword and which are not disabled.
     */
    private static boolean shaking;
    /**
     * Reply bytes gathered across read_message calls; cleared on disconnect and right after
     * parseKeyResponse reads it.
     */
    private static byte[] resbyts;
    /**
     * Started on a new thread by init so stored open records are resent away from the caller's
     * thread.
     */
    private static Runnable timeRunnable = new Runnable() {
        @Override
        public void run() {
            syncOpenDoorInfoAsyn();
        }
    };
    /**
     * Posted by startOpenDoorFlow; connects to mKey according to its type, or scans for it when
     * its address is empty, and does nothing while ble is not ready.
     */
    private static Runnable runnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.debug(TAG, "openDoorRunnable");

            // Types 0 and 3 use connectCj, types 4 and 6 use connectNrf and type 5 uses
            // connectCsr; any other type only clears startOpenDoorTime.
            switch (mKey.type) {
                case 0:
                case 3:
                    if (ble.isReady()) {
                        if (JsonUtil.isNotEmpty(mKey.address)) {
                            LogUtil.debug(TAG, "Connect cj begin");
                            // 发送指令
                            MDKeyProtocol.getInstance().generateKey(mKey
                                    , timeStatus
                                    , serverTime);
                            startOpenDoorTime = System.currentTimeMillis();
                            connectCj();
                        } else {
                            ble.scanForKey(mKey);
                        }
                    }
                    break;
                // Type 4 falls through to the type 6 branch.
                case 4:

                case 6:
                    if (ble.isReady()) {
                        if (JsonUtil.isNotEmpty(mKey.address)) {
                            // Starts the 500 ms reset deadline and a fresh network time fetch
                            // before connecting, so timeStatus and serverTime are current when
                            // writeKeyWithResponse builds the key.
                            reScheduleTimer();
                            // 获取网络时间
                            getCurrentTime();

                            LogUtil.debug(TAG, "Connect nrf begin");
                            startOpenDoorTime = System.currentTimeMillis();
                            connectNrf();
                        } else {
                            ble.scanForKey(mKey);
                        }
                    }
                    break;

                case 5:
                    if (ble.isReady()) {
                        if (JsonUtil.isNotEmpty(mKey.address)) {
                            // 发送指令
                            LogUtil.debug(TAG, "Connect csr begin");
                            startOpenDoorTime = System.currentTimeMillis();
                            connectCsr();
                        } else {
                            ble.scanForKey(mKey);
                        }
                    }
                    break;
                default:
                    startOpenDoorTime = 0;
            }
        }
    };
    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that first loads
     * this class, and runnable runs on that thread.
     */
    private static Handler bleHandler = new Handler();
    protected static MDVirtualKey mKey;
    /**
     * Called when SurpriseTask completes; the result is cast to a List and forwarded to the
     * application listener.
     */
    private static TaskCallback surpriseListener = new TaskCallback() {
        @Override
        public void onTaskDone(Object data) {
            LogUtil.debug(TAG, "on task done");
            List list = (List) data;
            mMACIListener.onOpendoorGetSurpirsed(list);
        }

    };
    private static Handler timeoutHandler = new Handler();
    /**
     * Fires openDoorTimeout ms after startOpenDoorTimeout unless read_message or onOpenDoorError
     * removes it; it drops the connection and reports -2022 for mKey.
     */
    private static Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.debug(TAG, "sdk open door time out");
            ble.cancelConnect();
            ble.closeConnection();
            mOpenDoorIsChecking = false;
            onOpenDoorError(1008
                    , -2022, mKey);
        }
    };
    /**
     * Time at which the pre-scan key was found; isScanExpired measures the 10 second window from
     * it.
     */
    private static long preOpendoorTime;
    /**
     * Bluetooth callbacks registered by registerBluetooth; they carry the flow from scan to
     * connect, write, reply and disconnect.
     */
    private static BluetoothListener mUnityListener = new BluetoothListener() {
        @Override
        public void not_discovery() {
            if (mIsFindingKey) {
                onOpenDoorError(1009
                        , -2009, null);
                mIsFindingKey = false;
            } else if (mMACIListener == null || preScanMode) {
                if (!preScanMode) {
                    Log.e(TAG, "Error: Is listener inited?");
                }

            } else if (mOpenDoorIsChecking) {
                onOpenDoorError(1009
                        , -2009, null);
            } else {
                onOpenDoorError(1008
                        , -2003, null);
            }
            ble.stopScan();
            mOpenDoorIsChecking = false;
            preScanMode = false;
        }

        @Override
        public void discovery(Object target) {
            if (target instanceof MDVirtualKey) {
                MDVirtualKey targetKey = (MDVirtualKey) target;
                if (preScanMode) {
                    mPreScanKey = targetKey;
                    mOpenDoorIsChecking = false;
                    preScanMode = false;
                    preOpendoorTime = System.currentTimeMillis();
                    return;
                }
                if (mIsFindingKey) {
                    if (mMACIListener != null) {
                        mMACIListener.findAvaliableKey(targetKey);
                    }
                    mIsFindingKey = false;
                    return;
                }
                if (shaking) {
                    //shaking情况只能使用免密钥
                    //检测锁端禁用开门
                    if (ByteArrayUtil.isDoorDisabled(targetKey)) {
                        mOpenDoorIsChecking = false;
                        onOpenDoorError(1008
                                , -3002, targetKey);
                        return;
                    }
                    if (targetKey.openNoPassword) {
                        LogUtil.debug(TAG, "Shake shake discoveryed");
                        //同时设置retry的状态
                        retried = false;
                        startOpenDoorTimeout();
                        startOpenDoorFlow(targetKey, true);
                    } else {
                        mOpenDoorIsChecking = false;
                        onOpenDoorError(1008
                                , -3002, targetKey);
                    }
                } else {
                    LogUtil.debug(TAG, "on discovery and connect item");
                    retried = false;
                    startOpenDoorFlow(targetKey, true);
                }
            } else {
                LogUtil.error(TAG, "Discovery is not a instance of MDVirtualKey");
                if (mMACIListener != null) {
                    onOpenDoorError(1008
                            , -2009, null);
                }
                mOpenDoorIsChecking = false;
                mIsFindingKey = false;
            }
        }


        @Override
        public void write_desdone() {
            Log.i(TAG, "BLE write des done");
            sendKeyData();
        }

        @Override
        public void read_message(byte[] data, int readLength) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            if (data == null) {
                LogUtil.error(TAG, "Data read error");
                onOpenDoorError(1008
                        , -2007, mKey);
                return;
            } else {
                String packetText = JsonUtil.bytesToHex(data);
                // Only the first 160 hex characters are logged, so a long reply does not flood the
                // log.
                LogUtil.debug(TAG, "Read message back" + (packetText.length() > 160 ? packetText.substring(0, 160) : packetText));
                lastComeData = System.currentTimeMillis();
                handleReceivedData(data, readLength);
            }
        }

        @Override
        public void write_message(byte[] data) {

        }


        @Override
        public void not_connected(int err) {
            LogUtil.error(TAG, "Connect or write error,code:" + err + " had retry " + retried);
            if (!retried && (err == -2004 || err == -2015)) {
                retried = true;

                mOpenDoorIsChecking = false;
                preScanMode = false;
                doorIsOpening = false;
                lastComeData = System.currentTimeMillis();
                LogUtil.debug(TAG, "Retry connect!");
                if (err == -2004) {
                    startOpenDoorFlow(mKey, false);
                } else {
                    startOpenDoorFlow(mKey, true);
                }
                return;
            }
            // A failure during a pre-scan is not reported to the application.
            if (!preScanMode) {
                onOpenDoorError(1008
                        , err, mKey);
            }
            ble.stopScan();
            mOpenDoorIsChecking = false;
            preScanMode = false;
        }

        @Override
        public void disconnected() {
            resbyts = null;
            if (BluetoothConfig.isNotReCreateGatt()) {
                //如果不重新创建GATT,首先关闭GATT
                ble.disconnect();
            } else {
                //如果不是使用不重新创建GATT
                ble.closeGatt();
            }
            mOpenDoorIsChecking = false;
            if (mMACIListener != null) {
                mMACIListener.onDisconnect();
            }
        }

        @Override
        public void connected() {
            preScanMode = false;
            if (mKey != null && (mKey.type == 4 || mKey.type == 6)) {
                ble.writeDescriptor();
                LogUtil.debug(TAG, "Device connected and write begin");
            } else {
                JsonUtil.sleep(BluetoothConfig.getWriteDelay());
                LogUtil.debug(TAG, "Device connected and write begin");
                sendKeyData();
            }

        }
    };
    private static SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            int sensorType = event.sensor.getType();
            float[] values = event.values;
            if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                if ((Math.abs(values[0]) > sensorThreshold || Math.abs(values[1]) > sensorThreshold
                        || Math.abs(values[2]) > sensorThreshold)) {
                    if (doorIsOpening) {
                        showBusyToast();
                        return;
                    }
                    if (TextUtils.isEmpty(sAppKey)) {
                        LogUtil.error(TAG, "APP_KEY can not be empty");
                        onOpenDoorError(1008
                                , -1000, mKey);
                        return;
                    }
                    shakeHandler.sendEmptyMessage(1);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    private static Handler shakeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (keyList == null) {
                    LogUtil.error(TAG, "key list is null");
                    return;
                }
                if (preScanMode) {
                    preScanMode = false;
                }
                LogUtil.debug(TAG, "shake shake in");
                if (!mOpenDoorIsChecking && keyList != null && keyList.size() > 0 && ble.isReady() && needSensor) {
                    mOpenDoorIsChecking = true;
                    shaking = true;
                    // Vibrates for 500 ms so the user knows the shake was accepted.
                    vibrator.vibrate(500);
                    ble.startScan();
                    if (mMACIListener != null) {
                        mMACIListener.scaningDevices();
                    }
                } else {
                    LogUtil.debug(TAG, "shake shake ingroned isScaning ? " + mOpenDoorIsChecking + " ");
                    if (!mOpenDoorIsChecking) {
                        if (needSensor) {
                            onOpenDoorError(1008
                                    , -2013, null);
                        }

                    }
                }
            }

        }
    };
    private static long lastComeData;
    private static boolean retried;
    private static boolean mIsFindingKey;

    /**
     * A failed ProguardChecker check stops init with -4001. A second call after a successful one
     * only registers the shake listener again, which reverses the sensor part of
     * unregisterMiaodouAgent, and returns. The first full call sets up the manager, the native
     * library, the app key, record resending, the first-use upload and the sensor, and sets
     * isInited last.
     */
    public static synchronized void init(Context context) {
        Log.w(TAG, "Miaodou SDK version " + JAR_VERSION + " init begin" + ", Package name: " + context.getPackageName());
        LogUtil.debug(TAG, "Miaodou Sdk init time: " + Calendar.getInstance().get(Calendar.YEAR)
                +
                (Calendar.getInstance().get(Calendar.MONTH) + 1) +
                Calendar.getInstance().get(Calendar.DATE) + Calendar.getInstance().get(Calendar.HOUR_OF_DAY));

        ProguardChecker checker = new ProguardChecker();
        if (checker.iAmProguarded()) {
            onOpenDoorError(1010,
                    -4001, null);
            Log.e(TAG, "-keep public com.dalretec.miaodou.sdk.** { *;}");
            return;
        } else {
            Log.i(TAG, "Class name : " + checker.getClass().getSimpleName());
        }
        CalendarUtil.setPackageName(context.getPackageName());
        if (isInited) {
            if (sensorManager != null && vibrator != null) {
                sensorManager.registerListener(shakeListener, sensorManager
                        .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
            }
            return;

        }
        // The application context is kept so the static field does not hold on to the caller's
        // Activity.
        mContext = context.getApplicationContext();
        if (mContext != null) {
            ble = MDBluetoothManager.getInstance(mContext);
        }
        loadNativeLibrary();
        sAppKey = readAppKey(context);

        new Thread(timeRunnable).start();
        uploadFirstUse();
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        sensorManager.registerListener(shakeListener, sensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        startOpenDoorTime = 0;
        lastComeData = 0;
        isInited = true;
    }

    @Deprecated
    public static void myDeviceIsCorH(boolean isCorHDevice) {
        Log.e(TAG, "Deprecated!");
    }

    public static void setNotReCreateGatt(boolean isReGatt) {
        BluetoothConfig.setNotReCreateGatt(isReGatt);
    }

    /**
     * Catches Error so that a failed library load is only printed and init goes on.
     */
    private static void loadNativeLibrary() {
        if (hasLoadNative) {
            return;
        }
        try {
            System.loadLibrary("miaodou_key_1");
            hasLoadNative = true;
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭toast提示
     */
    public static void disableToast() {
        CalendarUtil.showToast = false;
    }

    /**
     * 开启Toast提示
     */
    public static void enableToast() {
        CalendarUtil.showToast = true;
    }

    private static boolean bBluetoothReg = false;

    /**
     * Does nothing before init has created ble or once registration has been done. If Bluetooth is
     * off it asks the user to turn it on with request code 1028, but carries on without waiting
     * for the result.
     */
    public static void registerBluetooth(Activity activity) {
        LogUtil.debug(TAG, "Reg bt begin");
        if (ble == null) {
            return;
        }
        if (bBluetoothReg) {
            return;
        }
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter != null) {
            if (!btAdapter.isEnabled()) {
                final int REQUEST_ENABLE_BT = 1028;
            /* 请求打开BT */
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                activity.startActivityForResult(intent, REQUEST_ENABLE_BT);
            }
        }
        ble.initialize();
        ble.registerReceiver();
        ble.setBluetoothListener(mUnityListener);
        ble.stopScan();
        bBluetoothReg = true;
    }


    private static void showBusyToast() {
        LogUtil.error(TAG, "当前正在开门,请稍候...");
    }

    /**
     * In preScanMode it only notifies scaningDevices. A pre-scan key younger than 10 seconds is
     * handed over without scanning; otherwise a scan starts in find-key mode, so discovery reports
     * the key through findAvaliableKey instead of opening the door.
     */
    public static void scanDevices() {
        LogUtil.debug(TAG, "Scan Device");
        if (keyList == null) {
            LogUtil.error(TAG, "key list is null");
            return;
        }
        if (preScanMode) {
            preScanMode = false;
            if (mMACIListener != null) {
                mMACIListener.scaningDevices();
            }
            return;
        }
        if (doorIsOpening) {
            showBusyToast();
            return;
        } else {
            if (mPreScanKey != null && !isScanExpired()) {
                LogUtil.debug(TAG, "Already got a key!");
                if (mMACIListener != null) {
                    mMACIListener.findAvaliableKey(mPreScanKey);
                }
            } else {
                if (!mOpenDoorIsChecking) {
                    mOpenDoorIsChecking = true;
                    mIsFindingKey = true;
                    mPreScanKey = null;
                    LogUtil.debug(TAG, "Scan device begin");
                    ble.startScan();
                    if (mMACIListener != null) {
                        mMACIListener.scaningDevices();
                    }
                }

            }
        }
    }

    /**
     * True when more than 10000 ms have passed since preOpendoorTime; with preOpendoorTime still 0
     * it is always true.
     */
    private static boolean isScanExpired() {
        //10秒有效期
        if (System.currentTimeMillis() - preOpendoorTime > 10000) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 释放蓝牙
     */
    private static void releaseBluetooth() {
        // Exceptions are swallowed, and bBluetoothReg is cleared so registerBluetooth can register
        // again later.
        try {
            ble.stopScan();
            ble.unregisterReceiver();
            bBluetoothReg = false;
        } catch (Exception e) {
        }
    }

    public static void setMDActionListener(MDActionListener listener) {
        mMACIListener = listener;
    }

    public static void setNeedSensor(Boolean isNeedSensor) {
        needSensor = isNeedSensor;
    }

    /**
     * 注销监听并释放蓝牙及传感器
     */
    public static synchronized void unregisterMiaodouAgent() {
        mMACIListener = null;
        needSensor = false;
        releaseBluetooth();
        if (sensorManager != null) {
            sensorManager.unregisterListener(shakeListener, sensorManager
                    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
        }
        if (ble != null) {
            ble.release();
        }
    }

    /**
     * @param context
     * @param uid       用户ID
     * @param name      门禁名称
     * @param community 物业名称
     * @param attr      参数字符串
     */
    public static synchronized MDVirtualKey makeVirtualKey(Context context
            , String uid, String name, String community, String attr) {
        MDVirtualKey key = new MDVirtualKey();
        if (JsonUtil.isNotEmpty(attr)) {
            String[] values = attr.split("&#");

            key.userId = uid;
            key.name = name;
            key.community = community;

            if (values.length >= 7) {
                try {
                    key.id = values[0];
                    key.address = values[5];
                    key.server_ssid = values[2];
                    key.server_id = NativeCryptUtil.decrypt(MDVirtualKey.getDBKey(key.id), values[3]);
                    key.dataPassword = NativeCryptUtil.decrypt(MDVirtualKey.getDBKey(key.id), values[4]);

                    Log.e("TAG", "key.id: " + key.id);

                    key.time = values[1];
                    key.id2 = key.getID2();

                    key.appKey = sAppKey;
                    key.appPackage = context.getPackageName();
                    key.pid = values[6];
                    classifyKeyType(key);
                    LogUtil.info(TAG, "key id: " + key.pid + " type: " + key.type);
                    //表主动检测过期
                    int date = Calendar.getInstance().get(Calendar.YEAR) * 10000 +
                            (Calendar.getInstance().get(Calendar.MONTH) + 1) * 100
                            + Calendar.getInstance().get(Calendar.DATE);
                    if (key.time != null && date > Integer.valueOf(key.time)) {
                        key.invalid = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        return key;
    }

    /**
     * 分类锁的款式
     *
     * @param key
     */
    private static void classifyKeyType(MDVirtualKey key) {
        if (key.pid == null || key.pid.length() == 0) {
            key.type = 3;
            return;
        }
        if (key.pid.trim().toUpperCase().contains(blzxMarker) || key.pid.trim().toUpperCase().contains(mdMarker)) {
            if (key.pid.trim().toUpperCase().contains(blzxMarker)) {
                if (key.pid.trim().toUpperCase().contains("BLZXC") || key.pid.trim().toUpperCase().contains("BLZXH")) {
                    key.type = 4;
                } else {
                    key.type = 3;
                }
            } else if (key.pid.trim().toUpperCase().contains(mdMarker)) {
                if (!key.pid.trim().toUpperCase().contains("MDA")) {
                    key.type = 4;
                } else {
                    key.type = 3;
                }
            }

        } else {
            key.type = 3;
        }
    }

    /**
     * @param context
     * @param uid       用户ID
     * @param name      门禁名称
     * @param community 物业名称
     * @param attr      参数字符串
     */
    public static synchronized void openDoor(Context context, String uid, String name, String community, String attr) {
        if (!isInited) {
            Log.e(TAG, "ERROR:Is sdk initialized?");
            return;
        }
        if (doorIsOpening) {
            showBusyToast();
            return;
        }

        MDVirtualKey key = makeVirtualKey(context, uid, name, community, attr);
        LogUtil.debug(TAG, " synchronized open door begin");
        //开始之前检测门禁锁下来的数据是否过期
        if (!key.invalid) {
            openDoor(key);
        } else {
            onOpenDoorError(1008
                    , -2018, key);
        }
    }


    /**
     * needSurprise is assigned after openDoor(key) has run, and only when the SDK is initialised
     * and not busy.
     */
    public static void openDoor(MDVirtualKey key, boolean needSurprise) {
        if (!isInited) {
            Log.e(TAG, "ERROR:Is sdk initialized?");
            return;
        }
        if (doorIsOpening) {
            showBusyToast();
            return;
        }
        openDoor(key);
        MiaodouKeyAgent.needSurprise = needSurprise;

    }

    public static void setNeedSurprise(boolean needSurprise) {
        MiaodouKeyAgent.needSurprise = needSurprise;
    }

    /**
     * @param key
     */
    public static void openDoor(MDVirtualKey key) {
        if (key == null) {
            onOpenDoorError(1008,
                    -3005, null);
            return;
        }
        if (!isInited) {
            Log.e(TAG, "ERROR:Is sdk initialized?");
            return;
        }
        if (doorIsOpening) {
            showBusyToast();
            return;
        }
        LogUtil.debug(TAG, "Open door");
        preScanMode = false;

        //分组
        classifyKeyType(key);
        mKey = key;
        LogUtil.info(TAG, "Opendoor begin," +
                "key id: " + mKey.pid + " type: " + mKey.type);

        if (TextUtils.isEmpty(sAppKey)) {
            LogUtil.error(TAG, "APP_KEY can not be empty");
            onOpenDoorError(1008
                    , -1000, key);
            return;
        }
        //首先检测密钥是否过期
        if (MDNativeKeyUtil.isKeyExpired(key)) {
            onOpenDoorError(1008
                    , -2018, key);
            return;
        }
        //检测蓝牙设备是否存在及蓝牙状态
        if (!checkBluetoothExist()) {
            onOpenDoorError(1008
                    , -2019, null);
        }
        if (checkBluetoothEnable()) {
            if (!TextUtils.isEmpty(key.address)) {
                //首先置retried为false
                retried = false;
                startOpenDoorTimeout();
                startOpenDoorFlow(key, true);
            } else {
                LogUtil.error(TAG, "target device's mac address is empty");
                onOpenDoorError(1008
                        , -2001, key);
            }
        } else {
            LogUtil.error(TAG, "device's bluetooth not open");
            onOpenDoorError(1008
                    , -2002, key);
        }

    }

    /**
     * Removing the pending runnable first means only one timeout is ever waiting.
     */
    private static void startOpenDoorTimeout() {
        timeoutHandler.removeCallbacks(timeoutRunnable);
        timeoutHandler.postDelayed(timeoutRunnable, openDoorTimeout);
    }

    /**
     * Marks the door as opening and posts runnable. With needDelay, attempts are spaced at least
     * 5000 ms after lastComeData: data 1200 ms ago gives a 3800 ms delay, while 5 s or more,
     * including the first attempt after init when lastComeData is 0, posts at once. Without
     * needDelay the delay is 100 ms.
     */
    private static void startOpenDoorFlow(MDVirtualKey key, boolean needDelay) {
        LogUtil.debug(TAG, "OpenDoorFlowBegin begin");
        doorIsOpening = true;
        //分组
        classifyKeyType(key);
        mKey = key;

        if (runnable != null) {
            // Any connect that is still waiting is dropped, so only one runnable is pending.
            bleHandler.removeCallbacks(runnable);
        }
        //时间差
        if (needDelay) {
            long s = System.currentTimeMillis() - lastComeData;
            if (s < 5000) {
                bleHandler.postDelayed(runnable, 5000 - s);
            } else {
                bleHandler.post(runnable);
            }
        } else {
            bleHandler.postDelayed(runnable, 100);
        }
    }

    /**
     * A failed classic connect is only logged, so the attempt ends through the open-door timeout.
     */
    private static void connectCj() {
        String address_string = formatMacAddress(mKey.address);
        try {
            LogUtil.debug(TAG, "connect cj + " + address_string);
            ble.connectClassic(address_string, mKey);
        } catch (IOException e) {
            LogUtil.info(TAG, e.toString());
        }
    }


    /**
     * A null formatted address reports -2001 when BLE is supported and -2024 when it is not.
     */
    private static void connectNrf() {
        String address_string = formatMacAddress(mKey.address);
        if (JsonUtil.isNotEmpty(address_string) && mBLE_Supported) {
            ble.connectBle(address_string);
        } else {
            if (mBLE_Supported) {
                onOpenDoorError(1008
                        , -2001, mKey);
            } else {
                onOpenDoorError(1008
                        , -2024, mKey);
            }

        }
    }

    private static void connectCsr() {
        String address_string = formatMacAddress(mKey.address);
        if (JsonUtil.isNotEmpty(address_string) && mBLE_Supported) {
            ble.connectCsr(address_string);
        } else {
            if (mBLE_Supported) {
                onOpenDoorError(1008
                        , -2001, null);
            } else {
                onOpenDoorError(1008
                        , -2024, null);
            }
        }
    }

    /**
     * Inserts colons into a bare 12-character address: "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6",
     * and characters after the twelfth are dropped. An address that already has colons, is shorter
     * than 12 or is empty returns null.
     */
    private static String formatMacAddress(String address) {
        StringBuilder sb = new StringBuilder();
        if (JsonUtil.isNotEmpty(address) && address.length() >= 12 && address.indexOf(":") == -1) {
            sb.append(address.substring(0, 2))
                    .append(":").append(address.substring(2, 4))
                    .append(":").append(address.substring(4, 6))
                    .append(":").append(address.substring(6, 8))
                    .append(":").append(address.substring(8, 10))
                    .append(":").append(address.substring(10, 12))
            ;
            address = sb.toString();
        } else {
            address = null;
        }
        return address;
    }


    /**
     * Plays the default notification ringtone through the stored application context.
     */
    protected void playTips() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(mContext.getApplicationContext(), notification);
        r.play();
    }

    public static boolean checkBluetoothExist() {
        boolean enableBluetooth;
        BluetoothAdapter srvDefAdepter = BluetoothAdapter.getDefaultAdapter();

        if (srvDefAdepter == null) {
            enableBluetooth = false;
        } else {
            enableBluetooth = true;
        }
        return enableBluetooth;
    }

    public static boolean checkBluetoothEnable() {
        boolean enableBluetooth = false;
        BluetoothAdapter srvDefAdepter = BluetoothAdapter.getDefaultAdapter();
        if (srvDefAdepter != null) {
            if (srvDefAdepter.isEnabled()) {
                enableBluetooth = true;
            }
        }
        return enableBluetooth;
    }

    /**
     * For each stored id whose record file exists, its contents are wrapped in brackets as a JSON
     * array and posted; the counter is incremented before the check, so at most 99 records are
     * posted in one run. Ids whose file is missing are removed from the store.
     */
    private static synchronized void syncOpenDoorInfoAsyn() {
        OpenDoorIdStore manager = new OpenDoorIdStore(mContext);
        LogUtil.debug(TAG, "ids: " + manager.getIdsText());
        int i = 0;
        for (String id : manager.getIds()) {
            LogUtil.debug(TAG, "id is " + id);
            OpenDoorRecordFile f = new OpenDoorRecordFile(mContext, id);
            if (f.exists()) {
                LogUtil.debug(TAG, "sync open door info, file exist: " + f.exists());
                String result = f.read();
                String value = " [ " + result + " ] ";
                i++;
                if (i < 100) {
                    new PostOpenDoorRecordTask(mContext, null).executeTask(new String[]{value, id});
                }
            } else {
                manager.removeId(id);
                LogUtil.debug(TAG, "File " + id + "not exist");
            }
        }
    }

    /**
     * The "USED" preference flag limits the first-use upload to one time per app data; commit
     * writes the flag synchronously after the task has been started.
     */
    private static void uploadFirstUse() {

        SharedPreferences info = mContext.getSharedPreferences("USED"
                , Context.MODE_PRIVATE);
        if (!info.getBoolean("USED", false)) {
            String date = String.valueOf(System.currentTimeMillis());

            String firstUseJason = JsonUtil2.toJson(FirstUse.createFirstRecord(mContext, readAppKey(mContext)));
            LogUtil.debug(TAG, firstUseJason);
            new FirstUseUploadTask(mContext, null).executeTask(new String[]{firstUseJason, date});
            SharedPreferences.Editor editor = info.edit();
            editor.putBoolean("USED", true);
            editor.commit();
        }
    }

    private static String readAppKey(Context context) {
        String appKey = readMetaData(context, "MIAODOU_APP_KEY");
        return appKey;
    }

    /**
     * Returns null when the app has no meta-data, and reports -2008 when the package lookup fails.
     */
    private static String readMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData == null) {
                return null;
            }

            return appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            onOpenDoorError(1008
                    , -2008, null);
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Chooses the write strategy by key type: a single packed write for 0 and 3, queued or
     * unacknowledged writes for 4 and 6, and paced writes for 5.
     */
    private static void sendKeyData() {
        if (mKey != null) {
            LogUtil.info(TAG, "！！！send begin " + (System.currentTimeMillis() - startOpenDoorTime));
            switch (mKey.type) {
                case 0:
                case 3:
                    writeSingleKey();
                    break;
                case 4:
                case 6:
                    if (bBleResponseNeeded) {
                        writeKeyWithResponse();
                    } else {
                        writeKeyNoResponse();
                    }
                    break;
                case 5:
                    writeKeySlow();
                    break;
                default:
                    break;
            }
        } else {
            LogUtil.info(TAG, "Key error");
        }
    }

    /**
     * The whole generated payload is packed into one classic write; IOException is only logged.
     */
    private static void writeSingleKey() {
        //write 之前先根据获取time token
        byte[] data = MDKeyProtocol.getInstance()
                .generateKey(mKey, timeStatus, serverTime);
        if (data != null) {
            try {
                ble.writeClassic(PacketUtil.pack(data));
            } catch (IOException e) {
                LogUtil.info(TAG, e.toString());
            }
        }

    }

    /**
     * 需要对方回复
     */
    private static void writeKeyWithResponse() {
        //write 之前先根据获取time token
        byte[] data = MDKeyProtocol.getInstance().generateKey(mKey, get_isOverTime(), get_CurrentTime());
        LogUtil.debug(TAG, "get_isOverTime(): " + get_isOverTime());

        LogUtil.debug(TAG, "request: " + MDKeyProtocol.toHex(data));
        int i = 0;
        int dl = data.length / 16;
        LogUtil.debug(TAG, "write data list size " + dl);

        ble.clearWriteQueue();
        for (i = 0; i < dl; i++) {
            ble.queueWrite(PacketUtil.getPacket(data, i));
        }
        ble.flushWrites();
    }

    /**
     * 不需要对方回复
     */
    private static void writeKeyNoResponse() {
        //write 之前先根据获取time token
        byte[] data = MDKeyProtocol.getInstance()
                .generateKey(mKey, timeStatus, serverTime);

        LogUtil.debug(TAG, Arrays.toString(data));

        int i = 0;
        int dl = data.length / 16;
        LogUtil.debug(TAG, "write data without response, list size " + dl);
        ble.clearWriteQueue();
        for (i = 0; i < dl; i++) {
            ble.writeNoResponse(PacketUtil.getPacket(data, i));
            SystemClock.sleep(BluetoothConfig.getWriteDelay());
        }
        LogUtil.debug(TAG, "write data done");
    }

    /**
     * Packets are written one by one with 10 ms between them.
     */
    private static void writeKeySlow() {
        byte[] data = MDKeyProtocol.getInstance()
                .generateKey(mKey, timeStatus, serverTime);

        int i = 0;
        int dl = data.length / 16;

        for (i = 0; i < dl; i++) {
            ble.writeCsr(PacketUtil.getPacket(data, i));
            JsonUtil.sleep(10);
        }
    }


    /**
     * Duration is lastComeData minus startOpenDoorTime; for example, start at T and reply at
     * T+2300 saves 2300, while anything above 99999 is saved as 666666. The disconnect is deferred
     * 500 ms on shakeHandler before the listener hears onComplete.
     */
    private static void onOpenDoorComplete(boolean result) {
        Log.i(TAG, "on complete");
        LogUtil.debug(TAG, "open door done, time spend: " + (lastComeData - startOpenDoorTime));
        if (lastComeData - startOpenDoorTime > 4000) {
            LogUtil.debug(TAG, "Take too much time");
        }
        if (lastComeData - startOpenDoorTime > 99999) {
            LogUtil.debug(TAG, "Time error, done at " + lastComeData + " begin at " + startOpenDoorTime);
            saveOpenDoorRecord(1, 666666, 0);
        } else {
            saveOpenDoorRecord(1, lastComeData - startOpenDoorTime, 0);

        }
        doorIsOpening = false;
        shakeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ble.disconnect();
            }
        }, 500);

        mMACIListener.onComplete(1008, mKey);

    }



    /**
     * @param action 操作类型
     * @param err    错误码
     * @param key
     */
    private static void onOpenDoorError(int action, int err, MDVirtualKey key) {
        Log.e(TAG, "onErrorAdapter " + err);
        if (preScanMode) {
            return;
        }
        if (err == -2006) {
            LogUtil.debug(TAG, "DEVICE_DISCONNECT");
            return;
        }
        lastComeData = System.currentTimeMillis();
        if (err != -2028) {
            doorIsOpening = false;
            timeoutHandler.removeCallbacks(timeoutRunnable);
        }

        if (mMACIListener != null) {
            mMACIListener.onError(action, err);
            mMACIListener.onError(action, err, key);
            saveOpenDoorRecord(0, 0, err);
        }
        // The GATT is disconnected here only when BluetoothConfig says it is re-created on each
        // connect.
        if (!BluetoothConfig.isNotReCreateGatt()) {
            if (ble != null) {
                ble.disconnect();
            }
        }
    }

    /**
     * @param mode 可指定显示的log类型
     */
    public static void setDebugMode(int mode) {
        LogUtil.setDebugMode(mode);
    }

    /**
     * Runs SurpriseTask only when needSurprise is set; its result reaches the listener through
     * surpriseListener.
     */
    public static void getSurprise(String uid, String id, String timestamp) {
        if (needSurprise) {
            new SurpriseTask(mContext, null, surpriseListener)
                    .executeTask(new String[]{uid, id, timestamp});
        } else {
            LogUtil.debug(TAG, "Promotion not needed");
        }
    }

    /**
     * Types 0 and 3 build up the first readLength bytes of each read until the buffer is longer
     * than 8 bytes and its last 4 bytes read as "95B4". The 4-byte head and 4-byte tail are then
     * cut off (20 bytes leave 12) and the rest is parsed; otherwise it waits for more data. Types
     * 4 to 6 parse when this chunk's tail is "FF", "03" or "00", and report -2007 on any other
     * tail.
     */
    private static void handleReceivedData(byte[] data, int readLength) {
        if (mKey != null) {
            String tail;
            switch (mKey.type) {
                case 0:
                case 3:
                    byte[] current = ByteArrayUtil.subBytes(data, 0, readLength);
                    if (current != null) {
                        resbyts = ByteArrayUtil.concat(resbyts, current);
                    }
                    if (resbyts != null) {
                        if (resbyts.length > 8) {
                            String end = new String(ByteArrayUtil.subBytes(resbyts, resbyts.length - 4, 4));
                            if (JsonUtil.isNotEmpty(end)) {
                                if (end.equals("95B4")) {
                                    resbyts = ByteArrayUtil.subBytes(resbyts, 4, resbyts.length - 8);
                                    parseKeyResponse();
                                    return;
                                }
                            }
                        }

                    }
                    break;
                case 4:
                case 5:
                case 6:
                    resbyts = PacketUtil.append(resbyts, data);
                    LogUtil.debug(TAG, "Final parsing resbytes " + JsonUtil.bytesToHex(resbyts));
                    if (resbyts != null) {
                        tail = PacketUtil.getTail(data);
                        LogUtil.debug(TAG, "Parsed tair" + tail);
                        if (JsonUtil.isNotEmpty(tail)) {
                            if (tail.equals("FF")
                                    || tail.equals("03")
                                    || tail.equals("00")) {
                                parseKeyResponse();
                                return;
                            }
                        }
                        LogUtil.debug(TAG, "Parsing failed");
                        onOpenDoorError(1008
                                , -2007, mKey);
                    } else {
                        onOpenDoorError(1008
                                , -2007, mKey);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 每次开门都需要保存
     */
    private static void saveOpenDoorRecord(int result, long takeTime, int code) {
        OpenDoorIdStore manager = new OpenDoorIdStore(mContext);
        String id = String.valueOf(System.currentTimeMillis());
        if (!(manager.addId(id))) {
            LogUtil.debug(TAG, "Add Open door saved failed");
            return;
        }
        OpenDoorInfo record = OpenDoorInfo.createOpenDetailRecord(mKey, result, takeTime, code);
        if (JsonUtil.isNetworkAvailable(mContext)) {
            LogUtil.debug(TAG, "Open door saved");
            String result1 = JsonUtil2.toJson(record);
            result1 = " [ " + result1 + " ] ";
            new PostOpenDoorRecordTask(mContext, null).executeTask(new String[]{result1, id});
        } else {
            OpenDoorRecordFile f = new OpenDoorRecordFile(mContext, id);
            f.write(JsonUtil2.toJson(record));
        }


    }


    /**
     * The parser's result maps as follows: "0" completes, "2" reports -2003, "1" and any other
     * text report code 0, and an empty result reports -2007. resbyts is cleared before the result
     * is handled, and mOpenDoorIsChecking is cleared on every path.
     */
    private static void parseKeyResponse() {
        if (mKey != null) {
            String result = MDKeyProtocol.getInstance().parseResponse(resbyts, mKey);
            LogUtil.debug(TAG, "parsing status: " + result);
            resbyts = null;
            if (JsonUtil.isNotEmpty(result)) {
                if (result.equals("0")) {
                    if (mMACIListener != null) {
                        onOpenDoorComplete(MDKeyProtocol.getInstance().getOpenResult());
                    } else {
                        LogUtil.error(TAG, "Error! is listener inited?");
                    }
                } else if (result.equals("1")) {
                    onOpenDoorError(1008
                            , 0, mKey);
                } else if (result.equals("2")) {
                    onOpenDoorError(1008
                            , -2003, mKey);
                } else {
                    onOpenDoorError(1008
                            , 0, mKey);
                }
            } else {
                onOpenDoorError(1008
                        , -2007, mKey);
            }
        } else {
            Log.e(TAG, "Null key error");
            onOpenDoorError(1008
                    , -3005, mKey);
        }
        mOpenDoorIsChecking = false;

    }

    /**
     * Lower values make smaller movements count as a shake.
     */
    public static void setSensorThreshold(int threshold) {
        sensorThreshold = threshold;
    }

    public static long get_CurrentTime() {
        return serverTime;
    }

    public static String get_isOverTime() {
        return timeStatus;
    }

    /**
     * The default status and the local time are set first, so generateKey has values to use if the
     * background fetch fails or is slow.
     */
    public static void getCurrentTime() {
        isGetingTime = false;
        timeStatus = "000000";
        serverTime = System.currentTimeMillis();
        NetworkTimeThread timeThread = new NetworkTimeThread();
        timeThread.start();
    }

    /**
     * 从网站响应头中读取服务器时间
     */
    private static void fetchNetworkTime() {
        URL url = null;//取得资源对象
        HttpURLConnection connection = null;
        try {
            url = new URL("https://www.baidu.com/index.html");
            LogUtil.debug(TAG, "openConnection: ");
            connection = (HttpURLConnection) url.openConnection();//生成连接对象
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(300);
            connection.connect();//发出连接
            if (200 == connection.getResponseCode()) {
                LogUtil.debug(TAG, "200 == conn.getResponseCode: ");
                serverTime = connection.getDate();
                timeStatus = "001000";//成功的状态情况

            }
        } catch (Exception e) {
            LogUtil.debug(TAG, "Exception: ");
            timeStatus = "000000";//不成功的状态情况
            isGetingTime = true;

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (!isGetingTime) {
                isGetingTime = true;
            }
        }
    }

    /**
     * The fetch runs on its own thread because Android does not allow network access on the main
     * thread.
     */
    private static class NetworkTimeThread extends Thread {

        @Override
        public void run() {
            super.run();
            fetchNetworkTime();

        }

    }

    /**
     * Runs once, 500 ms after reScheduleTimer; if the fetch has not finished by then, it forces
     * the default status so the key is built without server time.
     */
    static class TimeResetTask extends TimerTask {

        @Override
        public void run() {
            if (isGetingTime) {
                return;
            }
            timeStatus = "000000";
            isGetingTime = true;
        }
    }

    /**
     * Cancels any earlier timer and task, then starts a daemon timer that runs TimeResetTask once
     * after 500 ms.
     */
    public static void reScheduleTimer() {

        if (resetTask != null) {
            resetTask.cancel();
            resetTask = null;
        }
        if (resetTimer != null) {
            resetTimer.cancel();
            resetTimer.purge();
            resetTimer = null;
        }
        Timer timer = new Timer("GETCURRENTTIME", true);
        TimeResetTask task = new TimeResetTask();
        timer.schedule(task, 500);
        resetTask = task;
        resetTimer = timer;
    }

}
