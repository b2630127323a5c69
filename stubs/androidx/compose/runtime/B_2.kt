// Compose's DisposableEffectScope under its shrunk name.
package androidx.compose.runtime

typealias B_2 = DisposableEffectScope
