// Compose's Composer under its shrunk name.
package androidx.compose.runtime

typealias l = Composer
