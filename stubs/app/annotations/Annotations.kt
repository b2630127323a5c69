// kotlin-reflect's Annotations under a renamed package.
package app.annotations

typealias Annotations = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
