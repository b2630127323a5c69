// The served legacy text-input adapter's localToScreen reference under a shrunk name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package d0

import androidx.compose.ui.graphics.Matrix

/** The served `startInput` localToScreen reference over [node] (package-private constructor), made by reflection. */
@Suppress("UNCHECKED_CAST")
fun a_2(node: Any?): (Matrix) -> Unit =
    Class.forName("androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter\$startInput\$2\$1\$request\$1")
        .declaredConstructors.single().apply { isAccessible = true }
        .newInstance(node) as (Matrix) -> Unit
