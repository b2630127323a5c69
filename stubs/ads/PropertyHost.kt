// Stand-in for the record-descriptor runtime's described instance, under the package the tree names.
package ads

/** An instance whose properties a descriptor's accessor reads. */
typealias PropertyHost = Any
