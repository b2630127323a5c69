// Stand-in for firebase-sessions' SessionData (not in the build); the body of its shrunk lambda `a` isn't in the tree.
package com.google.firebase.sessions

/** A session's data; its lambda `a` gives no value here. */
class SessionData {
    companion object {
        @JvmStatic
        fun a(): Any? = null
    }
}
