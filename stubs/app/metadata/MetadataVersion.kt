// kotlin-reflect's MetadataVersion under a renamed package.
package app.metadata

typealias MetadataVersion = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
