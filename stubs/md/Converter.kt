// A shrunk value converter of the record-descriptor runtime: a map into a record.
package md

/** Converts JS values through [b]. */
class e_2(@JvmField val b: MapConverter)

/** Converts a map, given the expected type (null for any), strictly or not. */
fun interface MapConverter {
    fun t2(value: Map<*, *>, expected: Any?, strict: Boolean): d_2
}

/** A converted record. */
open class d_2
