// kotlinx-coroutines' ProducerScope of remote-config updates, under a renamed name.
package channels

typealias UpdateProducer = kotlinx.coroutines.channels.ProducerScope<com.google.firebase.remoteconfig.ConfigUpdate>
