// Stand-in for the ease animation library's (npm only) animated view, under a shrunk name.
package t5

/** An animated view. */
class g_2(context: android.content.Context) : android.widget.FrameLayout(context)
