// Stand-in for the record-descriptor runtime's tag holder, spelled `meta.AnnotationInfo` and `meta.AnnotationRef`.
package meta

/** A tag whose arguments are given as a map. */
open class AnnotationInfo(source: Class<*>, kind: Int, arguments: Map<String, Any?>) : app.textlayout.TaggedHolder(source, kind, arguments)

/** A tag whose arguments are given as a map. */
open class AnnotationRef(source: Class<*>, kind: Int, arguments: Map<String, Any?>) : app.textlayout.TaggedHolder(source, kind, arguments)
