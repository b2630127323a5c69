// The members this package's @expo/ui contents read off a child renderer under the names they give them.
package app.ui.accessors

import ads.ComposeChildRenderer
import app.bridge2.AppContext
import expo.modules.kotlin.views.ComposeFunctionHolder

/** The view whose children and events the renderer serves. */
val ComposeChildRenderer.functionHolder: ComposeFunctionHolder get() = holder

/** The app context modifiers are built in. */
val ComposeChildRenderer.layoutScope: AppContext get() = appContext

/** The composable scope the content sits in; the renderer knows none, so an empty one. */
val ComposeChildRenderer.parentScope: UIComposableScope get() = UIComposableScope()

/** The dispatcher modifiers send their events through. */
val ComposeChildRenderer.nestedScope: Function2<*, *, *> get() = eventDispatcher

/** The view whose children are rendered (a content reads its child count). */
val ComposeChildRenderer.view: ComposeFunctionHolder get() = holder

/** The app context, the first scope modifiers are applied in. */
val ComposeChildRenderer.modifierScope: AppContext get() = appContext
