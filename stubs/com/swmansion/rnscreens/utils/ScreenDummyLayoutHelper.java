// Stand-in for react-native-screens' ScreenDummyLayoutHelper (npm only): the header measuring helper.
package com.swmansion.rnscreens.utils;

import java.lang.ref.WeakReference;

/**
 * Helper that measures a dummy header; the latest instance is kept weakly in {@link #K}.
 */
public final class ScreenDummyLayoutHelper {
    public static WeakReference<ScreenDummyLayoutHelper> K = new WeakReference<>(null);

    public ScreenDummyLayoutHelper() {
        K = new WeakReference<>(this);
    }
}
