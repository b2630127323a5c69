// Stand-in for Compose runtime's MutableVector (whose backing array is internal) under a renamed package.
package app.collections

/** A growable array: [content] holds the first [size] items. */
class MutableVector<T>(size: Int, content: Array<T?>) {
    @Suppress("UNCHECKED_CAST")
    var content: Array<Any?> = content as Array<Any?>
        private set
    var size = size
        private set

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(maxOf(16, size * 2))
        content[size++] = item
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T {
        val item = content[index] as T
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return item
    }
}
