// androidx.core's WindowInsetsCompat under its shrunk name.
package androidx.core.view

typealias J0_2 = WindowInsetsCompat
