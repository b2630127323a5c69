/*
 * Renders a host's children inside one of many Compose content lambdas, and the kind fixed at
 * construction picks the receiver scope and the rendering path. Each call receives the receiver
 * scope, the active Composer and a changed bit mask, in that order, and casts them. It then either
 * skips to the end of the current group, when nothing relevant changed and the composer allows
 * skipping, or calls into the host. Most kinds call host.Children directly. Several first remember
 * a filter callback in a replace group and pass it to host.FilteredChildren, and kind 3 emits its
 * own layout node around the children.
 */
package app.ui.compose

import ads.ComposeChildRenderer
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope
import androidx.compose.runtime.Composer
import app.ui.accessors.ComposableScope
import app.ui.accessors.ContentLambda
import app.ui.accessors.StateCallback
import ads.ViewCallbackHolder
import app.ui.functions.TokenCallback
import app.ui.lambdas.ListenerLambda
import app.ui.sheet.SheetContent

/**
 * Content lambdas of the Compose views; [kind] selects the scope the host's children are rendered in.
 */
class ComposeContentRenderer(@JvmField val host: ComposeChildRenderer, @JvmField val kind: Int) : TokenCallback {
    /**
     * Dispatches on kind, with p1 as the receiver scope, p2 as the Composer and p3 as the changed
     * mask, and every branch returns Unit. If kind does not match the runtime scope type, or p3 is
     * not a Number, the call fails at the cast before anything renders.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kinds 20 down to 16 and the else branch share this row body: compare the scope, possibly
        // skip, and otherwise render the children with the scope wrapped in ComposableScope.
        20 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The scope is compared only when the caller left bits 1 and 2 clear (changed and 6 ==
            // 0). An unchanged scope adds 2 and a changed one adds 4, so changed 16 gives dirty 18
            // for the same scope and 20 for a new one.
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            // Skipping needs bits 0, 1 and 4 to read exactly 18. Dirty 18 skips while
            // composer.skipping is true, dirty 20 masks to 16 and renders, and changed 0 yields
            // dirty 2, which never matches, so the children render.
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(scope), composer, 64)
            Unit
        }

        19 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(scope), composer, 64)
            Unit
        }

        18 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(scope), composer, 64)
            Unit
        }

        17 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(scope), composer, 64)
            Unit
        }

        16 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(scope), composer, 64)
            Unit
        }

        14 -> {
            // The change check is the same as for the row kinds, but the receiver must be a
            // multi-choice segmented button row scope; kind 15 is the single-choice counterpart.
            val scope = p1 as MultiChoiceSegmentedButtonRowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(scope), composer, 64)
            Unit
        }

        15 -> {
            val scope = p1 as SingleChoiceSegmentedButtonRowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(scope), composer, 64)
            Unit
        }

        13 -> {
            // The BoxScope is cast only to check its type. It is neither compared for changes nor
            // passed on, so the children get an empty ComposableScope.
            p1 as BoxScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // With no scope comparison, the mask is tested directly. Changed 16 skips while the
            // composer is skipping, and 17, or any value with bit 0 set or bit 4 clear, renders.
            if ((changed and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(), composer, 64)
            Unit
        }

        12 -> {
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else {
                val composableScope = ComposableScope(scope)
                // The replace group brackets the remembered slot, so rememberedValue and
                // updateRememberedValue address the same slot on each recomposition of this
                // branch.
                composer.startReplaceGroup(1849434622)
                var filter = composer.rememberedValue()
                // Composer.Empty marks the first composition of this slot. The StateCallback is
                // created once and stored, so later recompositions reuse the same filter instance
                // instead of allocating a new one.
                if (filter === Composer.Empty) {
                    filter = StateCallback(3)
                    composer.updateRememberedValue(filter)
                }
                // The remembered object becomes the predicate handed to host.FilteredChildren, and
                // the generic types in this cast are not checked at runtime.
                val function = filter as (Any?) -> Boolean
                // The group is ended before FilteredChildren runs, so the children's groups follow
                // it instead of nesting inside it.
                composer.endReplaceGroup()
                host.FilteredChildren(composableScope, function, composer, 560)
            }
            Unit
        }

        11 -> {
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
            else {
                val hostRenderer = host
                // The sheet content is rendered from the host's current props value before the
                // filtered children, so it comes first within this scope.
                SheetContent.Render(hostRenderer.props.getValue(), composer, 0)
                val composableScope = ComposableScope()
                composer.startReplaceGroup(1849434622)
                var filter = composer.rememberedValue()
                if (filter === Composer.Empty) {
                    // This differs from kind 12 only in the StateCallback argument, 1 here against
                    // 3 there.
                    filter = StateCallback(1)
                    composer.updateRememberedValue(filter)
                }
                val function = filter as (Any?) -> Boolean
                composer.endReplaceGroup()
                hostRenderer.FilteredChildren(composableScope, function, composer, 560)
            }
            Unit
        }

        10 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
            else {
                val composableScope = ComposableScope()
                composer.startReplaceGroup(1849434622)
                var filter = composer.rememberedValue()
                if (filter === Composer.Empty) {
                    // Kinds 10, 9 and 4 remember a ViewCallbackHolder instead, with arguments 26,
                    // 25 and 19 respectively.
                    filter = ViewCallbackHolder(26)
                    composer.updateRememberedValue(filter)
                }
                val function = filter as (Any?) -> Boolean
                composer.endReplaceGroup()
                host.FilteredChildren(composableScope, function, composer, 560)
            }
            Unit
        }

        9 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
            else {
                val composableScope = ComposableScope()
                composer.startReplaceGroup(1849434622)
                var filter = composer.rememberedValue()
                if (filter === Composer.Empty) {
                    filter = ViewCallbackHolder(25)
                    composer.updateRememberedValue(filter)
                }
                val function = filter as (Any?) -> Boolean
                composer.endReplaceGroup()
                host.FilteredChildren(composableScope, function, composer, 560)
            }
            Unit
        }

        8 -> {
            // This is the same compare-and-skip body as the row kinds, with a FlowRowScope
            // receiver.
            val scope = p1 as FlowRowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(scope), composer, 64)
            Unit
        }

        7 -> {
            // Kinds 7, 6 and 5 pass the ColumnScope through the named columnScope parameter, where
            // the row kinds pass their scope positionally.
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(columnScope = scope), composer, 64)
            Unit
        }

        6 -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(columnScope = scope), composer, 64)
            Unit
        }

        5 -> {
            val scope = p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()

            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed

            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(columnScope = scope), composer, 64)
            Unit
        }

        4 -> {
            p1 as BoxScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
            else {
                val composableScope = ComposableScope()
                composer.startReplaceGroup(1849434622)
                var filter = composer.rememberedValue()
                if (filter === Composer.Empty) {
                    filter = ViewCallbackHolder(19)
                    composer.updateRememberedValue(filter)
                }
                val function = filter as (Any?) -> Boolean
                composer.endReplaceGroup()
                host.FilteredChildren(composableScope, function, composer, 560)
            }
            Unit
        }

        3 -> {
            p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
            else {
                // Box layout node wrapping the children
                val modifier = d1.C_2.j(
                    E0.p_2.x,
                    ListenerLambda(6)
                )
                val measurePolicy = K.t_2.d(E0.b_2.E, false)
                val hash = composer.compositeKeyHashCode.hashCode()
                val composition = composer.currentCompositionLocalMap
                val resolvedModifier = E0.a_2.c(modifier, composer)
                val factory = f1.g_2.b
                // The composer enters a reusable node here, and every step up to endNode belongs
                // to that node.
                composer.startReusableNode()
                // A new node is built from the factory only while the composer is inserting. On
                // recomposition the existing node is reused.
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                // The measure policy, composition-local map, key hash and resolved modifier are
                // each passed with the composer to g_2.F, with the g_2.B call between the hash and
                // the modifier. This sequence runs for both new and reused nodes.
                androidx.compose.runtime.g_2.F(composer, measurePolicy, f1.g_2.f)
                androidx.compose.runtime.g_2.F(composer, composition, f1.g_2.e)
                androidx.compose.runtime.g_2.F(composer, hash, f1.g_2.g)
                androidx.compose.runtime.g_2.B(composer, f1.g_2.h)
                androidx.compose.runtime.g_2.F(composer, resolvedModifier, f1.g_2.d)
                // The children are emitted between the node's start and endNode so that they fall
                // inside it; placing this call after endNode would put them beside the node.
                host.Children(ComposableScope(), composer, 64)
                composer.endNode()
            }
            Unit
        }

        2 -> {
            // Kind 2 has no skip check. The mask is cast but never consulted, so the children
            // render on every invocation.
            p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            host.Children(ComposableScope(), composer, 64)
            Unit
        }

        1 -> {
            // The ColumnScope is only type-checked, and the skip test is the same scope-free form
            // used for the box kinds.
            p1 as ColumnScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 17) == 16 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(), composer, 64)
            Unit
        }

        0 -> {
            val scope = p1 as ExposedDropdownMenuBoxScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // For the dropdown scope, bit 3 of changed selects the comparison: when it is clear,
            // composer.changed is used, and when it is set, changedInstance is used. For example,
            // changed 8 with an equal instance gives dirty 10, which renders.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2)
            } else changed
            // Although the scope is compared, the children still receive an empty ComposableScope
            // here.
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(), composer, 64)
            Unit
        }

        else -> {
            // Any kind not listed above, including negative or larger values, lands here and is
            // rendered as a row.
            val scope = p1 as RowScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
            if ((dirty and 19) == 18 && composer.skipping) composer.skipToGroupEnd()
            else host.Children(ComposableScope(scope), composer, 64)
            Unit
        }
    }
}
