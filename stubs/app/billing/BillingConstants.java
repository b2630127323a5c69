// Stand-in for a shrinker-merged settings holder of Fresco's pipeline config, under a renamed name.
package app.billing;

import app.callback.IndexedCallback;
import com.facebook.common.internal.Supplier;

/**
 * Settings whose {@code kind} and {@code flag} are fixed at construction; the flag supplier and
 * the callback stay null until a caller assigns them.
 */
public class BillingConstants {
    public final int kind;
    public final boolean flag;
    public Supplier<Boolean> flagSupplier;
    public IndexedCallback callback;

    public BillingConstants(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
