// Stand-in for react-native-screens' ScreenDummyLayoutHelper (npm only): the header measuring helper.
package com.swmansion.rnscreens.utils;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import java.lang.ref.WeakReference;
import textcache.TextState;

/**
 * Helper that measures a dummy header; the latest instance is kept weakly in {@link #K}. No
 * header is laid out here: the helper keeps its context and cached state.
 */
public final class ScreenDummyLayoutHelper implements LifecycleEventListener {
    public static WeakReference<ScreenDummyLayoutHelper> K = new WeakReference<>(null);

    /** The cached measurement and the context it was made in. */
    public TextState F;
    public WeakReference<ReactApplicationContext> G = new WeakReference<>(null);

    public ScreenDummyLayoutHelper() {
        K = new WeakReference<>(this);
    }

    /** Prepares the dummy layout in the given context; false when the context is gone. */
    public boolean b(ReactApplicationContext context) {
        if (context == null) {
            return false;
        }
        G = new WeakReference<>(context);
        return true;
    }

    @Override
    public void onHostResume() {}

    @Override
    public void onHostPause() {}

    /** The context is going away: the cached state is dropped. */
    @Override
    public void onHostDestroy() {
        F = TextState.DEFAULT;
        G = new WeakReference<>(null);
    }
}
