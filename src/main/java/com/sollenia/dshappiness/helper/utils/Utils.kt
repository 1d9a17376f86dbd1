package com.sollenia.dshappiness.helper.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.FileOutputStream

object Utils {

    // longest side of a compressed upload image, in pixels
    private const val COMPRESS_MAX_SIDE = 1280
    private const val COMPRESS_QUALITY = 80

    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 当前版本号 (versionCode)
     */
    fun getLocalVersion(context: Context): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    /**
     * 当前版本名 (versionName)
     */
    fun getLocalVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * Hides the soft keyboard of the focused view of the activity.
     */
    fun hideSoftkeyboard(context: Context) {
        // Only an Activity has a focused view; for other contexts this does nothing.
        val view = (context as? Activity)?.currentFocus ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shows the soft keyboard, whatever view has focus.
     */
    fun openSoftkeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * The H5 url with the user's session appended as query parameters, so the page knows who is
     * logged in.
     */
    fun getH5QueryParam(url: String): String {
        // An existing query is extended with "&": "a?x=1" becomes "a?x=1&cloudSessionId=…". Unset
        // values go in as empty strings.
        val separator = if (url.contains("?")) "&" else "?"
        return url + separator +
                "cloudSessionId=" + Uri.encode(PrefsUtils.getInstance().getString("cloudSessionId", "")) +
                "&cloudUserId=" + Uri.encode(PrefsUtils.getInstance().getString("cloudUserId", ""))
    }

    /**
     * Scales the image down to at most COMPRESS_MAX_SIDE on its longest side and saves it as a
     * JPEG in the cache dir.
     *
     * @return the compressed file
     */
    fun compressImage(path: String, context: Context): File {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // This decode reads only the image size and allocates no pixels.
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // A 4000x3000 photo gives 4000/2 = 2000, which is still over 1280, and 4000/4 = 1000, so
        // sampleSize is 4 and the result is 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > COMPRESS_MAX_SIDE) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        val bitmap = BitmapFactory.decodeFile(path, options)
        // The timestamp gives a new file on every call. Files in cacheDir go away with
        // CacheUtil.clearAllCache.
        val file = File(context.cacheDir, "compress_" + System.currentTimeMillis() + ".jpg")
        // use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, it) }
        bitmap.recycle()
        return file
    }

    /**
     * 拨打电话: opens the dialer with the number filled in.
     */
    fun call(context: Context, phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // NEW_TASK lets a non-Activity context start the dialer. ACTION_DIAL needs no call
        // permission.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
