// Stand-in for expo-updates' launcher (npm only) under a shrunk name: the update it launched.
package Ke

/** A launcher; [c] is the update it launched (null before a launch). */
class e_2(private val launchedUpdate: Any?) {
    fun c(): Any? = launchedUpdate
}
