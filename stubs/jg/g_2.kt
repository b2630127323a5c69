// kotlin-reflect's metadata name resolver, under a shrunk name.
package jg

typealias g_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
