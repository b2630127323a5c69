package com.minolia.parental_control_manager;

import functions.LazyAction;

/**
 * The constructor's argument order picks the mode. Shortcut id first gives mode 0, the exists
 * check. Callback first gives mode 1, which completes the pending request. The id is kept in the
 * packageName field.
 */
public final class ShortcutRunnable implements Runnable {
    public final LazyAction callback;
    public final int mode;
    public final String packageName;

    public ShortcutRunnable(String shortcutId, LazyAction callback) {
        this.mode = 0;
        this.packageName = shortcutId;
        this.callback = callback;
    }

    public ShortcutRunnable(LazyAction callback, String shortcutId) {
        this.mode = 1;
        this.callback = callback;
        this.packageName = shortcutId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode == 0) {
            HomeShortcutCoordinator.runExistsCheckIfPending(this.packageName, this.callback);
        } else {
            HomeShortcutCoordinator.completePendingRequest(this.packageName, this.callback);
        }
    }
}
