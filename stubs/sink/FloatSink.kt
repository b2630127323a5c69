// kotlinx.coroutines' SendChannel of floats under a renamed name.
package sink

typealias FloatSink = kotlinx.coroutines.channels.SendChannel<Float>
