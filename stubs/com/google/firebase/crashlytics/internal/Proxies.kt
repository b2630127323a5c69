// Stand-in for firebase-crashlytics' (not served) deferred proxies and their shrunk provider handlers, whose bodies aren't in the tree.
package com.google.firebase.crashlytics.internal

import com.google.firebase.inject.Provider

/** Holds the native component once its provider is available. */
class CrashlyticsNativeComponentDeferredProxy {
    var component: Any? = null

    companion object {
        /** Takes the component from [provider]. */
        @JvmStatic
        fun b(proxy: CrashlyticsNativeComponentDeferredProxy, provider: Provider<Any?>) {
            proxy.component = provider.get()
        }
    }
}

/** Told of remote-config rollouts. */
interface CrashlyticsRemoteConfigListener

/** Registers a listener with remote config once it is available. */
object RemoteConfigDeferredProxy {
    /** firebase-config isn't in the build, so the provider's interop has no rollouts to report to [listener]. */
    @JvmStatic
    fun a(listener: CrashlyticsRemoteConfigListener, provider: Provider<Any?>) {
        provider.get()
    }
}
