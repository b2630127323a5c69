// kotlin-reflect's ClassId and Name under a renamed package.
package app.names

typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId

typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
