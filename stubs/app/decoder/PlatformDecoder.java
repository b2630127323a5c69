// Stand-in for Fresco's PlatformDecoder under a renamed name.
package app.decoder;

/**
 * Decodes encoded images to bitmaps; the same thing as Fresco's PlatformDecoder.
 */
public interface PlatformDecoder extends com.facebook.imagepipeline.platform.PlatformDecoder {
}
