// Stand-in for Compose's LazyGridState under a renamed name: the same first-item position a list's state keeps.
package lazygrid

typealias GridScrollState = lazylist.ListScrollState
