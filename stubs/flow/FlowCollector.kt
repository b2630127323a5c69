// kotlinx.coroutines' FlowCollector under a renamed package.
package flow

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
