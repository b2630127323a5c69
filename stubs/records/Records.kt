// Stand-in for the record-descriptor runtime's field tags and record markers, spelled `records`.
package records

/** Marks a property of a record as a field the JS side sets and reads (expo's `@Field`), under [key] when one is given. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class RecordField(val key: String = "")

/** The field tag as the tables of this spelling name it. */
typealias ComponentTarget = RecordField

/** Marks a field the JS side must give (expo's `@Required`). */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class RequiredField

/** A record. */
interface Introspectable : descriptors.Record

/** A record passed to a module function. */
interface BridgeRecord : descriptors.Record

/** Marks a record class. */
annotation class RecordMarker

/** Marks a record class. */
annotation class RecordType

/** Converts one value of a record's field type from the JS side. */
typealias FieldConverter = converters.ArgumentConverter

/** Converts a map into a record of the type [descriptor] names. */
open class RecordConverter(val descriptor: Any)

/** A record field bound by its table: the map [key], its type, how to set it, its converter and whether it must be given. */
class FieldBinding(val key: String, val descriptor: types.TypeDescriptor, val setter: (Any?, Any?) -> Unit, val converter: FieldConverter, val required: Boolean)

/** A record property found by reflection: its converter, its field tag and whether it must be given. */
class PropertyBinding(val converter: FieldConverter, val field: RecordField, val required: Boolean)
