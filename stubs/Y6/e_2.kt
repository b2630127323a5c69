// Stand-in for Fresco's BitmapPool under its shrunk name.
package Y6

typealias e_2 = com.facebook.imagepipeline.memory.BitmapPool
