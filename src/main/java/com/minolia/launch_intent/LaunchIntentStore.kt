/*
 * Detects and erases deep-link launch state. A VIEW intent with non-blank data counts as a deep
 * link, and the launched-from-history flag separates a link reopened from recents from a fresh
 * one. onActivityCreated uses these checks to decide whether to replace the activity's intent and
 * to null the initialURL field reached by reflection.
 */
package com.minolia.launch_intent

import Dd.d_2
import android.app.Activity
import android.content.Intent
import android.os.Bundle

object LaunchIntentStore {
    fun clearExpoLinkingInitialURL() {
        try {
            // Tries an instance field initialURL on the Companion object first. Any failure,
            // including a missing field, falls through to the static-field attempt below.
            val companion = d_2::class.java.getDeclaredField("Companion").apply {
                isAccessible = true
            }.get(null)
            companion.javaClass.getDeclaredField("initialURL").apply {
                isAccessible = true
            }.set(companion, null)
        } catch (_: Throwable) {
            try {
                d_2::class.java.getDeclaredField("initialURL").apply {
                    isAccessible = true
                }.set(null, null)
            } catch (_: Throwable) {
                // Best-effort: failures to reset the linking state are ignored.
            }
        }
    }

    fun isFreshDeepLinkIntent(intent: Intent?): Boolean {
        if (intent == null || isLaunchedFromHistory(intent)) return false
        return intent.action == Intent.ACTION_VIEW && !intent.dataString.isNullOrBlank()
    }

    fun isHistoryDeepLinkIntent(intent: Intent?): Boolean {
        return isLaunchedFromHistory(intent) &&
            intent?.action == Intent.ACTION_VIEW &&
            !intent?.dataString.isNullOrBlank()
    }

    fun isLaunchedFromHistory(intent: Intent?): Boolean {
        return intent != null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
    }

    fun clearActivityDeepLinkIntent(activity: Activity) {
        // Falls back to an explicit intent for the activity's own class when the package has no
        // launcher entry.
        val launchIntent =
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                ?: Intent(activity, activity.javaClass)

        // Strips data, selector, clip data and extras, so nothing left on the intent still reads
        // as a deep link.
        launchIntent.apply {
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            data = null
            selector = null
            clipData = null
            replaceExtras(null as Bundle?)
        }
        activity.intent = launchIntent
    }

    fun onActivityCreated(activity: Activity) {
        val intent = activity.intent
        // A deep link replayed from recents is dropped entirely, so reopening the app does not act
        // on the old URL again.
        if (isHistoryDeepLinkIntent(intent)) {
            clearActivityDeepLinkIntent(activity)
            clearExpoLinkingInitialURL()
            return
        }

        // A fresh deep link keeps initialURL so it can still be read; every other launch clears
        // it.
        if (!isFreshDeepLinkIntent(intent)) {
            clearExpoLinkingInitialURL()
        }
    }
}
