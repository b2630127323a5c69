// The bitmap loader a cache wraps, under another renamed name.
package app.media

typealias DefaultBitmapLoader = app.bitmaploader.BitmapLoader

typealias LoadableInputStream = java.io.InputStream
