// Stand-in for firebase-config's FirebaseRemoteConfig (not served): no backend is reachable here.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

/**
 * Remote config of one app. A fetch finds no backend, so it completes with nothing fetched; it keeps
 * the minimum interval asked for.
 */
class FirebaseRemoteConfig private constructor() {
    /** The minimum fetch interval a plain fetch() uses: twelve hours unless set. */
    var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

    /** The minimum interval of the last fetch, or null before any. */
    var lastFetchInterval: Long? = null
        private set

    fun fetch(): Task<Void> = fetch(minimumFetchIntervalInSeconds)

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        lastFetchInterval = minimumFetchIntervalInSeconds
        return Tasks.forResult(null)
    }

    /** The custom signals set so far; a null value removes its key. */
    val customSignals = LinkedHashMap<String, String>()

    fun setCustomSignals(signals: CustomSignals): Task<Void> {
        signals.customSignals.forEach { (key, value) -> if (value == null) customSignals.remove(key) else customSignals[key] = value }
        return Tasks.forResult(null)
    }

    companion object {
        private val instances = HashMap<String, FirebaseRemoteConfig>()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig = instances.getOrPut(app.name) { FirebaseRemoteConfig() }
    }
}
