// Stand-in for the record-descriptor runtime's field tag, spelled `app.fields`.
package app.fields

/** Marks a property of a record as a field the JS side sets and reads (expo's `@Field`). */
@Target(AnnotationTarget.FIELD)
annotation class ComponentTarget
