// The grid item span of lazygrid/ under the other package name the code uses.
package app.lazygrid

typealias ItemSpan = lazygrid.ItemSpan
