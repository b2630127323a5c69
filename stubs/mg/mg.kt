// kotlin-reflect's class id and name, under shrunk names.
package mg

typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
typealias e_2 = kotlin.reflect.jvm.internal.impl.name.Name
