// Stand-in for a Compose spring spec under a renamed name, known by the visibility threshold it settles within.
package app.animation

/** A spring that stops once the value is within [visibilityThreshold] of its target. */
class VisibilityThreshold(@JvmField val visibilityThreshold: Any?)
