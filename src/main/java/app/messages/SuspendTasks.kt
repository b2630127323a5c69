package app.messages

import app.store.InAppMessageController
import d0.U_2
import app.selection.Y_2
import app.ui.callbacks.z8_2
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Updates the field state, forwards the current text and selection, then marks the state as done. */
internal suspend fun refreshOverlay(owner: U_2) {
    // The done flag is set only after the current text and selection have been forwarded.
    owner.U.z()
    owner.a0?.c(owner.U.a.d().C, owner.U.a.d().D)
    owner.U.t.value = true
}

/** Forwards the pending text and range, if any, then marks the state as done. */
internal suspend fun updateOverlayState(owner: Y_2) {
    owner.u()
    // When no pending text and range exist, nothing is forwarded, but B is still set.
    Y_2.a(owner)?.let { (text, range) ->
        owner.j?.c(text, range)
    }
    owner.B = true
}

/** Runs the OpenIap client's suspending call and returns its result. */
internal suspend fun IapModule.startOpenIap() = openIap().T()

/** Detaches the module's listeners from the OpenIap client and resets the module state. */
internal fun IapModule.clearListenerSubscriptions() {
    val openIap = openIap()
    val registered = listeners
    // Listeners are detached only when registered. The reset steps below always run, so a second
    // call is harmless.
    if (registered != null) {
        openIap.s(registered.updateListener)
        openIap.r(registered.errorListener)
        openIap.M.remove(registered.stateListener)
        openIap.N.remove(registered.choiceListener)
        openIap.O.remove(registered.eventListener)
    }
    listeners = null
    resetModule()
    initialized.set(false)
    pendingRequests.clear()
}

internal fun IapModule.resetModule() {
    ResetHelper.reset()
}

/** Runs the client's call, detaches pending listeners and marks the store as disconnected. */
suspend fun InAppMessageController.closeInAppMessages(): Boolean {
    val client = openIap
    return try {
        val isConnected = client.T()
        // Listeners are detached once, and clearing the flag keeps repeat calls from detaching
        // again.
        if (needsUpdate) {
            client.s(purchaseListener)
            client.r(errorListener)
            needsUpdate = false
        }
        // This is reached only if T() returned. On failure the error is reported and rethrown, and
        // the connection state stays as it was.
        connectionState.value = false
        pendingConnection = null
        isConnected
    } catch (e: Exception) {
        reportError(e.message)
        throw e
    }
}

/** Shows the state and suspends until the stored continuation is resumed. */
suspend fun awaitContinuation(owner: z8_2) {
    // The flag is set and the continuation stored, and the caller stays suspended until something
    // resumes d.
    suspendCancellableCoroutine<Unit> { continuation ->
        owner.c.c.value = true
        owner.d = continuation
    }
}

suspend fun f2.t_2.executeSuspendChain(): Any? = invoke()

/** Removes the migrated keys and deletes the preferences file once it is empty. */
internal suspend fun h2.c_2.clearMigratedPreferenceKeys() {
    val editor = e.value.edit()
    val keys = f
    // With no recorded keys every entry is cleared. Otherwise only those keys are removed.
    if (keys == null) editor.clear() else keys.forEach(editor::remove)
    // If the commit fails, it throws before the keys are cleared, so the same keys stay recorded.
    if (!editor.commit()) {
        throw IOException("Unable to delete migrated keys from SharedPreferences.")
    }
    // The file is deleted only when no entries are left.
    if (e.value.all.isEmpty()) {
        d?.let { h2.a_2.a(c, it) }
    }
    keys?.clear()
}
