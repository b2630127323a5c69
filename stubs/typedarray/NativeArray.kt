// Stand-in for expo-modules-core's TypedArray (a JS typed array), under the name the tree gives it.
package typedarray

/** A JS typed array's bytes. */
interface NativeArray {
    val byteLength: Int

    /** Copies [size] bytes from the start of the array into [buffer] at [offset]. */
    fun read(buffer: ByteArray, offset: Int, size: Int)
}
