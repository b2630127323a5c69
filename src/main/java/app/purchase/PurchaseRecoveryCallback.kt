/*
 * Acts as a one-argument callback with two unrelated modes, and the constructor that runs sets the
 * mode. In mode 0, a list of owned purchases recovered after a billing operation either ends the
 * pending request with the stored error or is sent to listeners and the request's callback. In
 * mode 1, accessibility actions for a sheet are set on a semantics receiver. The billing-named
 * fields hold labels, a callback and a scope in mode 1.
 */
package app.purchase

import com.android.billingclient.api.BillingClient

import dev.hyo.openiap.OpenIapError

import actions.ProviderAction
import app.ui.callbacks.o6_2
import listeners.ListenerRegistry
import app.tasks.DispatchTask
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.SemanticsActions
import app.ui.callbacks.SheetStateHolder
import app.ui.callbacks.SheetPosition

/**
 * The casts in invoke expect each field to hold the type that the matching constructor stored. A
 * field used with the wrong mode fails with a ClassCastException.
 */
class PurchaseRecoveryCallback : Function1<Any?, Any?> {
  val kind: Int
  val operation: String
  val manager: Any?
  val billingClient: Any?
  val requestHolder: Any?
  val error: Any
  val notifyListeners: Boolean
  val listeners: Any?

  constructor(
      operation: String,
      manager: dev.hyo.openiap.C_2,
      billingClient: BillingClient,
      requestHolder: PendingRequest,
      error: OpenIapError,
      notifyListeners: Boolean,
      listeners: ListenerRegistry,
  ) {
    kind = 0
    this.notifyListeners = notifyListeners
    this.manager = manager
    this.billingClient = billingClient
    this.requestHolder = requestHolder
    this.error = error
    this.operation = operation
    this.listeners = listeners
  }

  constructor(
      notifyListeners: Boolean,
      manager: SheetStateHolder,
      operation: String,
      billingClient: String,
      requestHolder: String,
      error: xf.a_2,
      listeners: CoroutineScope,
  ) {
    // In this mode, operation holds the Dismiss label, billingClient and requestHolder hold the
    // Expand and Collapse labels, and error holds the dismiss callback.
    kind = 1
    this.notifyListeners = notifyListeners
    this.manager = manager
    this.operation = operation
    this.billingClient = billingClient
    this.requestHolder = requestHolder
    this.error = error
    this.listeners = listeners
  }

  override fun invoke(
      arg: Any?,
  ): Any? {
    val kind = this.kind
    var delivered = false
    val notify = notifyListeners
    // Only the constructors set kind, to 0 or 1, so every kind other than 0 takes the sheet
    // branch.
    when (kind) {
      0 -> {
        val billingModule = manager as dev.hyo.openiap.C_2
        val client = billingClient as BillingClient
        val request = requestHolder as PendingRequest
        val openIapError = error as OpenIapError
        val registry = listeners as ListenerRegistry
        val list = arg as List<*>
        // With no recovered purchases, the stored error goes to l along with the request's
        // callback.
        if (list.isEmpty()) {
          val loggingEnabled = PurchaseLogger.enabled
          PurchaseLogger.logTagged("${operation} recovery found no matching owned purchases", "OpenIapModule")
          billingModule.l(client, request.callback, openIapError, true)
        } else {
          val activeRequest = billingModule.h(client, request.callback, true)
          val loggingEnabled = PurchaseLogger.enabled
          PurchaseLogger.log("Recovered ${list.size} owned purchase(s) after ${operation}")
          // Purchases reach listeners when h returns an active request or notifyListeners is set.
          // For example, with no active request and notify false, nothing is sent, and the log
          // below reports delivered=false.
          if (activeRequest != null || notify) {
            delivered = registry.deliver(DispatchTask(billingModule, list, registry, 5))
          }
          if (activeRequest != null) {
            // Listeners are dispatched first, and the caller's callback then completes with the
            // same list.
            activeRequest.callback.invoke(Result.success(list))
          } else {
            PurchaseLogger.logTagged("Purchase request completed elsewhere; recovered purchases delivered to active listeners=$delivered",
                "OpenIapModule")
          }
        }
        return Unit
      }
      else -> {
        val sheetState = manager as SheetStateHolder
        val firstActionLabel = billingClient as String
        val secondActionLabel = requestHolder as String
        val onAction = error as xf.a_2
        val scope = listeners as CoroutineScope
        val receiver = arg as SemanticsPropertyReceiver
        // When notify is false, no semantics actions are set at all.
        if (notify) {
          val action = ProviderAction(onAction, 6)
          val properties = n1.z_2
          receiver.set(SemanticsActions.Dismiss, n1.a_2(operation, action))
          // Expand is offered only from the partially expanded position. Otherwise Collapse is
          // offered only when a partially expanded anchor exists, so a sheet without one gets only
          // Dismiss.
          if (sheetState.position ==
              SheetPosition.PartiallyExpanded) {
            val task = DispatchTask(sheetState, scope, sheetState, 8)
            receiver.set(SemanticsActions.Expand, n1.a_2(firstActionLabel, task))
          } else if (sheetState.hasAnchorFor(SheetPosition.PartiallyExpanded)) {
            val invoker = o6_2(sheetState, 0, scope)
            receiver.set(SemanticsActions.Collapse, n1.a_2(secondActionLabel, invoker))
          }
        }
        return Unit
      }
    }
  }
}
