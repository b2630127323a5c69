// Stand-in for a shrunk media3-session controller-side class, absent from the build.
package androidx.media3.session

/** The controller a session command comes from. */
open class t_2
