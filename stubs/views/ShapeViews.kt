// Stand-in for the @expo/ui host and shape views' props and draw step under the renamed package `views`.
package views

/** The props of a host view. */
class HostProps

/** Draws a shape's outline [draw] with its props; [kind] picks the step. */
class ShapeDraw(val draw: Any?, val kind: Int, val props: Any?)
