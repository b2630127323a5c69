// kotlinx-coroutines' SharingStarted (the WhileSubscribed strategy) under a shrunk name.
package Ug

typealias Z_2 = kotlinx.coroutines.flow.SharingStarted
