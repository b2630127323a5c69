/*
 * Wraps one of four parameterless AppBlockerService steps in a Runnable so it can be posted and
 * run later against the stored service.
 */
package com.minolia.parental_control_manager;

public final class ServiceStepRunnable implements Runnable {
    public final int mode;
    public final AppBlockerService service;

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0, 1 and 2 are fixed steps. Every other value runs the requested config rebuild.
        if (this.mode == 0) {
            AppBlockerService.rebuildSnapshotFor(this.service);
        } else if (this.mode == 1) {
            AppBlockerService.performBlockingNavigation(this.service);
        } else if (this.mode == 2) {
            AppBlockerService.drainQueueForService(this.service);
        } else {
            AppBlockerService.runRequestedConfigRebuild(this.service);
        }
    }

    public ServiceStepRunnable(AppBlockerService service, int i) {
        this.mode = i;
        this.service = service;
    }
}
