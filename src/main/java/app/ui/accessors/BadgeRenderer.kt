/*
 * Renders a BadgeProps as a badge in a Compose composer, resolving its colors and modifiers before
 * calling BadgeComponents.badge. Colors given in props take priority. A missing container color
 * falls back to the scheme's badge container token, and a missing content color is derived from
 * the resolved container color. When the view has children, they become the badge content through
 * a remembered lambda; otherwise the badge has no content. Finally, a ComposeLambda capturing
 * this, props and changed is stored on the scope returned by r(), if there is one.
 */
@file:JvmName("BadgeRenderer")

package app.ui.accessors

import ads.ComposeLambda
import ads.RenderContext
import callbacks.BadgeComponents
import callbacks.ColorSchemes
import expo.modules.ui.BadgeProps
import lambdas.ComposableLambdas
import ads.ComposeChildRenderer
import app.task.ColorMapper
import tokens.ColorToken
import androidx.compose.runtime.Composer

@JvmField
val Spacing: Float = 8f

fun RenderContext.renderBadge(props: BadgeProps, composer: Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.H_2
    composerImpl.Y(-1730918690)
    // Builds dirty for the receiver. When bits 1 and 2 of changed are clear, the receiver is
    // checked (bit 8 picks f or h), and 4 is or-ed in on true or 2 on false. Otherwise changed is
    // kept as is.
    val dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(this) else composerImpl.h(this)) 4 else 2) or changed
    } else {
        changed
    }
    // Props get the same treatment in bits 4 and 5: 32 when h(props) is true, 16 otherwise. For
    // example, changed = 0 with both checks false gives 2 or 16 = 18.
    val dirtyWithProps = if ((changed and 0x30) == 0) dirty or (if (composerImpl.h(props)) 32 else 16) else dirty
    // Masking with 0x13 keeps bits 0, 1 and 4. The value 18 means both checks gave the false
    // outcomes, and only then, if A() is also true, is R() called instead of rendering.
    if ((dirtyWithProps and 0x13) == 18 && composerImpl.A()) {
        composerImpl.R()
    } else {
        val containerColorValue = ColorMapper.toColorValue(props.containerColor)
        composerImpl.X(-1260514048)
        // When toColorValue yields null for the container color, the scheme color for
        // BADGE_CONTAINER is used instead.
        val containerColor = if (containerColorValue == null) {
            ColorSchemes.colorFor(ColorToken.BADGE_CONTAINER, composerImpl)
        } else {
            containerColorValue.value
        }
        composerImpl.p(false)
        @Suppress("UNUSED_VARIABLE")
        val registry = ModifierRegistry.registry
        val modifier = ModifierRegistry.applyModifiers(props.modifiers, modifierScope, parentScope, layoutScope, composerImpl, 64)
        // Children decide the branch. With children, the content color is resolved and the
        // children are passed as badge content. With none, the badge gets 0L as its content color
        // and null content.
        if (view.childCount > 0) {
            composerImpl.X(-421015054)
            val contentColorValue = ColorMapper.toColorValue(props.contentColor)
            composerImpl.X(-1260503959)
            val contentColor = if (contentColorValue == null) {
                // The fallback content color is computed from the container color resolved above,
                // so it also follows a custom container color.
                ColorSchemes.contentColorFor(containerColor, composerImpl)
            } else {
                contentColorValue.value
            }
            composerImpl.p(false)
            BadgeComponents.badge(
                modifier,
                containerColor,
                contentColor,
                ComposableLambdas.rememberLambda(-691536746, app.ui.compose.ComposeContentRenderer(this, 3), composerImpl),
                composerImpl,
                3072,
                0,
            )
            composerImpl.p(false)
        } else {
            composerImpl.X(-420648603)
            BadgeComponents.badge(modifier, containerColor, 0L, null, composerImpl, 0, 12)
            composerImpl.p(false)
        }
    }
    // The ComposeLambda is stored only when r() returns a non-null scope, and it captures the same
    // receiver, props and changed used in this call.
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = ComposeLambda(this, props, changed, 17)
    }
}
