// Stand-in for Fresco's ImageTranscoderFactory under a renamed name.
package app.transcode;

import com.facebook.imagepipeline.transcoder.ImageTranscoderFactory;

/**
 * Creates image transcoders; the same thing as Fresco's ImageTranscoderFactory.
 */
public interface TranscoderFactory extends ImageTranscoderFactory {
}
