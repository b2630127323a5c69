/*
 * Receives broadcasts and passes each intent unchanged to
 * HomeShortcutCoordinator.handleShortcutCallback, without using the context.
 */
package com.minolia.parental_control_manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ShortcutCallbackReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        HomeShortcutCoordinator.handleShortcutCallback(intent)
    }
}
