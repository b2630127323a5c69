// Stand-in for the decoding options of Fresco's producer factory under a renamed name.
package app.decoding;

/**
 * Options the decoders of the producer factory read.
 */
public interface DecoderOptions {
}
