/*
 * Holds live Activity instances, keyed by class simple name; callers must add and remove the
 * entries themselves.
 */
package com.ralrarix.core_ui.util

import android.app.Activity

import java.util.concurrent.ConcurrentHashMap

object ActivityStateTracker {

    // Active activities keyed by their class simple name
    val activeActivities = ConcurrentHashMap<String, Activity>()

    fun isActivityActive(activityClass: Class<out Activity>): Boolean {
        // Classes in different packages with the same simple name share one key.
        return activeActivities.containsKey(activityClass.simpleName)
    }

    fun getActiveActivity(activityClass: Class<out Activity>): Activity? {
        return activeActivities[activityClass.simpleName]
    }
}
