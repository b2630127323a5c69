// Stand-in for the shrunk name of kotlinx-coroutines' CoroutineScope.
package Rg

typealias y_2 = kotlinx.coroutines.CoroutineScope
