package com.minolia.parental_control_manager

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.bridge2.PromiseResolver2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Tracks pinned home shortcut requests until the launcher callback arrives or the
 * timeout fallback checks whether the shortcut exists.
 */
object HomeShortcutCoordinator {
    private const val TIMEOUT_MS = 2500L

    /** How long a confirmed id is reported by [recentlyConfirmedShortcutIds]. */
    private const val CONFIRMED_STATE_GRACE_MS = 30_000L

    /** How long an unconfirmed request stays pending for a late callback. */
    private const val LATE_CALLBACK_CLEANUP_MS = 60_000L

    const val SHORTCUT_CALLBACK_ACTION = "com.minolia.kids.SHORTCUT_CALLBACK"
    const val EXTRA_SHORTCUT_ID = "shortcut_id"
    const val EXTRA_SUCCESS = "success"

    private val mainHandler = Handler(Looper.getMainLooper())
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val pendingRequests = ConcurrentHashMap<String, PendingRequest>()
    private val recentlyConfirmedUntilMs = ConcurrentHashMap<String, Long>()

    data class PendingRequest(
        val promise: PromiseResolver2,
        val onCreated: () -> Unit,
        var resolved: Boolean = false,
    )

    val recentlyConfirmedShortcutIds: Set<String>
        get() {
            val now = SystemClock.elapsedRealtime()
            // Expired entries are pruned on read; the two-argument remove keeps a refreshed
            // deadline.
            recentlyConfirmedUntilMs.forEach { (id, until) ->
                if (until <= now) recentlyConfirmedUntilMs.remove(id, until)
            }
            return recentlyConfirmedUntilMs.keys.toSet()
        }

    fun registerPending(id: String, promise: PromiseResolver2, onCreated: () -> Unit) {
        // Clears an earlier confirmation so a new request is not reported as confirmed before its
        // own callback.
        recentlyConfirmedUntilMs.remove(id)
        pendingRequests[id] = PendingRequest(promise, onCreated)
    }

    fun handleShortcutCallback(intent: Intent) {
        val id = intent.getStringExtra(EXTRA_SHORTCUT_ID) ?: return
        // A missing success extra counts as failure.
        val success = intent.getBooleanExtra(EXTRA_SUCCESS, false)
        // Removing first means a repeated or very late callback finds no entry and is ignored.
        val pending = pendingRequests.remove(id) ?: return
        if (success) {
            persistConfirmation(id, pending)
            // The timeout path may already have resolved "requested" while keeping the entry; a
            // late success still persists the confirmation.
            if (!pending.resolved) {
                pending.resolved = true
                pending.promise.resolve("created")
            }
        } else if (!pending.resolved) {
            pending.resolved = true
            pending.promise.resolve("failed")
        }
    }

    /**
     * After [TIMEOUT_MS], if the request is still pending, checks off the main thread whether
     * the shortcut exists and resolves the request on the main thread accordingly.
     */
    fun scheduleTimeoutFallback(id: String, existsChecker: () -> Boolean) {
        mainHandler.postDelayed(
            {
                if (pendingRequests.containsKey(id)) {
                    executor.execute {
                        val exists = existsChecker()
                        mainHandler.post {
                            finishPendingCheck(id, exists)
                        }
                    }
                }
            },
            TIMEOUT_MS
        )
    }

    /** The late-callback cleanup: drops the entry only if it is still [pending]. */
    @JvmStatic
    fun removePendingIfSame(id: String, pending: PendingRequest) {
        pendingRequests.remove(id, pending)
    }

    /** The timeout: when the request is still pending, runs the exists check off the main thread. */
    @JvmStatic
    fun runExistsCheckIfPending(id: String, existsChecker: () -> Any?) {
        if (pendingRequests.containsKey(id)) executor.execute { completePendingRequest(id, existsChecker) }
    }

    /** The exists check, then its result handed to [finishPendingCheck] on the main thread. */
    @JvmStatic
    fun completePendingRequest(id: String, existsChecker: () -> Any?) {
        val exists = existsChecker() as Boolean
        mainHandler.post { finishPendingCheck(id, exists) }
    }

    fun cancelPending(id: String) {
        val pending = pendingRequests.remove(id) ?: return
        if (!pending.resolved) {
            pending.resolved = true
            pending.promise.resolve("failed")
        }
    }

    private fun markRecentlyConfirmed(shortcutId: String) {
        val until = SystemClock.elapsedRealtime() + CONFIRMED_STATE_GRACE_MS
        recentlyConfirmedUntilMs[shortcutId] = until
        // The removal only matches this deadline, so a later confirmation of the same id keeps its
        // full grace period.
        mainHandler.postDelayed(
            { recentlyConfirmedUntilMs.remove(shortcutId, until) },
            CONFIRMED_STATE_GRACE_MS
        )
    }

    private fun persistConfirmation(shortcutId: String, pending: PendingRequest) {
        try {
            // If onCreated throws, the id is not marked confirmed, but the callers still resolve
            // "created".
            pending.onCreated()
            markRecentlyConfirmed(shortcutId)
        } catch (error: Exception) {
            DebugLog.e("ParentalControl", "Failed to persist home shortcut confirmation", error)
        }
    }

    @JvmStatic
    fun finishPendingCheck(shortcutId: String, exists: Boolean) {
        // Re-read because a callback may have removed the entry while the check ran off the main
        // thread.
        val pending = pendingRequests[shortcutId] ?: return
        if (!exists) {
            if (!pending.resolved) {
                pending.resolved = true
                pending.promise.resolve("requested")
            }
            // Keep the entry for a late callback; drop it after the cleanup delay.
            mainHandler.postDelayed(
                { pendingRequests.remove(shortcutId, pending) },
                LATE_CALLBACK_CLEANUP_MS
            )
            return
        }
        persistConfirmation(shortcutId, pending)
        pendingRequests.remove(shortcutId)
        if (!pending.resolved) {
            pending.resolved = true
            pending.promise.resolve("created")
        }
    }
}
