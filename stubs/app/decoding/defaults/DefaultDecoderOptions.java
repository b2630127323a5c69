// Stand-in for the default decoding options of Fresco's producer factory under a renamed name.
package app.decoding.defaults;

import app.decoding.DecoderOptions;

/**
 * The default {@link DecoderOptions}.
 */
public class DefaultDecoderOptions implements DecoderOptions {
}
