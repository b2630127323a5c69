// Stand-in for the lambda `{ offsetProvider.provide().isSpecified }` of Compose foundation's SelectionHandle (two compiled copies, told apart by mode).
package app.selection;

import app.functions.LazyAction;

/**
 * Whether the handle's offset is specified now, asked on every call.
 */
public final class OffsetReader implements LazyAction {
    private final BillingConstants offsetSource;

    public OffsetReader(BillingConstants offsetSource, int mode) {
        this.offsetSource = offsetSource;
    }

    @Override
    public Object invoke() {
        // Offset.Unspecified packs two NaN floats.
        return (this.offsetSource.getOffset() & 0x7fffffff7fffffffL) != 9205357640488583168L;
    }
}
