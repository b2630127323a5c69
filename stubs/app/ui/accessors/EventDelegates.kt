// The delegate operator this package's @expo/ui contents read their event senders through (as an extension, so a remembered dispatcher resolves).
package app.ui.accessors

import app.events.EventDispatcher
import kotlin.reflect.KProperty

/** The sender of the event named like [property]. */
operator fun EventDispatcher.getValue(thisRef: Any?, property: KProperty<*>): (Map<String, Any>) -> Unit = sender(property.name)
