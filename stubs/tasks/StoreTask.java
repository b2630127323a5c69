// Stand-in for datatransport's merged critical-section lambdas under a renamed name.
package tasks;

import store.PendingEventStore;

/**
 * A guarded step of kind 3 on an event store: its clean-up.
 */
public final class StoreTask implements Runnable {
    public final int kind;
    public final PendingEventStore store;

    public StoreTask(int kind, PendingEventStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void run() {
        store.cleanUp();
    }
}
