// Stand-in for Fresco's Supplier under a renamed name.
package app.supplier;

/**
 * Supplies a value; the same thing as Fresco's Supplier.
 */
public interface ValueSupplier<T> extends com.facebook.common.internal.Supplier<T> {
}
