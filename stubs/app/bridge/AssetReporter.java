// Stand-in for a reporter of Fresco's producer factory (a closeable-reference helper) under a renamed name.
package app.bridge;

/**
 * A reporter handed to the producer factory.
 */
public interface AssetReporter {
}
