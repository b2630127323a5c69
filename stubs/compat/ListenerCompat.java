// Stand-in for the UI library's listener adapter under the renamed package `compat`.
package compat;

import android.view.accessibility.AccessibilityManager;

/** Gives a stored listener the platform listener type it was created as. */
public final class ListenerCompat {
    private ListenerCompat() {
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener toServicesListener(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
