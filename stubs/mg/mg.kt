// kotlin-reflect's ClassId under its shrunk name: through the alias, `Companion` is the companion object, not the nested class.
package mg

typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
