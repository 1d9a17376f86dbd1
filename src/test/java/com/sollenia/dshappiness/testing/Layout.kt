package com.sollenia.dshappiness.testing

import android.view.View

/** Measures and lays out [view] as on a 1080 px wide screen, so a list binds its rows; gives it back. */
fun <T : View> layOut(view: T): T = view.apply {
    // EXACTLY 1080 by 4000 px, so a list lays out many rows at once.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}
