// kotlin-reflect's Java resolver components and type-parameter resolver, under shrunk names.
package Zf

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
typealias e_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
