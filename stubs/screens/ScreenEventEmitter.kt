// Stand-in for react-native-screens' event emitter of a screen (npm only).
package screens

import android.content.Context
import com.facebook.react.uimanager.events.EventDispatcher

/** Where a screen's events go: the [dispatcher], the screen's [context] and its [viewTag]. */
class ScreenEventEmitter(val dispatcher: EventDispatcher, val context: Context, val viewTag: Int)
