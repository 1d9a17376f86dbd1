package com.sollenia.dshappiness.helper.utils

import android.app.Activity
import android.graphics.Rect

/**
 * 软键盘: reports when the soft keyboard opens or closes and its height.
 */
object SoftKeyboardUtil {

    fun observeSoftKeyboard(activity: Activity, listener: OnSoftKeyboardChangeListener) {
        val decorView = activity.window.decorView
        decorView.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
            // No real difference equals -1, so the first layout always reports.
            private var previousKeyboardHeight = -1

            override fun onGlobalLayout() {
                val rect = Rect()
                decorView.getWindowVisibleDisplayFrame(rect)
                val displayHeight = rect.bottom - rect.top
                val height = decorView.height
                // This also counts whatever the visible frame leaves out besides the keyboard, so
                // it is not zero with the keyboard closed.
                val keyboardHeight = height - displayHeight
                // Only changes are reported. For example, a 1920 px window with 1080 px visible
                // gives 840 and a ratio of 0.56, so the keyboard is reported as visible.
                if (previousKeyboardHeight != keyboardHeight) {
                    // the keyboard is taken as open once it covers more than a quarter of the window
                    val hide = displayHeight.toDouble() / height > 0.75
                    listener.onSoftKeyBoardChange(keyboardHeight, !hide)
                }
                previousKeyboardHeight = keyboardHeight
            }
        })
    }

    interface OnSoftKeyboardChangeListener {
        fun onSoftKeyBoardChange(softKeybardHeight: Int, visible: Boolean)
    }
}
