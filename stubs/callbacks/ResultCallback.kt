// Stand-in for a result callback holder (a lambda taking the produced value) under a renamed package.
package callbacks

/** Hands a produced value to [onResult]. */
class ResultCallback(@JvmField val onResult: (Any?) -> Any?)
