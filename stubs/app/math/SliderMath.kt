// The slider's bounds helper under another renamed package (one implementation: mathutils.SliderMath).
package app.math

/** Keeps a slider's value within its bounds. */
typealias SliderMath = mathutils.SliderMath
