/*
 * Routes many one-argument calls through a single class: each instance holds a bound receiver and
 * a fixed kind, and invoke casts the receiver and argument to what that kind expects before
 * forwarding. Kinds cover property reads, parsing and lookups, focus and key handling, listener
 * and error plumbing on C_2, callbacks and relocation requests. Kinds that only cause effects
 * return Unit.
 */
package ads

import coroutines.CoroutineBuilders
import coroutines.ErrorHandler
import app.textlayout.KeyInputProcessor
import app.textlayout.TypedKeys
import app.selection.SelectionDraft
import app.bridge2.PromiseResolver2
import app.layout.InteractionNode
import app.layout.InteractionEmitter
import app.layout.RelocationTask
import reflection.PropertyDescriptor
import scroll.RequestNode
import scroll.BoundsProvider
import relocation.Responder
import relocation.RelocationKey
import nodes.NodeTraversal
import geometry.LongBox
import input.KeyBox
import input.KeyEvents
import editing.CommitText
import editing.FieldValue
import text.TextRanges
import descriptors.DescriptorParser
import resolution.LazyScope
import resolution.ScopeEntry
import elements.ElementNode
import elements.ElementFactory
import graph.GraphNode
import indexing.IndexedSource
import naming.SymbolName
import lookup.LookupTable
import ui.ValueAdapter
import dev.hyo.openiap.C_2
import dev.hyo.openiap.OpenIapError
import dev.hyo.openiap.listener.OpenIapDeveloperProvidedBillingListener
import dev.hyo.openiap.listener.OpenIapPurchaseErrorListener
import dev.hyo.openiap.listener.OpenIapPurchaseUpdateListener
import dev.hyo.openiap.listener.OpenIapSubscriptionBillingIssueListener
import dev.hyo.openiap.listener.OpenIapUserChoiceBillingListener
import expo.modules.kotlin.jni.JavaCallback
import android.app.Activity
import java.lang.ref.WeakReference
import androidx.compose.foundation.interaction.PressInteraction

/**
 * Only kind is stored here; the bound receiver read by invoke comes from the superclass
 * constructor.
 */
class DispatchingFunction(
    arity:Int,
    owner:Any?,
    ownerJvm:Class<*>,
    methodName:String,
    signature:String,
    notBound:Int,
    val kind:Int
) : kotlin.jvm.internal.i_2(arity,notBound,ownerJvm,owner,methodName,signature), Function1<Any?, Any?> {
    /**
     * Any unlisted kind, including negatives, falls to the LookupTable search at the end instead
     * of failing.
     */
    override fun invoke(p0:Any?):Any? = when (kind) {
        // Kinds 0 and 1 are identical property reads.
        0 -> {
            val descriptor = receiver as PropertyDescriptor
            descriptor.accessor.`__pika$PropertyGet`(p0 as PropertyHost,descriptor.rawKey)
        }

        1 -> {
            val descriptor = receiver as PropertyDescriptor
            descriptor.accessor.`__pika$PropertyGet`(p0 as PropertyHost,descriptor.rawKey)
        }

        2 -> (receiver as DescriptorParser).parse(p0 as String)

        // True runs initializeInteractions; false launches an InteractionEmitter for every stored
        // press and then for the current one, and resets state.
        3 -> {
            val v = p0 as Boolean
            val that = receiver as InteractionNode
            val agg =that . keyPressInteractions
            if(v) that .initializeInteractions() else {
                // Without an interactionSource nothing is emitted, but the clearing and
                // onFocusLost below still run.
                if (that . interactionSource != null)
                {
                    val elements = agg.values
                    val metadata = agg.metadata
                    // Groups 0 to size - 2 are scanned; with fewer than two metadata entries
                    // lastGroup is negative and the scan is skipped.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Scan only groups that hold at least one occupied slot
                            if ((slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // The last group has 7 slots and the others have 8. At group 3 of
                                // lastGroup 5, the inverse of -2 is 1 and shifting by 31 gives 0,
                                // so 8. At group 5, the inverse of 0 is -1, giving 1, so 7.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A control byte with its high bit clear marks an occupied
                                    // slot at index group * 8 + slot, e.g. group 2 slot 5 is 21.
                                    if ((0xffL and slots) < 128L) {
                                        val interaction = elements[(group shl 3) + slot] as PressInteraction.Press
                                        CoroutineBuilders.launch(that.coroutineScope(),null,null,InteractionEmitter(that,interaction,null,0),3)
                                    }
                                    slots = slots shr 8
                                }
                                // Only the last group has fewer than 8 slots, so the scan ends
                                // after it.
                                if (slotCount != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                    val pressed = that.pressInteraction
                    if (pressed != null) {
                        CoroutineBuilders.launch(that.coroutineScope(),null,null,InteractionEmitter(that,pressed,null,1),3)
                    }
                }
                agg.clear()
                that.pressInteraction = null
                that.onFocusLost()}
            Unit
        }
        4 -> (receiver as LazyScope).resolve(p0 as SymbolName)

        5 -> ScopeEntry(receiver as LazyScope,p0 as ElementNode)

        6 -> (receiver as ElementFactory).create(p0 as GraphNode)

        // toInt truncates, so 2.9 reads index 2.
        7 -> (receiver as IndexedSource).get((p0 as Number).toInt())
        8 -> (receiver as IndexedSource).get((p0 as Number).toInt())
        9 -> {
            (receiver as ErrorHandler).handle(p0 as Throwable)
            Unit
        }

        // Returns whether the key was taken: typed characters commit only on an editable field,
        // events whose KeyEvents.type is 2 go through keyMapping, and everything else returns
        // false.
        10 -> {
            val k = (p0 as KeyBox).nativeEvent
            val that = receiver as KeyInputProcessor
            val lambda = that . preparedState
            val isPointer = that . editable
            val typed = TypedKeys.isTyped(k)
            var resultImpl = true
            // If consume yields null for a typed key, no character is built and the event is still
            // tried as a command.
            val value = if (typed) that . keyCombiner . consume(k) else null
            val character = if (value!=null)CommitText(StringBuilder().appendCodePoint(value).toString(),1)else null
            if(character!=null) {
                if(isPointer)
                { that.applyCommands(com.bumptech.glide.e_2.F(character));lambda.cachedX=null}else resultImpl=false}
            else if(KeyEvents.type(k)==2) {
                val command = that.keyMapping.map(k)
                // Commands that edit text need an editable field; others run on a read-only one
                // too.
                if (command != null && (!command.editsText || isPointer)) {
                    val modified=kotlin.jvm.internal.v_2()
                    // modified starts true and is handed to SelectionAction; whatever it holds
                    // after the action is the result.
                    modified.x=true
                    val action = SelectionAction(command,that,modified,11)
                    val current = that.value
                    val selection = SelectionDraft(current,that.offsetMapping,that.state.layoutResult(),lambda)
                    action.invoke(selection)
                    // onValueChange fires only on a real text or selection change, while
                    // undoManager is marked dirty either way.
                    if (!TextRanges.isSame(selection.selection,current.selection) || selection.text != current.text)
                        that.onValueChange.invoke(FieldValue.copyWith(current,selection.text,selection.selection,4))
                    that.undoManager?.dirty=true
                    resultImpl = modified.x
                } else resultImpl = false
            } else resultImpl = false
            resultImpl
        }

        // Kinds 11 to 23 add or remove listeners in C_2's collections; 13, 14 and 19 all forward
        // the error to C_2.e.
        11 -> {
            (receiver as C_2).
            N.add(p0 as OpenIapDeveloperProvidedBillingListener)
            Unit
        }

        12 -> {
            (receiver as C_2)
                .N.remove(p0 as OpenIapDeveloperProvidedBillingListener)
            Unit
        }

        13 -> {
            C_2.e(receiver as C_2,p0 as OpenIapError)
            Unit
        }
        14 -> {
            C_2.e(receiver as C_2,p0 as OpenIapError)
            Unit
        }
        15 -> {
            (receiver as C_2)
                .L.add(p0 as OpenIapPurchaseErrorListener)
            Unit
        }

        // Purchase-error and purchase-update removals go through C_2.r and C_2.s instead of a
        // direct remove.
        16 -> {
            (receiver as C_2)
                .r(p0 as OpenIapPurchaseErrorListener)
            Unit
        }

        17 -> {
            (receiver as C_2)
                .K.add(p0 as OpenIapPurchaseUpdateListener)
            Unit
        }

        18 -> {
            (receiver as C_2)
                .s(p0 as OpenIapPurchaseUpdateListener)
            Unit
        }

        19 -> {
            C_2.e(receiver as C_2,p0 as OpenIapError)
            Unit
        }

        20 -> {
            (receiver as C_2)
                .O.add(p0 as OpenIapSubscriptionBillingIssueListener)
            Unit
        }

        21 -> {
            (receiver as C_2)
                .O.remove(p0 as OpenIapSubscriptionBillingIssueListener)
            Unit
        }

        22 -> {
            (receiver as C_2)
                .M.add(p0 as OpenIapUserChoiceBillingListener)
            Unit
        }

        23 -> {
            (receiver as C_2)
                .M.remove(p0 as OpenIapUserChoiceBillingListener)
            Unit
        }

        24 -> {
            (receiver as JavaCallback).f(p0)
            Unit
        }
        25 -> {
            (receiver as PromiseResolver2).resolve(p0)
            Unit
        }
        26 -> {
            // The activity is held weakly so C_2 does not keep it from being collected; null
            // clears the reference.
            val activity = p0 as Activity?
            val store = receiver as C_2
            store.G = if (activity != null) WeakReference(activity) else null
            Unit
        }

        27 -> {
            val p0=(p0 as LongBox).packed
            val candidate=receiver as RequestNode
            // Without a Responder ancestor under RelocationKey.KEY nothing is launched.
            val responder = NodeTraversal.findAncestor(candidate,RelocationKey.KEY) as Responder?
            if (responder != null) {
                val bounds = BoundsProvider(candidate,p0)
                CoroutineBuilders.launch(candidate.coroutineScope(),null,null,RelocationTask(candidate,p0,responder,bounds,null),3)
            }
            Unit
        }
        // The cast checks only that p0 is a Function1; erasure leaves its parameter and return
        // types unchecked.
        28 -> {
            (receiver as ValueAdapter).registry.register(p0 as Function1<Any?, Any?>)
            Unit
        }

        else -> (receiver as LookupTable).find(p0 as SymbolName)
    }
}
