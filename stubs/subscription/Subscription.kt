// Stand-in for Compose's snapshot-observer pieces (a ScatterSet of changed values, the observed-scope maps and their vector) under renamed names.
package subscription

/** A scope's [action] and the values changed for it ([groups]), handed to the action on the next pass. */
class Subscription(@JvmField val action: (Any?) -> Unit) {
    @JvmField
    val groups = SlotSet()
}

/**
 * An open-addressed set in ScatterSet's layout: one metadata byte per slot (below 128 = occupied,
 * 0x80 = empty, 0xFF = the sentinel after the last slot), eight to a word.
 */
class SlotSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(7)
    @JvmField var metadata: LongArray = emptyMetadata(7)

    fun add(element: Any?): Boolean {
        if (elements.indices.any { metadata.isFull(it) && elements[it] == element }) return false
        var slot = elements.indices.firstOrNull { !metadata.isFull(it) }
        if (slot == null) {
            val old = elements
            elements = arrayOfNulls(old.size * 2 + 1)
            metadata = emptyMetadata(elements.size)
            old.forEach { add(it) }
            slot = elements.indices.first { !metadata.isFull(it) }
        }
        elements[slot] = element
        metadata.setByte(slot, (element.hashCode() and 0x7f).toLong())
        return true
    }

    operator fun contains(element: Any?): Boolean = elements.indices.any { metadata.isFull(it) && elements[it] == element }

    fun remove(element: Any?): Boolean {
        val slot = elements.indices.firstOrNull { metadata.isFull(it) && elements[it] == element } ?: return false
        elements[slot] = null
        metadata.setByte(slot, 0x80L)
        return true
    }

    fun clear() {
        elements.fill(null)
        metadata = emptyMetadata(elements.size)
    }

}


/** Whether [slot] is taken: its metadata byte is below 0x80. */
internal fun LongArray.isFull(slot: Int) = (this[slot shr 3] ushr ((slot and 7) shl 3) and 0xffL) < 128L

/** Writes [slot]'s metadata byte. */
internal fun LongArray.setByte(slot: Int, value: Long) {
    val shift = (slot and 7) shl 3
    this[slot shr 3] = this[slot shr 3] and (0xffL shl shift).inv() or (value shl shift)
}

/** Metadata for [capacity] empty slots (0x80 each), with the 0xFF sentinel after the last. */
internal fun emptyMetadata(capacity: Int): LongArray {
    val words = LongArray((capacity + 8) / 8 + 1) { -9187201950435737472L }
    val shift = (capacity and 7) shl 3
    words[capacity shr 3] = words[capacity shr 3] and (0xffL shl shift).inv() or (0xffL shl shift)
    return words
}

/** Compose's MutableVector: [content] holds [size] items. */
class ItemVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }
}

/** The observed scopes ([subs]) walked under [lock]; [flag] is set during a walk. */
class SubscriptionGroup {
    @JvmField val lock = Any()
    @JvmField var flag = false
    @JvmField val subs = ItemVector()
    @JvmField val pending = java.util.concurrent.ConcurrentLinkedQueue<Pair<Subscription, Any?>>()

    /** Moves changes that came in meanwhile into their sets; true when there were any. */
    fun hasPendingWork(): Boolean {
        var moved = false
        while (true) {
            val (sub, value) = pending.poll() ?: break
            synchronized(lock) { sub.groups.add(value) }
            moved = true
        }
        return moved
    }
}
