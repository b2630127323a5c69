// Stand-in for datatransport's EventStore under a renamed name.
package store;

/**
 * The events waiting for upload.
 */
public interface PendingEventStore {
    /** Drops events too old to upload. */
    void cleanUp();
}
