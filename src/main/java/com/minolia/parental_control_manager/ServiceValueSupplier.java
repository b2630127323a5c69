/*
 * When invoked, resets one of an AppBlockerService's blocking times and returns the service
 * method's result. Mode 0 resets the app blocking time; any other mode resets the last app
 * blocking time.
 */
package com.minolia.parental_control_manager;

import functions.LazyAction;

public final class ServiceValueSupplier implements LazyAction {
    public final int mode;
    public final AppBlockerService service;

    public ServiceValueSupplier(AppBlockerService service, int i) {
        this.mode = i;
        this.service = service;
    }

    @Override // functions.LazyAction
    public final Object invoke() {
        if (this.mode == 0) {
            return AppBlockerService.resetAppBlockingTime(this.service);
        }
        return AppBlockerService.resetLastAppBlockingTime(this.service);
    }
}
