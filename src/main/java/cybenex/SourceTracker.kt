/*
 * Collects strings and frame records into one shared list while walking a tree of source groups,
 * then hands only the strings to a subclass. searchSource descends through a group's children,
 * recursing into nested groups and matching markers by equality. Once a match is found, it records
 * one frame per level on the way back out, so frames are appended innermost first. Leaf groups
 * without children are matched by an integer offset against their data range. Subclasses supply
 * marker resolution, offset lookup and the final string consumer.
 */
package cybenex

import element.ElementId
import element.ElementName
import literal.LiteralInfo
import sourcegroup.SourceGroup
import sourcegroup.SourceMarker
import valuesink.ArgumentSink
import valuesink.ValueSink

abstract class SourceTracker(variant: Int) : ValueSink {

    /**
     * Mixed list in arrival order: String entries come from addStringData and
     * ComposeStackTraceFrame entries from addFrame.
     */
    @JvmField
    val sources = ArrayList<Any>()

    /**
     * Only the collected strings are consumed; the frames added beside them are skipped.
     */
    override fun consume() {
        consume(sources.filterIsInstance<String>().toTypedArray())
    }

    abstract fun consume(data: Array<String>)

    override fun addStringData(key: Any?) {
        if (key is String) {
            sources += key
        }
    }

    override fun addSourceData(key: LiteralInfo?) {}

    override fun childSink(key: ElementId?): ArgumentSink? {
        return null
    }

    override fun registerLocation(key: ElementId?, data: ElementName?) {}

    abstract fun resolveChild(data: SourceMarker): SourceGroup

    /**
     * A leaf with no data range records a frame under the caller's key and reports a match
     * whatever the offset is.
     */
    open fun searchSource(
        key: Int,
        groupKey: SourceGroup,
        offset: Any?,
    ): Boolean {
        val data = groupKey.children()
        var found = false
        if (data == null) {
            if (!groupKey.hasDataRange()) {
                addFrame(key, groupKey, null)
                return true
            }
            val start = groupKey.dataStart()
            val end = groupKey.dataEnd()

            // A non-Int offset on a ranged leaf falls through to false. Example: range 4 to 8
            // matches offsets 4 to 7 but not 8, and an empty range 5 to 5 matches only offset 5.
            if (offset is Int) {
                // Offset inside the data range, or an empty range starting at the offset
                if ((start <= offset && offset < end) || (start == end && start == offset)) {
                    found = true
                }
                if (found) {
                    addFrame(groupKey.key(), groupKey, null)
                }
                return found
            }
        } else {
            // The first matching child returns at once, so later children are never visited and
            // only one path of frames is recorded.
            data.forEach {
                if (it is SourceMarker) {
                    if (it == offset) {
                        addFrame(groupKey.key(), groupKey, it)
                        return true
                    }
                } else if (it is SourceGroup) {
                    if (searchSource(key, it, offset)) {
                        addFrame(groupKey.key(), groupKey, it)
                        return true
                    }
                } else {
                    error("Unexpected child source info $it")
                }
            }
        }
        return false
    }

    open fun addFrame(
        key: Int,
        groupKey: SourceGroup,
        data: Any?,
    ) {
        sources += ComposeStackTraceFrame(
            groupKey = key,
            sourceInfo = null,
            groupOffset = null
        )
    }

    /**
     * Records a frame only when value equals androidx.compose.runtime.k.a; any other value is
     * ignored.
     */
    open fun addFrameForValue(
        key: Int,
        value: Any?,
        groupKey: SourceGroup,
        data: Any?,
    ) {
        if (value != androidx.compose.runtime.k.a) {
            return
        }
        addFrame(key, groupKey, null)
    }

    /**
     * Markers are resolved through the subclass, groups pass through unchanged, and anything else
     * throws IllegalStateException via error.
     */
    open fun toGroup(data: Any?): SourceGroup {
        if (data is SourceMarker) {
            return resolveChild(data)
        }
        if (data !is SourceGroup) {
            error("Unexpected child source info $data")
        }
        return data
    }

    abstract fun getSourceOffset(offset: SourceMarker): Int
}
