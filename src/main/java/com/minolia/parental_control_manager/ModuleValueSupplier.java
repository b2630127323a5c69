/*
 * Defers creating or looking up a value owned by ParentalControlModule until invoke() is called,
 * so a lazy holder can obtain it on first use.
 */
package com.minolia.parental_control_manager;

import functions.LazyAction;

public final class ModuleValueSupplier implements LazyAction {
    public final int mode;
    public final ParentalControlModule module;

    public ModuleValueSupplier(ParentalControlModule module, int mode) {
        this.mode = mode;
        this.module = module;
    }

    @Override // functions.LazyAction
    public final Object invoke() {
        // Modes 0 to 2 build the picker controller, the shortcut manager and the storage helper.
        // Every other mode resolves the current activity.
        if (this.mode == 0) {
            return ParentalControlModule.createAppPickerController(this.module);
        }
        if (this.mode == 1) {
            return ParentalControlModule.createHomeShortcutManager(this.module);
        }
        if (this.mode == 2) {
            return ParentalControlModule.createStorageHelper(this.module);
        }
        return ParentalControlModule.resolveCurrentActivity(this.module);
    }
}
