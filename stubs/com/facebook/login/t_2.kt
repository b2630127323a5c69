// Stand-in for the shrunk name of the Facebook SDK's login logger (its body isn't in the tree).
package com.facebook.login

import android.os.Bundle

/** Logs login events; `a` logs one event with its parameters. */
abstract class t_2 {
    abstract fun a(eventName: String, parameters: Bundle?)
}
