/*
 * Singleton whose getUndefined returns the shared UndefinedValue.INSTANCE on every call.
 */
package converters;

public final class UndefinedHolder {
    public static final UndefinedHolder INSTANCE = new UndefinedHolder();

    public final Object getUndefined() {
        return UndefinedValue.INSTANCE;
    }
}
