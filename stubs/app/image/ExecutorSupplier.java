// Stand-in for Fresco's ExecutorSupplier under a renamed name.
package app.image;

/**
 * The executors of the image pipeline; the same thing as Fresco's ExecutorSupplier.
 */
public interface ExecutorSupplier extends com.facebook.imagepipeline.core.ExecutorSupplier {
}
