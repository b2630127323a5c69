/*
 * Static helpers that each wrap a single Android framework call. They return the raw screen
 * coordinates of a motion event's pointer at index 0, mark an accessibility node as a text entry
 * key, build video performance points and create an empty window-insets builder. noOp does
 * nothing.
 */
package compat;

import android.media.MediaCodecInfo;
import android.view.MotionEvent;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class PlatformApis {
    public static float getRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }

    public static void noOp() {
    }

    public static void applyTextEntryKey(AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setTextEntryKey(true);
    }

    public static float getRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createDefaultPerformancePoint() {
        // A fixed point of 1280 by 720 at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    /**
     * The arguments go straight to PerformancePoint in the order width, height, frame rate.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static WindowInsets.Builder createInsetsBuilder() {
        return new WindowInsets.Builder();
    }
}
