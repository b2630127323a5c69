/*
 * Posts Android notifications on request from JavaScript, optionally with a downloaded picture,
 * and reports taps back as "onNotificationOpened" events. presentRemoteImageNotification runs on a
 * shared thread pool. It reads the params, checks permission, ensures a channel exists, fetches
 * the image, builds the notification and posts it under an id hashed from a string. Tap data
 * travels as intent extras: writePayload stores each entry under a prefixed key plus a list of
 * keys, and readPayload and clearPayload recover and strip them from the launch or new intent.
 * Events go out through NotificationTapEventEmitter, whose sender is installed on create and
 * cleared on destroy.
 */
package com.minolia.rich_notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class RichNotificationsModule : Module() {
  override fun definition() = ModuleDefinition {
    Name("RichNotifications")

    Events("onNotificationOpened")

    // The sender is installed before handleLaunchIntent runs, so a tap that cold-started the app
    // can still be forwarded.
    OnCreate {
      NotificationTapEventEmitter.setSender { name, body ->
        sendEvent(name, body)
      }
      handleLaunchIntent()
    }

    OnDestroy {
      NotificationTapEventEmitter.setSender(null)
    }

    OnNewIntent { intent ->
      handleNotificationOpenedIntent(intent)
    }

    OnStartObserving("onNotificationOpened") {
      NotificationTapEventEmitter.startObserving("onNotificationOpened")
    }

    OnStopObserving("onNotificationOpened") {
      NotificationTapEventEmitter.stopObserving("onNotificationOpened")
    }

    // Runs on the executor because downloadBitmap blocks on the network for up to both timeouts;
    // failures resolve the promise with false rather than rejecting it.
    AsyncFunction("presentRemoteImageNotification") { params: Map<String, Any?>, promise: Promise ->
      notificationExecutor.execute {
        promise.resolve(presentRemoteImageNotification(params))
      }
    }
  }

  /**
   * A tap reopens the app's launch activity; when the package has no launch intent, a bare Intent
   * is used instead.
   */
  private fun buildContentIntent(context: Context, data: Map<String, String>): PendingIntent {
    val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
      ?: Intent()

    // handleNotificationOpenedIntent checks this action to tell notification taps apart from
    // ordinary launches.
    intent.action = ACTION_NOTIFICATION_OPENED
    intent.addFlags(
      Intent.FLAG_ACTIVITY_CLEAR_TOP or
        Intent.FLAG_ACTIVITY_SINGLE_TOP or
        Intent.FLAG_ACTIVITY_NEW_TASK,
    )

    writePayload(intent, data)

    // Extras are not part of PendingIntent identity, so the request code, hashed from data, keeps
    // different payloads from overwriting each other; equal data maps share a code and only
    // refresh extras.
    return PendingIntent.getActivity(
      context,
      stableNotificationId(data.toString()),
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
  }

  @Throws(PackageManager.NameNotFoundException::class)
  private fun buildNotification(
    context: Context,
    title: String,
    body: String,
    channelId: String,
    largeIcon: Bitmap?,
    color: String?,
    data: Map<String, String>,
  ): Notification {
    val builder = NotificationCompat.Builder(context, channelId)
      .setSmallIcon(resolveNotificationIcon(context))
      .setContentTitle(title)
      .setContentText(body)
      .setAutoCancel(true)
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setDefaults(NotificationCompat.DEFAULT_ALL)
      .setContentIntent(buildContentIntent(context, data))

    // Blank or unparseable colours give null, leaving the default colour.
    parseColor(color)?.let(builder::setColor)

    if (largeIcon != null) {
      builder.setLargeIcon(largeIcon)
      // Passing null to bigLargeIcon hides the large icon in the expanded view, so the picture is
      // not shown twice.
      builder.setStyle(
        NotificationCompat.BigPictureStyle()
          .bigPicture(largeIcon)
          .bigLargeIcon(null as Bitmap?)
          .setSummaryText(body),
      )
    } else {
      builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
    }

    return builder.build()
  }

  private fun canPostNotifications(context: Context): Boolean {
    // Below API 33 posting needs no runtime permission.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      return true
    }
    return ContextCompat.checkSelfPermission(
      context,
      Manifest.permission.POST_NOTIFICATIONS,
    ) == PackageManager.PERMISSION_GRANTED
  }

  /**
   * Only keys named in the key list are removed; the action is also nulled so the same activity
   * intent is not reported twice.
   */
  private fun clearPayload(intent: Intent) {
    (intent.getStringArrayListExtra(EXTRA_PAYLOAD_KEYS) ?: emptyList<String>())
      .forEach { key -> intent.removeExtra(EXTRA_PAYLOAD_PREFIX + key) }

    intent.removeExtra(EXTRA_PAYLOAD_KEYS)
    intent.action = null
  }

  /**
   * Bad URLs, HTTP errors, timeouts and undecodable data all yield null, and the notification then
   * falls back to the big-text style.
   */
  private fun downloadBitmap(imageUrl: String): Bitmap? {
    return runCatching {
      val connection = URL(imageUrl).openConnection() as HttpURLConnection
      connection.connectTimeout = IMAGE_CONNECT_TIMEOUT_MS
      connection.readTimeout = IMAGE_READ_TIMEOUT_MS
      connection.instanceFollowRedirects = true

      connection.inputStream.use { stream ->
        BitmapFactory.decodeStream(stream)
      }
    }.getOrNull()
  }

  /**
   * Channels exist only from API 26. An existing channel is left untouched; a new one uses its id
   * as its visible name.
   */
  private fun ensureChannel(context: Context, channelId: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    if (manager.getNotificationChannel(channelId) != null) return

    manager.createNotificationChannel(
      NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
    )
  }

  private fun handleLaunchIntent() {
    // With no current activity, nothing is checked.
    appContext.currentActivity?.intent?.let(::handleNotificationOpenedIntent)
  }

  private fun handleNotificationOpenedIntent(intent: Intent) {
    if (intent.action != ACTION_NOTIFICATION_OPENED) return

    // The payload is read before clearing; an empty payload still gets its extras cleared but
    // sends no event.
    val payload = readPayload(intent)
    clearPayload(intent)

    if (payload.isEmpty()) return

    NotificationTapEventEmitter.send(
      "onNotificationOpened",
      mapOf("payload" to payload),
    )
  }

  private fun map(params: Map<String, Any?>, key: String): Map<String, String> {
    val raw = params[key] as? Map<*, *> ?: return emptyMap()
    // Non-string keys are dropped and values stringified, so 5 becomes "5" and null becomes
    // "null".
    return raw.entries
      .mapNotNull { (entryKey, value) ->
        (entryKey as? String)?.let { it to value.toString() }
      }
      .toMap()
  }

  private fun parseColor(color: String?): Int? {
    if (color.isNullOrBlank()) return null

    return runCatching { Color.parseColor(color) }.getOrNull()
  }

  /**
   * Returns true only when notify succeeds; a missing react context, denied permission or any
   * thrown error gives false.
   */
  internal fun presentRemoteImageNotification(params: Map<String, Any?>): Boolean {
    return try {
      val context = appContext.reactContext ?: return false
      val title = string(params, "title").ifBlank { "Example App" }
      val body = string(params, "body")
      val channelId = string(params, "channelId").ifBlank { DEFAULT_CHANNEL_ID }
      val imageUrl = stringOrNull(params, "imageUrl")
      val notificationId = stringOrNull(params, "notificationId")
      val color = stringOrNull(params, "color")
      val data = map(params, "data")

      if (body.isBlank() && title.isBlank()) return false
      if (!canPostNotifications(context)) return false

      ensureChannel(context, channelId)

      // The download happens synchronously on the executor thread before the notification is
      // built.
      val largeIcon = imageUrl?.let(::downloadBitmap)
      val notification = buildNotification(
        context = context,
        title = title,
        body = body,
        channelId = channelId,
        largeIcon = largeIcon,
        color = color,
        data = data,
      )

      runCatching {
        // Without notificationId, the id hashes title, body and URL, so identical content replaces
        // the earlier notification instead of stacking.
        NotificationManagerCompat.from(context).notify(
          null,
          stableNotificationId(notificationId ?: "$title:$body:${imageUrl.orEmpty()}"),
          notification,
        )
      }.isSuccess
    } catch (_: Throwable) {
      false
    }
  }

  private fun readPayload(intent: Intent): Map<String, String> {
    // An absent key list means the intent carries no payload; listed keys whose extra is missing
    // are skipped.
    val keys = intent.getStringArrayListExtra(EXTRA_PAYLOAD_KEYS) ?: return emptyMap()
    return keys.mapNotNull { key ->
      intent.getStringExtra(EXTRA_PAYLOAD_PREFIX + key)?.let { key to it }
    }.toMap()
  }

  @Throws(PackageManager.NameNotFoundException::class)
  private fun resolveNotificationIcon(context: Context): Int {
    val namedIcon = context.resources.getIdentifier(
      "notification_icon",
      "drawable",
      context.packageName,
    )

    // getIdentifier returns 0 when no drawable named notification_icon exists; the app's icon from
    // its ApplicationInfo is then used.
    if (namedIcon != 0) return namedIcon

    val appInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
    return appInfo.icon
  }

  // abs(Int.MIN_VALUE) overflows, so that hash maps to a fixed positive id
  private fun stableNotificationId(value: String): Int {
    val hash = value.hashCode()
    // A hash of -42 gives id 42, the same as a hash of 42.
    return if (hash == Int.MIN_VALUE) 1 else kotlin.math.abs(hash)
  }

  private fun string(params: Map<String, Any?>, key: String): String =
    params[key] as? String ?: ""

  /**
   * Blank strings count as absent, so callers treat them like missing keys.
   */
  private fun stringOrNull(params: Map<String, Any?>, key: String): String? =
    (params[key] as? String)?.takeIf { it.isNotBlank() }

  private fun writePayload(intent: Intent, data: Map<String, String>) {
    val keys = arrayListOf<String>()

    // Blank keys are skipped. The key list is written even when empty, and readPayload then
    // returns an empty map.
    data.forEach { (key, value) ->
      if (key.isBlank()) return@forEach
      keys += key
      intent.putExtra(EXTRA_PAYLOAD_PREFIX + key, value)
    }

    intent.putStringArrayListExtra(EXTRA_PAYLOAD_KEYS, keys)
  }

  private companion object {
    const val ACTION_NOTIFICATION_OPENED =
      "com.minolia.rich_notifications.NOTIFICATION_OPENED"
    const val DEFAULT_CHANNEL_ID = "general_messages"
    const val EXTRA_PAYLOAD_KEYS = "com.minolia.rich_notifications.PAYLOAD_KEYS"
    const val EXTRA_PAYLOAD_PREFIX = "com.minolia.rich_notifications.PAYLOAD."
    const val IMAGE_CONNECT_TIMEOUT_MS = 8_000
    const val IMAGE_READ_TIMEOUT_MS = 8_000
    /**
     * The pool lives in the companion, so all module instances share it; it creates threads as
     * needed and reuses idle ones.
     */
    val notificationExecutor = Executors.newCachedThreadPool()
  }
}
