// Stand-in for datatransport's Uploader under a renamed name.
package upload;

import transport.TransportTarget;

/**
 * Uploads a backend's pending events: its context, store, guard and retry scheduler.
 */
public abstract class EventUploader {
    public Object context;
    public Object eventStore;
    public Object guard;
    public Object scheduler;

    /** Uploads the pending events now. */
    public abstract void uploadNow(TransportTarget target, int attempt);
}
