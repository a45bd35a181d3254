package com.pridanor.commonlib.utils

import me.goldze.mvvmhabit.utils.Utils

/**
 * Logs a named event without a context at hand; the event goes through [EventTracker] with the
 * application context, so both trackers log the same way.
 */
object AnalyticsTracker {
    val instance: AnalyticsTracker
        @JvmName("instance") get() = this

    fun getInstance(): AnalyticsTracker = this

    fun logEvent(eventName: String) {
        EventTracker.trackEvent(Utils.getContext(), eventName)
    }
}
