/*
 * Bridges composable rendering calls to the holder's Child and Children functions, wrapping each
 * call in a restartable composition group with change tracking. Each render method builds a bit
 * set recording which arguments changed. It skips the body when the composer reports nothing
 * changed, and otherwise forwards only the argument bits to the holder. After the group ends, the
 * method registers itself again so the runtime can rerun it with the same arguments. dispatchEvent
 * separately routes payloads to named event callbacks obtained from the holder.
 */
package ads

import app.ui.accessors.UIComposableScope
import androidx.compose.runtime.H_2
import androidx.compose.runtime.g_2
import androidx.media3.session.legacy.p_2
import app.bridge2.AppContext
import emitters.EventCallback
import expo.modules.kotlin.views.ComposeFunctionHolder
import androidx.compose.runtime.Composer

class ComposeChildRenderer {
    val holder: ComposeFunctionHolder
    val viewCallbacks: ViewCallbackHolder
    val appContext: AppContext
    val eventDispatcher: Function2<*, *, *>

    fun renderChild(scope: UIComposableScope, index: Int, currentComposer: Composer, flags: Int) {
        val composer = currentComposer
        composer.startRestartGroup(1968519269)
        // Change-tracking bits: 4/2 for the scope, 32/16 for the index, 256/128 for this renderer.
        var bits = flags
        // Argument bits are computed here only when the caller left both scope bits clear. If bit
        // 8 is set, the scope is compared by instance instead of by equality.
        if (flags and 6 == 0) {
            bits = bits or if (flags and 8 == 0) {
                if (composer.changed(scope)) 4 else 2
            } else {
                if (composer.changedInstance(scope)) 4 else 2
            }
        }
        if (bits and 48 == 0) {
            bits = bits or if (composer.changed(index)) 32 else 16
        }
        if (bits and 0x180 == 0) {
            bits = bits or if (composer.changedInstance(this)) 256 else 128
        }
        // 0x93 keeps the three unchanged bits (2, 16 and 128) plus the 1 bit. A result of 146
        // means every argument is unchanged and the 1 bit is clear, so the group can be skipped.
        if (bits and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 0x7e keeps only the scope and index bits, so this renderer's bits and the 1 bit are
            // not passed on.
            holder.Child(scope, index, composer, bits and 0x7e)
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // A non-null scope means the group can be recomposed. The invoker reruns renderChild
            // with the original flags, not with the computed bits.
            endRestartGroup.updateScope(ComposableInvoker(this, scope, index, flags, 3) as (Composer, Int) -> Unit)
        }
    }

    fun renderChildren(callbacks: ViewCallbackHolder, currentComposer: Composer, flags: Int) {
        val composer = currentComposer
        composer.startRestartGroup(724828937)
        var bits = flags
        if (flags and 6 == 0) {
            bits = bits or if (flags and 8 == 0) {
                if (composer.changed(callbacks)) 4 else 2
            } else {
                if (composer.changedInstance(callbacks)) 4 else 2
            }
        }
        if (bits and 48 == 0) {
            bits = bits or if (composer.changedInstance(this)) 32 else 16
        }
        // 0x13 keeps bits 1, 2 and 16. A result of 18 means both arguments are unchanged and the 1
        // bit is clear.
        if (bits and 0x13 == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // 0xe passes on only the callbacks bits.
            holder.Children(callbacks, composer, bits and 0xe)
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(ComposeLambda(this, callbacks, flags, 3) as (Composer, Int) -> Unit)
        }
    }

    fun renderFilteredChildren(scope: UIComposableScope, filter: Function1<Any?, Boolean>, currentComposer: Composer, flags: Int) {
        val composer = currentComposer
        composer.startRestartGroup(693283164)
        var bits = flags
        if (flags and 6 == 0) {
            bits = bits or if (flags and 8 == 0) {
                if (composer.changed(scope)) 4 else 2
            } else {
                if (composer.changedInstance(scope)) 4 else 2
            }
        }
        if (bits and 48 == 0) {
            bits = bits or if (composer.changedInstance(filter)) 32 else 16
        }
        if (bits and 0x180 == 0) {
            bits = bits or if (composer.changedInstance(this)) 256 else 128
        }
        if (bits and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            holder.Children(scope, filter, composer, bits and 0x7e)
        }
        val endRestartGroup = composer.endRestartGroup()
        if (endRestartGroup != null) {
            // This restart path calls the method directly, passing the flags with the 1 bit set
            // through g_2.H.
            endRestartGroup.updateScope { c, _ -> renderFilteredChildren(scope, filter, c, g_2.H(flags or 1)) }
        }
    }

    // Looks up the named event callback on the holder and emits the payload through it.
    fun dispatchEvent(target: p_2, payload: Any?) {
        // Both casts throw ClassCastException if the fields of target hold other types.
        val name = target.x as String
        val factory = target.y as Function1<*, *>
        (holder.getOrCreateEventCallback(name, factory) as EventCallback).emit(payload)
    }

    constructor(holder: ComposeFunctionHolder, viewCallbacks: ViewCallbackHolder) {
        this.holder = holder
        this.viewCallbacks = viewCallbacks
        // appContext and eventDispatcher are read from the holder only once, here, so later
        // changes to those holder properties are not reflected.
        this.appContext = holder.appContext
        this.eventDispatcher = holder.globalEventDispatcher
    }
}
