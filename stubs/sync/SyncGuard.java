// Stand-in for datatransport's SynchronizationGuard under a renamed name.
package sync;

/**
 * Runs work under the store's cross-process lock.
 */
public interface SyncGuard {
    void runGuarded(Runnable task);
}
