// The Facebook SDK's app-event queue, logger and store under a renamed package (nothing is sent here).
package appevents

import android.content.Context
import android.os.Bundle
import com.facebook.AccessToken
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

/** The key events are grouped by: an access token and an app id. */
data class AccessTokenAppId(val accessToken: String?, val appId: String)

/** One logged event. */
class LoggedEvent(val name: String)

/** The events pending for one key. */
class SessionEventsBuffer {
    val events = ArrayList<LoggedEvent>()

    @Synchronized
    fun addEvent(event: LoggedEvent) {
        events += event
    }
}

/** The current access token. */
object AccessTokenStore {
    @JvmField
    var current: AccessToken? = null

    @JvmStatic
    fun getCurrentAccessToken(): AccessToken? = current
}

/** The pending events, their flushes (by reason) and the one scheduled flush. */
object AppEventFlusher {
    @JvmField
    val pendingEvents = storage.TokenStorage()

    @JvmField
    var scheduledFlush: ScheduledFuture<*>? = null

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** The reasons of the flushes done, oldest first. */
    val flushes = ArrayList<Int>()

    @JvmField
    val flushRunnable = Runnable {
        scheduledFlush = null
        flush(1)
    }

    /** Hands every pending event on (here: drops them) and records [reason]. */
    @JvmStatic
    fun flush(reason: Int) {
        synchronized(pendingEvents) {
            flushes += reason
            pendingEvents.clear()
        }
    }
}

/** Persists the events of one key. */
object AppEventStoreHelper {
    val persisted = HashMap<AccessTokenAppId, List<LoggedEvent>>()

    @JvmStatic
    fun persistEvents(id: AccessTokenAppId, buffer: SessionEventsBuffer) {
        synchronized(persisted) { persisted[id] = persisted[id].orEmpty() + buffer.events }
    }
}

/** Logs events of [context]'s app; [logged] keeps them here. */
class AppEventLogger(val context: Context, val applicationId: String?) {
    fun logEvent(name: String, parameters: Bundle?) {
        synchronized(logged) { logged += name to parameters }
    }

    fun logImplicitEvent(name: String, parameters: Bundle?) = logEvent(name, parameters)

    companion object {
        val logged = ArrayList<Pair<String, Bundle?>>()
    }
}
