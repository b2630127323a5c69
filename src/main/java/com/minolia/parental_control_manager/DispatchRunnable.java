/*
 * Packs one of six deferred calls into a single Runnable so it can be posted and run later. The
 * mode chosen at construction selects which static method run() calls and how the two stored
 * objects are cast.
 */
package com.minolia.parental_control_manager;

import android.content.Context;
import android.content.Intent;
import android.widget.SearchView;

import java.util.Set;

public final class DispatchRunnable implements Runnable {
    public final Object argument;
    public final int mode;
    public final Object target;

    /**
     * For modes 0 to 4, the first parameter becomes the argument and the third becomes the target.
     * Any mode above 4 falls through to the uninstall-protection branch.
     */
    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.mode = i;
        this.argument = obj;
        this.target = obj2;
    }

    /**
     * Fixes mode 5. Here the window class-name string is stored as the argument and the
     * UninstallProtection as the target, the reverse of the parameter order.
     */
    public DispatchRunnable(UninstallProtection uninstallProtection, String str) {
        this.mode = 5;
        this.target = uninstallProtection;
        this.argument = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch casts the argument and target to fixed types, so a mismatched pair fails
        // with ClassCastException only when run() executes.
        if (this.mode == 0) {
            HomeShortcutCoordinator.removePendingIfSame((String) this.argument, (HomeShortcutCoordinator.PendingRequest) this.target);
        } else if (this.mode == 1) {
            AppBlockerService.applyPackageFilterToService((AppBlockerService) this.argument, (Set) this.target);
        } else if (this.mode == 2) {
            AppBlockerService.returnToAppActivity((AppBlockerService) this.argument, (Intent) this.target);
        } else if (this.mode == 3) {
            AppPickerController.showSoftKeyboard((Context) this.argument, (SearchView) this.target);
        } else if (this.mode == 4) {
            ParentalControlModule.startActivitySafely((Context) this.argument, (Intent) this.target);
        } else {
            UninstallProtection.runProtectionCheck((UninstallProtection) this.target, (String) this.argument);
        }
    }
}
