// Stand-in for datatransport's guarded retry step of the Uploader under a renamed name.
package core;

import transport.TransportTarget;
import upload.EventUploader;

/**
 * Schedules the next upload attempt through the uploader's scheduler.
 */
public final class RetryUploadTask implements Runnable {
    public final EventUploader uploader;
    public final int attempt;
    public final TransportTarget target;

    public RetryUploadTask(EventUploader uploader, int attempt, TransportTarget target) {
        this.uploader = uploader;
        this.attempt = attempt;
        this.target = target;
    }

    @Override
    public void run() {
        ((com.facebook.login.q_2) uploader.scheduler).i(target, attempt + 1, false);
    }
}
