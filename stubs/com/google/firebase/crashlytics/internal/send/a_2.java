// Stand-in for a shrunk merged-lambda class of the shipped app placed in crashlytics' package (not served).
package com.google.firebase.crashlytics.internal.send;

import com.facebook.react.bridge.NativeModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import javax.inject.Provider;

/**
 * A merged lambda known by its kind; kinds 22 and 23 provide gesture-handler's root view and button
 * view managers.
 */
public final class a_2 implements Provider<NativeModule> {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public NativeModule get() {
        switch (kind) {
            case 22:
                return new RNGestureHandlerRootViewManager();
            case 23:
                return new RNGestureHandlerButtonViewManager();
            default:
                throw new UnsupportedOperationException("kind " + kind + " provides no module");
        }
    }
}
