// Stand-in for expo-updates' (npm only) asset entity under a shrunk name.
package Ge

/** An update's asset, by its [key]. */
class a_2(@JvmField val key: String)
