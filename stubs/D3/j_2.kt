// kotlin-reflect's lazy Java type-parameter resolver, under a shrunk name.
package D3

typealias j_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver
