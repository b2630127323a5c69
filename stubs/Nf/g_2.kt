// kotlin-reflect's declaration descriptor, under a shrunk name.
package Nf

typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
