// Stand-in for material3's pull-to-refresh state under the renamed package `pulls`.
package pulls

/** How far a pull has gone: 1 is the refresh threshold. */
fun interface PullProgress {
    fun fraction(): Float
}
