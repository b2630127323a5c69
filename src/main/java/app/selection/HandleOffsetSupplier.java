/*
 * Ties a SelectionController to one handle, so each getOffset call passes the stored isStart flag
 * to the controller's handleOffset and reads a fresh value.
 */
package app.selection;

public final class HandleOffsetSupplier implements BillingConstants {
    public final SelectionController owner;
    public final boolean isStart;

    public HandleOffsetSupplier(SelectionController owner, boolean isStart) {
        this.owner = owner;
        this.isStart = isStart;
    }

    @Override
    public final long getOffset() {
        return this.owner.handleOffset(this.isStart);
    }
}
