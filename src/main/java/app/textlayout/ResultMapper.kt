/*
 * Maps one argument to a result chosen by a fixed kind, so one class can serve as many different
 * one-argument functions. Each branch first casts the argument to the type it expects. Some
 * branches build a value, such as an OffsetPainter, a span array or a filtered list of
 * text-processing activities. Others forward the argument to a static helper or return a constant.
 */
package app.textlayout

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.c0_2
import androidx.datastore.core.CorruptionException

import com.facebook.react.ReactHost
import com.facebook.react.common.mapbuffer.MapBuffer
import com.facebook.react.common.mapbuffer.ReadableMapBuffer
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.react.defaults.DefaultReactHostDelegate
import com.facebook.react.packagerconnection.FileIoHandler
import com.facebook.react.packagerconnection.PackagerConnectionSettings
import com.google.firebase.sessions.FirebaseSessionsComponent

import common.Event
import common.Query
import common.Registry
import concurrent.Completer

import expo.modules.medialibrary.next.records.SortDescriptor

import java.util.concurrent.ConcurrentHashMap

import reflect.ClassRef
import semantics.PropertyReceiver
import semantics.SemanticsKeys
import text.Link
import text.SpanAttributes
import text.SpanRange
import types.TypeDescriptor
import view.ViewElement
import androidx.compose.foundation.gestures.Orientation

@Suppress("UNCHECKED_CAST")
class ResultMapper(val kind: Int) : (Any?) -> Any? {

  /**
   * The second argument is ignored, so the instance behaves exactly like ResultMapper(kind).
   */
  @Suppress("UNUSED_PARAMETER")
  constructor(kind: Int, ignored: Any?) : this(kind)

  override fun invoke(arg: Any?): Any? = when (kind) {
    0 -> {
      val list = arg as List<*>
      // Index 0 holds the offset and index 1 a vertical flag; for example, [12f, true] yields
      // OffsetPainter(Orientation.Vertical, 12f).
      val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
      val value = list[0] as Float
      OffsetPainter(orientation, value)
    }
    1 -> {
      val range = arg as SpanRange
      val item = range.item
      val styles = if (item is Link) item.styles() else null
      // A link counts as styled when any of its four style states is set. For example, a link with
      // only hoveredStyle set gets an extra range over the same start and end with an empty
      // SpanAttributes, because its base style is null.
      if (styles != null &&
        (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)
      ) {
        val linkStyles = (range.item as Link).styles()
        val style = linkStyles?.style ?: SpanAttributes()
        com.bumptech.glide.e_2.l(arrayOf(range, SpanRange(style, range.start, range.end)))
      } else {
        com.bumptech.glide.e_2.l(arrayOf(range))
      }
    }
    2 -> {
      (arg as PropertyReceiver).set(SemanticsKeys.unitKey, Unit)
      Unit
    }
    3 -> {
      val context = arg as Context
      // Finds activities that handle PROCESS_TEXT for plain text, with no query flags.
      context.packageManager.queryIntentActivities(
        Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
        0
      ).filter {
        // An activity is kept if it belongs to this app, or if it is exported and either needs no
        // permission or needs one this app has been granted.
        context.packageName == it.activityInfo.packageName ||
          (it.activityInfo.exported && (it.activityInfo.permission == null ||
            context.checkSelfPermission(it.activityInfo.permission) == android.content.pm.PackageManager.PERMISSION_GRANTED))
      }
    }
    4 -> {
      // The cast still runs, so an argument that is not a String throws ClassCastException even
      // though the result is always "?"; the other constant-returning branches behave the same
      // way.
      arg as String
      "?"
    }
    5 -> TypeDescriptor(ClassRef(arg as Class<*>), false, null)
    6 -> TypeDescriptor(ClassRef(arg as Class<*>), true, null)
    7 -> {
      arg as Class<*>
      // Each call returns a new, empty map, so no two calls share one.
      ConcurrentHashMap<Any, Any>()
    }
    8 -> {
      arg as Class<*>
      ConcurrentHashMap<Any, Any>()
    }
    9 -> (arg as SortDescriptor).toMediaStoreQueryString()
    10 -> (arg as SortDescriptor).toMediaStoreQueryString()
    11 -> {
      arg as Query
      null
    }
    12 -> {
      arg as Query
      // Both Registry reads wait on isReady() and give null until the registry is ready.
      if (Registry.instance().isReady()) Registry.instance().firstValue() else null
    }
    13 -> {
      arg as Query
      if (Registry.instance().isReady()) Registry.instance().secondValue() else null
    }
    14 -> {
      arg as Event
      null
    }
    15 -> {
      arg as Event
      null
    }
    16 -> {
      arg as Array<*>
      Unit
    }
    17 -> {
      (arg as c0_2).a?.invoke()
      Unit
    }
    18 -> ReactHost.a(arg as Boolean)
    19 -> ReactHost.b(arg as Map<*, *>)
    20 -> ReadableMapBuffer.a(arg as MapBuffer.Entry)
    21 -> DefaultReactHost.a(arg as Exception)
    22 -> DefaultReactHostDelegate.a(arg as Exception)
    23 -> FileIoHandler.a(arg as Map.Entry<*, *>)
    24 -> PackagerConnectionSettings.a(arg as Map<*, *>)
    25 -> FirebaseSessionsComponent.MainModule.Companion.c(arg as CorruptionException)
    26 -> {
      (arg as Completer<Any?>).set(null)
      Unit
    }
    27 -> {
      arg as List<*>
      Unit
    }
    28 -> {
      arg as ViewElement
      Unit
    }
    else -> {
      // Wraps the enum constant's name in single quotes, so Orientation.Horizontal becomes
      // 'Horizontal'.
      arg as Enum<*>
      "'${arg.name}'"
    }
  }
}
