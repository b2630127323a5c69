// Stand-in for the record-descriptor runtime's field tags and record markers, spelled `records`.
package records

/** Marks a property of a record as a field the JS side sets and reads (expo's `@Field`). */
@Target(AnnotationTarget.FIELD)
annotation class ComponentTarget

/** Marks a field the JS side must give (expo's `@Required`). */
@Target(AnnotationTarget.FIELD)
annotation class RequiredField

/** A record. */
interface Introspectable : descriptors.Record

/** A record passed to a module function. */
interface BridgeRecord : descriptors.Record

/** Marks a record class. */
annotation class RecordMarker

/** Marks a record class. */
annotation class RecordType
