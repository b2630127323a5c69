// Stand-in for the record-descriptor runtime as the tables of `app.ui.accessors` name it without import.
package app.ui.accessors

typealias ClassDescriptor = descriptors.ClassDescriptor
typealias PropertyDescriptor = descriptors.PropertyDescriptor
typealias PropertyAccessor = descriptors.Accessor
typealias Visibility = descriptors.Visibility

/** Type factories of this spelling. */
object TypeFactory : descriptors.Types()

/** The runtime under the capitalised qualifier some tables use. */
object Descriptors {
    /** A class descriptor. */
    open class ClassDescriptor(cls: Class<*>, tags: Array<out Any?>, properties: Array<out descriptors.PropertyDescriptor?>, specs: Array<out Any?>) :
        descriptors.ClassDescriptor(cls, tags, properties, specs)

    /** A property descriptor. */
    open class PropertyDescriptor(name: String, visibility: Any?, tags: Array<out Any?>, type: Any?, index: Int, accessor: descriptors.Accessor) :
        descriptors.PropertyDescriptor(name, visibility, tags, type, index, accessor)

    /** The accessor. */
    interface PropertyAccessor : descriptors.Accessor

    /** Type factories. */
    object TypeFactory : descriptors.Types()

    /** The visibility. */
    object Visibility {
        @JvmField val PUBLIC = descriptors.Visibility.PUBLIC
    }

    /** The empty arrays. */
    object EmptyAnnotations {
        @JvmField val NONE: Array<app.textlayout.TaggedHolder> = arrayOf()
    }
}

/** The record-class tag, field tag and argument spec as the tables of this package name them without import. */
typealias Record = records.RecordMarker
typealias ComponentTarget = records.ComponentTarget
typealias ArgumentSpec = args.ArgumentSpec
