// Stand-in for react-native-keyboard-controller's keyboard-dismiss request (npm only) under a renamed name.
package app.ui;

import android.widget.EditText;

import androidx.core.view.p0_2;

import insetrequest.InsetsRequestCallback;

/**
 * Hides the keyboard through the insets controller it gets, then clears the field's focus unless
 * asked to keep it.
 */
public final class ControlRequest implements InsetsRequestCallback {
    public final EditText view;
    public final boolean keepFocus;

    public ControlRequest(EditText view, boolean keepFocus) {
        this.view = view;
        this.keepFocus = keepFocus;
    }

    @Override
    public void onReady(p0_2 controller) {
        controller.a.controller.finish(false);
        if (!keepFocus) {
            view.clearFocus();
        }
    }

    @Override
    public void onCancelled() {
        if (!keepFocus) {
            view.clearFocus();
        }
    }
}
