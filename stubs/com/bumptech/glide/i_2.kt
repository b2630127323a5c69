// Stand-in for a shrunk holder class of the app-update binding, whose field `y` holds the context holder.
package com.bumptech.glide

/** Holds a value in `y`. */
class i_2(@JvmField var y: Any?)
