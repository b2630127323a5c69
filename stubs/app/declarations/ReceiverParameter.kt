// kotlin-reflect's ReceiverParameterDescriptor under a renamed package.
package app.declarations

typealias ReceiverParameter = kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
