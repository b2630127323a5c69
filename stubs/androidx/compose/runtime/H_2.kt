// Compose's ComposerImpl under its shrunk name, read through the public Composer it implements.
package androidx.compose.runtime

/** The composer; lowered code's shrunk calls on it are the Composer members in `app.ui.accessors`. */
typealias H_2 = Composer
