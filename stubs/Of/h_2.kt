// kotlin-reflect's annotations of a descriptor, under a shrunk name.
package Of

typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
