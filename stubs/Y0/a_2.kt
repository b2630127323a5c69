// Stand-in for the shrunk name of Compose's NestedScrollConnection.
package Y0

typealias a_2 = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
