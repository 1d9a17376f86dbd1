/*
 * Reads the device model, brand, default-locale language and Android release, plus the telephony
 * device id when the phone-state permission is granted.
 */
package com.sollenia.dshappiness.helper.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.content.ContextCompat
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * 手机系统信息, used in the web page's user agent.
 */
object SystemUtil {

    fun getSystemModel(): String = Build.MODEL

    fun getDeviceBrand(): String = Build.BRAND

    /**
     * This is the default locale's language code, such as "en", not a display name.
     */
    fun getSystemLanguage(): String = Locale.getDefault().language

    fun getSystemVersion(): String = Build.VERSION.RELEASE

    /**
     * The device id, or "" without the phone-state permission.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(context: Context): String {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return ""
        }
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // deviceId can be null, and that also becomes an empty string, so this method never
        // returns null.
        return tm.deviceId ?: ""
    }
}
