/*
 * Click listener that forwards to one of two static handlers chosen by mode, casting the stored
 * callback and target to the types that handler needs.
 */
package com.minolia.parental_control_manager;

import android.app.Dialog;
import android.view.View;

import functions.LazyAction;

public final class ViewClickHandler implements View.OnClickListener {
    public final Object callback;
    public final int mode;
    public final Object target;

    public ViewClickHandler(Object callback, int mode, Object target) {
        this.mode = mode;
        this.callback = callback;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 passes a lazy action and a dialog to the picker's cancel handler. Otherwise,
        // callback is the adapter and target is the app row's AppInfo.
        if (this.mode == 0) {
            AppPickerController.cancelAndDismissDialog((LazyAction) this.callback, (Dialog) this.target, view);
        } else {
            CategorizedAppListAdapter.onAppItemClick((CategorizedAppListAdapter) this.callback, (AppInfo) this.target, view);
        }
    }
}
