// Stand-in for firebase-config's (not served) fetch handler and config container, with the shrunk fetch step whose body isn't in the tree.
package com.google.firebase.remoteconfig.internal

import com.google.android.gms.tasks.Tasks

/** Fetched config values. */
class ConfigContainer

/** Fetches config from the backend. */
class ConfigFetchHandler {
    /** The outcome of one fetch. */
    class FetchResponse

    companion object {
        /** The fetch's result once [container] is stored: [response] itself. */
        @JvmStatic
        fun b(response: FetchResponse, container: ConfigContainer): tasks.AsyncResult = Tasks.forResult(response)
    }
}

/** Hands activated config to its listeners. */
object ConfigGetParameterHandler {
    /** The shrunk body of the listener call-out: tells [listener] the config of [key]. */
    @JvmStatic
    fun a(listener: configstore.ConfigHolder, key: String, container: ConfigContainer) {
        listener.accept(key, container)
    }
}
