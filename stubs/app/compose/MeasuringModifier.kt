// Stand-in for Compose's LayoutModifier under a renamed name, with constraints as their packed long.
package app.compose

/** A modifier that measures and places the content it wraps. */
interface MeasuringModifier {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}
