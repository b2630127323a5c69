// Stand-in for datatransport's SQLiteEventStore (an event store and its own guard) under a renamed name.
package store;

import sync.SyncGuard;

/**
 * An event store that guards work with its own lock.
 */
public abstract class SqlitePendingEventStore implements PendingEventStore, SyncGuard {
    private final Object lock = new Object();

    @Override
    public void runGuarded(Runnable task) {
        synchronized (lock) {
            task.run();
        }
    }
}
