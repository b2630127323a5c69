// kotlin-reflect's Java type-parameter list owner, under a shrunk name.
package Tf

typealias n_2 = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner
