/*
 * Bundles many small deferred actions into one LazyAction. The integer kind picks the branch in
 * invoke, and the untyped target and extra slots are cast to whatever that branch needs. Branches
 * launch sheet and state tasks, compute a quadrant, load bitmaps, unregister accessibility
 * listeners, forward events, build record bindings, edit a registry and deliver picker or sheet
 * results. Nothing changes between calls except through the objects the action holds.
 */
package app.ui.callbacks

import actions.LazyAction
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import channels.EventChannel
import compat.ListenerCompat
import components.AccessibilityApi33
import components.AccessibilityStateListener
import components.NullabilityFlag
import components.StateTask
import conversion.ConverterProvider
import events.EventDelegate
import expo.modules.ui.DatePickerResult
import expo.modules.ui.DateRangePickerResult
import geometry.OffsetBox
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Coordinates
import providers.MapSupplier
import records.FieldBinding
import records.PropertyBinding
import records.RecordConverter
import records.RecordField
import records.RequiredField
import reflect.PropertyHandle
import registry.TypeRegistry
import scanning.PropertyScanner
import typeinfo.TypeInfos
import types.TypeDescriptor
import typing.TypeDescriptors
import util.ListUtils
import views.SheetViewProps

/**
 * Each branch casts target and extra to its own types, so a kind paired with the wrong objects
 * fails with ClassCastException only when invoke runs, not at construction. Kinds above 14 fall
 * into the else branch.
 */
class ActionInvoker(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : LazyAction {

    /**
     * Shortcut for kind 8: the holder becomes target and the scope becomes extra.
     */
    constructor(
        scope: CoroutineScope,
        holder: StateHolder,
    ) : this(holder, 8, scope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val sheetState = target as SheetStateHolder
            val scope = extra as CoroutineScope

            // confirmChange acts as a veto: the SheetStateTask is launched only if it returns true
            // for PartiallyExpanded, yet the branch returns true either way.
            if (sheetState.confirmChange.invoke(SheetPosition.PartiallyExpanded) as Boolean) {
                scope.launch(block = SheetStateTask(sheetState, null, 9))
            }
            true
        }

        1 -> {
            val key = target as ItemKey
            val state = extra as FadeState

            // Nothing happens when the key is already current; otherwise the items go to a helper
            // with a kind-3 CallbackDispatcher, which matches FadeItems carrying this key, and the
            // scope, if any, is invalidated.
            if (key != state.current) {
                jf.s_2.b0(state.items, CallbackDispatcher(3, key))
                state.scope?.invalidate()
            }
            Unit
        }

        2 -> {
            val coordinatesState = target as MutableState<*>
            val offsetState = extra as MutableState<*>

            // Returns 0 while either state is null, otherwise a code from 1 to 4. Example:
            // position (100, 200) and offset (50, 150) pass both tests (50 <= 100, 150 < 200) and
            // give 1; offset (150, 250) fails both and gives 4.
            if (coordinatesState.value != null && offsetState.value != null) {
                val position = (coordinatesState.value as Coordinates).toWindow(0L)
                val offset = (offsetState.value as OffsetBox).packed

                // Quadrant of the offset relative to the position: x in the high 32 bits, y in the low 32 bits
                if (java.lang.Float.intBitsToFloat((offset shr 32).toInt()) <= java.lang.Float.intBitsToFloat(
                        (position shr 32).toInt()
                    )
                ) {
                    if (java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt()) < java.lang.Float.intBitsToFloat(
                            (position and 4294967295L).toInt()
                        )
                    ) {
                        1
                    } else {
                        3
                    }
                } else if (java.lang.Float.intBitsToFloat((offset and 4294967295L).toInt()) < java.lang.Float.intBitsToFloat(
                        (position and 4294967295L).toInt()
                    )
                ) {
                    2
                } else {
                    4
                }
            } else {
                0
            }
        }

        3 -> {
            val context = target as Context
            val uri = extra as Uri

            val contentResolver: ContentResolver = context.contentResolver

            // ImageDecoder exists only from API 28, so older devices use the MediaStore getter;
            // both read through the context's ContentResolver and throw if the uri cannot be read.
            val bitmap: Bitmap = if (Build.VERSION.SDK_INT < 28) {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            } else {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
            }
            bitmap
        }

        4 -> {
            val first = target as MapSupplier
            val second = extra as MapSupplier

            // Both suppliers are invoked at this moment, so the maps reflect their contents at
            // call time.
            jf.y_2.K(first.source.invoke() as Map<*, *>, second.source.invoke() as Map<*, *>)
        }

        5 -> {
            val listener = target as AccessibilityStateListener
            val manager = extra as AccessibilityManager

            // The state listener is always removed, the touch-exploration listener only when
            // present, and the services listener only on API 33 or later, where that listener type
            // exists.
            manager.removeAccessibilityStateChangeListener(listener)

            val touchListener = listener.touchExplorationListener

            if (touchListener != null) {
                manager.removeTouchExplorationStateChangeListener(touchListener)
            }

            if (Build.VERSION.SDK_INT >= 33) {
                val servicesListener = listener.servicesListener

                if (servicesListener != null) {
                    AccessibilityApi33.removeServicesListener(manager, ListenerCompat.toServicesListener(servicesListener))
                }
            }
            Unit
        }

        // Kinds 6 and 7 and every unlisted kind share this body: extra, even null, is offered to
        // the EventChannel.
        6 -> {
            (target as EventChannel).offer(extra)
            Unit
        }

        7 -> {
            (target as EventChannel).offer(extra)
            Unit
        }

        8 -> {
            val holder = target as StateHolder
            val scope = extra as CoroutineScope

            scope.launch(block = StateTask(holder, null, 0))

            true
        }

        9 -> {
            val converter = target as RecordConverter
            val provider = extra as ConverterProvider

            // Throws IllegalArgumentException with the message below when the type has no
            // introspection data.
            val data = (converter.descriptor as TypeDescriptor).info.introspection()

            requireNotNull(data) {
                "Introspectable data is required for IntrospectableRecordConversionStrategy"
            }

            // Only fields annotated with RecordField yield a FieldBinding, so a record with no
            // such fields gives an empty list.
            data.fields.mapNotNull { field ->
                val fieldAnnotation = field.annotations.firstOrNull { it.type == RecordField::class.java }

                if (fieldAnnotation == null) {
                    null
                } else {
                    val key = (fieldAnnotation.arguments as Map<String, Any?>).getOrDefault("key", field.name) as String
                    // The key argument defaults to the field name, and an explicit empty key falls
                    // back to it too: a field age with key "" binds as age.
                    val resolvedKey = if (key.isEmpty()) field.name else key
                    val required = field.annotations.any { it.type == RequiredField::class.java }
                    val descriptor = TypeDescriptor(TypeInfos.of(field.type), NullabilityFlag(1))
                    val setter = field::set
                    FieldBinding(resolvedKey, descriptor, setter, provider.obtain(descriptor), required)
                }
            }
        }

        10 -> {
            val descriptor = target as TypeDescriptor
            val provider = extra as ConverterProvider

            // Property-based counterpart of kind 9: each scanned property with a RecordField
            // annotation is paired with a PropertyBinding of its converter, that annotation and
            // the required flag; unannotated properties are skipped.
            val properties = ListUtils.toArrayList(PropertyScanner.propertiesOf(descriptor.info.kClass()))

            jf.y_2.O(
                (properties as ArrayList<PropertyHandle>).mapNotNull { property ->
                    val fieldAnnotation = property.annotations.firstOrNull { it is RecordField } as RecordField?

                    fieldAnnotation?.let {
                        val converter = provider.obtain(TypeDescriptors.fromType(property.returnType))
                        val required = property.annotations.any { annotation -> annotation is RequiredField }
                        Pair(property, PropertyBinding(converter, it, required))
                    }
                }
            )
        }

        11 -> {
            val registry = target as TypeRegistry
            val type = extra as Class<*>

            registry.registered.remove(type)
            Unit
        }

        12 -> {
            val onResult = target as (DatePickerResult) -> Unit
            val selectedMillis = (extra as DateSelection).selectedMillis()

            onResult.invoke(DatePickerResult(selectedMillis))
            Unit
        }

        13 -> {
            val onResult = target as (DateRangePickerResult) -> Unit
            val selection = extra as DateRangeSelection

            // Start and end are read from the selection when the action runs and passed in that
            // order.
            val startMillis = selection.startMillis()
            val endMillis = selection.endMillis()

            onResult.invoke(DateRangePickerResult(startMillis, endMillis))
            Unit
        }

        14 -> {
            val visible = target as MutableState<Boolean>
            val events = extra as EventDelegate

            // Visibility is cleared before the dispatcher for the second delegated property fires,
            // so a handler reading the state already sees false.
            visible.value = false

            events.getDispatcher(SheetViewProps.delegatedProperties[1]).dispatch(Unit)
            Unit
        }

        else -> {
            (target as EventChannel).offer(extra)
            Unit
        }
    }
}
