package com.minolia.parental_control_manager;

import functions.LazyAction;

/**
 * Lazy value for one home shortcut, by id (kept in the packageName field). Mode 0 checks whether
 * the shortcut exists, and any other mode stores it as created.
 */
public final class ShortcutValueSupplier implements LazyAction {
    public final int mode;
    public final String packageName;
    public final HomeShortcutManager manager;

    public ShortcutValueSupplier(HomeShortcutManager manager, String shortcutId, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.packageName = shortcutId;
    }

    @Override // functions.LazyAction
    public final Object invoke() {
        if (this.mode == 0) {
            return HomeShortcutManager.shortcutExists(this.manager, this.packageName);
        }
        return HomeShortcutManager.storeCreatedShortcut(this.manager, this.packageName);
    }
}
