/*
 * Defers one of two package-based checks on an AppBlockerService to a later run() call.
 */
package com.minolia.parental_control_manager;

public final class ServiceActionRunnable implements Runnable {
    public final int mode;
    public final String packageName;
    public final AppBlockerService service;

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 checks the app info screen for the package. Any other mode runs the browser URL
        // check.
        if (this.mode == 0) {
            AppBlockerService.checkAppInfoScreen(this.service, this.packageName);
        } else {
            AppBlockerService.checkBrowserUrlOnMain(this.service, this.packageName);
        }
    }

    public ServiceActionRunnable(AppBlockerService service, String str, int i) {
        this.mode = i;
        this.service = service;
        this.packageName = str;
    }
}
