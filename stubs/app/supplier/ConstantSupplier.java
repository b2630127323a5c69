// Stand-in for the supplier Fresco's Suppliers.of returns, under a renamed name.
package app.supplier;

/**
 * Always supplies the value it was made with.
 */
public class ConstantSupplier<T> implements ValueSupplier<T> {
    private final T value;

    public ConstantSupplier(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
