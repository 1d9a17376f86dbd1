package com.sollenia.dshappiness.helper.download

import android.app.Dialog
import android.content.Context

/**
 * A dialog in the given theme showing the given layout (the upgrade dialog).
 */
class BaseDialog(context: Context?, themeResId: Int, layoutResId: Int) : Dialog(context!!, themeResId) {

    /**
     * A null context throws at construction. The layout is set here, so its views can be found as
     * soon as the dialog exists.
     */
    init {
        setContentView(layoutResId)
    }
}
