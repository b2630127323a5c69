// Stand-in for the update listener of firebase-config's configUpdates flow (firebase-config is not served).
package com.google.firebase.remoteconfig

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

/** The flow's listener; its shrunk `a` sends an update into the flow's channel. */
class `RemoteConfigKt$configUpdates$1$registration$1` {
    companion object {
        @JvmStatic
        fun a(producer: ProducerScope<ConfigUpdate>, update: ConfigUpdate) {
            producer.trySendBlocking(update)
        }
    }
}
