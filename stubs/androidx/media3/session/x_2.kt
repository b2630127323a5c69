// Stand-in for media3-session's shrunk legacy-stub play/pause key handler, its session task and the legacy controller-command holder (media3-session is not a dependency).
package androidx.media3.session

/** A pending play/pause key of session [b]; [a] the task posted for it, if any. */
class x_2(@JvmField val b: B_2, @JvmField var a: Runnable?)

/** A session task of kind [kind] run through the legacy stub [stub]. */
class D_2(@JvmField val stub: B_2.LegacyStub, @JvmField val kind: Int)

/** A legacy controller's command wrapper. */
class Q_2
