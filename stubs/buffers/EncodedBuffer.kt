// Fresco's EncodedImage under a renamed name.
package buffers

/** An encoded image buffer. */
typealias EncodedBuffer = com.facebook.imagepipeline.image.EncodedImage
