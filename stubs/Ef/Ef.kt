// kotlin.reflect's class and one-receiver property types, under shrunk names.
package Ef

typealias d_2 = kotlin.reflect.KClass<*>
typealias t_2 = kotlin.reflect.KProperty1<*, *>
