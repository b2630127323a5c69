// Stand-in for Compose's Dp (a value class Java can't construct) under a renamed name.
package app.units

/** A length in density-independent pixels; equal when the values are. */
data class SizeSpec(val value: Float)
