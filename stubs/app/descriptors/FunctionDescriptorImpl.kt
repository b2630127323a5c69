// kotlin-reflect's FunctionDescriptorImpl under a renamed package.
package app.descriptors

typealias FunctionDescriptorImpl = kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
