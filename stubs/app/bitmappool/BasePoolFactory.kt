// Stand-in for Fresco's PlatformBitmapFactory under a renamed name.
package app.bitmappool

typealias BasePoolFactory = com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
