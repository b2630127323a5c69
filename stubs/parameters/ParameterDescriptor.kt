// Stand-in for kotlin-reflect's ValueParameterDescriptor under its renamed package.
package parameters

typealias ParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
