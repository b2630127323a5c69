// expo-modules-core's ComposableScope under the name this package's contents give it (one implementation: UIComposableScope).
package app.ui.accessors

/** [UIComposableScope] under the name some callers give it. */
typealias ComposableScope = UIComposableScope
