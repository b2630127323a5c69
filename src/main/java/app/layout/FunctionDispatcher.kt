/*
 * Bundles two-argument callbacks behind one class: invoke switches on index and casts p1 and p2 to
 * what that branch needs. The branches save saveable state and registries, and snapshot scroll
 * positions of lists, grids and pagers. Others merge coroutine contexts, track changes through a
 * buffer, run composer skip checks and read typed values from a React Native ReadableMap. Any
 * index above 28 applies LogBoxInsets to a view and its insets. Arguments of the wrong type fail
 * at the cast.
 */
package app.layout

import android.view.View
import androidx.compose.runtime.SnapshotMutationPolicy
import autosave.AutoSaver
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.devsupport.LogBoxInsets
import lazygrid.GridScrollState
import lazygrid.ItemSpan
import lazylist.ListScrollState
import pager.PagerScrollState
import saver.FlaggedEntries
import saver.ValueHolder
import snapshot.StateKeysHolder
import app.textlayout.OffsetPainter
import tracking.ChangeTrackerBuffer
import tracking.ChangeTrackerNode
import androidx.compose.runtime.Composer
import androidx.core.view.WindowInsetsCompat
import androidx.compose.foundation.gestures.Orientation
import kotlin.coroutines.CoroutineContext
import androidx.compose.runtime.MutableState

// Several two-argument functions in one class; [index] selects which one runs.
class FunctionDispatcher(val index: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            0 -> (p2 as ResolvableSource).save()

            1 -> {
                // Only StateKeysHolder values can be saved this way; any other state object throws
                // with this message.
                if (p2 !is StateKeysHolder) {
                    throw IllegalArgumentException(
                        "If you use a custom MutableState implementation you have " +
                                "to write a custom Saver and pass it as a saver param to " +
                                "rememberSaveable()"
                    )
                }
                val holder = p2
                // The holder's value goes through the shared AutoSaver save function. A null
                // result yields null; any other result is wrapped in new mutable state that uses
                // the holder's own policy.
                val value = (AutoSaver.instance.saveFunction as (Any?, Any?) -> Any?).invoke(p1, holder.value)
                if (value != null) {
                    androidx.compose.runtime.mutableStateOf(value, holder.policy as SnapshotMutationPolicy<Any?>)
                } else {
                    null
                }
            }

            2 -> {
                val holder = p2 as FlaggedEntries
                val entries = holder.entries
                val store = holder.registry
                val keys = store.keys
                val values = store.values
                val metadata = store.metadata
                val length = metadata.size - 2
                if (length >= 0) {
                    var groupIndex = 0
                    // Each metadata word covers 8 slots; a byte below 0x80 marks a used slot.
                    while (true) {
                        var word = metadata[groupIndex]
                        if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            // last is 8 except on the final group, where groupIndex equals length
                            // and it drops to 7.
                            val last = 8 - (groupIndex - length).inv().ushr(31)
                            for (bit in 0 until last) {
                                if ((word and 0xffL) < 128L) {
                                    val slot = (groupIndex shl 3) + bit
                                    val key = keys[slot]
                                    val inner = (values[slot] as ValueHolder).toMap()
                                    // Each registry entry is flattened to a map. An empty map
                                    // removes its key from entries, so keys without saved data are
                                    // dropped instead of kept as empty maps.
                                    if (inner.isEmpty()) {
                                        entries.remove(key)
                                    } else {
                                        entries[key] = inner
                                    }
                                }
                                word = word shr 8
                            }
                            if (last != 8) break
                        }
                        if (groupIndex == length) break
                        groupIndex++
                    }
                }
                // An entries map left empty is reported as null.
                if (entries.isEmpty()) null else entries
            }

            3 -> p2

            4 -> {
                val listState = p2 as ListScrollState
                com.bumptech.glide.e_2.G(listState.position.index(), listState.position.offset())
            }

            5 -> ItemSpan(1)

            6 -> {
                val gridState = p2 as GridScrollState
                com.bumptech.glide.e_2.G(gridState.position.index(), gridState.position.offset())
            }

            7 -> {
                val pagerState = p2 as PagerScrollState
                // The page offset fraction is clamped to -0.5..0.5, so 0.8 becomes 0.5 and -0.7
                // becomes -0.5; the page count is passed along unchanged.
                com.bumptech.glide.e_2.G(
                    pagerState.position.currentPage(),
                    pagerState.position.pageOffsetFraction().coerceIn(-0.5f, 0.5f),
                    pagerState.pageCount()
                )
            }

            8 -> p1 as Boolean

            9 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            10 -> (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)

            11 -> {
                val painter = p2 as OffsetPainter
                val scrollOffset = painter.offset()
                val vertical =
                    (painter.orientationState as MutableState<Any?>).value == Orientation.Vertical
                com.bumptech.glide.e_2.G(scrollOffset, vertical)
            }

            12 -> p1 == p2
            13 -> (p1 as Int) + 1
            14 -> {
                val retry = p2 as () -> Any?
                retry.invoke()
                true
            }

            15 -> {
                if (p2 is ChangeTrackerNode) {
                    // With a ChangeTrackerNode in p2, a non-Int p1 counts as 1 and gives 2, p1 of
                    // 3 gives 4, and p1 of 0 returns the node itself. Otherwise p1 passes through
                    // unchanged.
                    val version = if (p1 is Int) p1 else 1
                    if (version == 0) p2 else Integer.valueOf(version + 1)
                } else {
                    p1
                }
            }

            16 -> {
                // Keeps p1 when it is non-null. Only a null p1 falls back to p2, which yields null
                // unless p2 is a ChangeTrackerNode.
                val ranges = p1 as ChangeTrackerNode? ?: (p2 as? ChangeTrackerNode)
                ranges
            }

            17 -> {
                val buffer = p1 as ChangeTrackerBuffer
                if (p2 is ChangeTrackerNode) {
                    // The node's thread-context result and the node itself are stored at the same
                    // slot i, and index then advances by one, so values and elements stay paired.
                    // A p2 that is not a node leaves the buffer untouched.
                    val range = p2.updateThreadContext(buffer.context)
                    val values = buffer.values
                    val i = buffer.index
                    values[i] = range
                    val elements = buffer.elements
                    buffer.index = i + 1
                    elements[i] = p2
                }
                buffer
            }

            18 -> {
                val list = (p2 as androidx.compose.runtime.saveable.SaveableStateRegistry).performSave()
                // An empty saved list is reported as null.
                if (list.isEmpty()) null else list
            }

            19 -> {
                val composer = p1 as Composer
                val params = p2 as Int
                // changed is false only when the low two bits of params equal 2: params 2 gives
                // false, while 3 or 0 give true. Bit 0 is passed on separately, and when
                // shouldExecute refuses, the group is skipped to its end.
                val changed = (params and 3) != 2
                if (!composer.shouldExecute(changed, params and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Same as index 19.
            20 -> {
                val composer = p1 as Composer
                val params = p2 as Int
                val changed = (params and 3) != 2
                if (!composer.shouldExecute(changed, params and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Indexes 21 to 28 each read one typed value from the ReadableMap, using the key in
            // p2.
            21 -> (p1 as ReadableMap).isNull(p2 as String)
            22 -> (p1 as ReadableMap).getBoolean(p2 as String)
            23 -> (p1 as ReadableMap).getDouble(p2 as String)
            24 -> (p1 as ReadableMap).getInt(p2 as String)
            25 -> (p1 as ReadableMap).getString(p2 as String)
            26 -> (p1 as ReadableMap).getArray(p2 as String)
            27 -> (p1 as ReadableMap).getMap(p2 as String)
            28 -> (p1 as ReadableMap).getType(p2 as String)

            else -> LogBoxInsets.apply(
                p1 as View,
                p2 as WindowInsetsCompat
            )
        }
    }
}
