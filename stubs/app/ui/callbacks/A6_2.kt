// Stand-in for material3's sheet state and sheet value under their shrunk names: the tree's sheet state holder.
package app.ui.callbacks

typealias A6_2 = SheetStateHolder

typealias B6_2 = SheetPosition
