package com.sollenia.dshappiness.helper.utils

import android.app.Activity
import java.util.LinkedList

/**
 * Keeps the screens of a multi-step choice so that all of them close together at the end.
 */
object CacheActivity {

    val activityList: MutableList<Activity> = LinkedList()

    fun addActivity(activity: Activity) {
        activityList.add(activity)
    }

    /**
     * Finishes every kept screen and forgets them.
     */
    fun finishActivity() {
        // Screens are finished in the order they were added. The list is cleared so the next round
        // starts empty.
        for (activity in activityList) {
            activity.finish()
        }
        activityList.clear()
    }
}
