// Stand-in for the shrunk names of Compose's layout scopes: `K.D0_2` RowScope, `K.A_2` ColumnScope, `K.w_2` BoxScope.
package K

typealias D0_2 = androidx.compose.foundation.layout.RowScope
typealias A_2 = androidx.compose.foundation.layout.ColumnScope
typealias w_2 = androidx.compose.foundation.layout.BoxScope
