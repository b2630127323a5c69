// Stand-in for react-android's KeyEvent, which the served 0.81.4 lacks; the bodies of its shrunk lambdas aren't in the tree.
package com.facebook.react.uimanager.events

/** A key event; its lambdas `a` and `b` give no value here. */
class KeyEvent {
    companion object {
        @JvmStatic
        fun a(): Any? = null

        @JvmStatic
        fun b(): Any? = null
    }
}
