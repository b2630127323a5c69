// kotlinx-coroutines' ThreadContextElement under a renamed name.
package tracking

typealias ChangeTrackerNode = kotlinx.coroutines.ThreadContextElement<*>
