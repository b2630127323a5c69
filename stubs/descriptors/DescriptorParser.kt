// Stand-in for kotlin-reflect's JVM descriptor parser under the package the tree names.
package descriptors

/** Parses a JVM descriptor string into what it describes. */
fun interface DescriptorParser {
    fun parse(descriptor: String): Any?
}
