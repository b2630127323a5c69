// Stand-ins for Play Core app-update's shrunk internals (context holder, manager, service).
package com.google.android.play.core.appupdate

import android.content.Context

/** Holds the application context in `a`. */
class e_2(@JvmField val a: Context)

/** The app-update service binding a manager uses. */
open class k

/** An app-update manager over [context] and its service [service]. */
class j_2(val context: Context, val service: k)
