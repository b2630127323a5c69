// kotlin-reflect's KotlinType under a renamed package.
package app.types

typealias KotlinType = kotlin.reflect.jvm.internal.impl.types.KotlinType
