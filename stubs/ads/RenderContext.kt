// @expo/ui's FunctionalComposableScope under the name lowered contents give their receiver (one implementation: ads.ComposeChildRenderer).
package ads

/** [ComposeChildRenderer] under the name some callers give it. */
typealias RenderContext = ComposeChildRenderer
