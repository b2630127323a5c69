/*
 * Static helpers that each forward their arguments to a single call on a newer Android platform
 * API. None of them keeps any state.
 */
package com.minolia.parental_control_manager;

import android.app.AppOpsManager;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.view.View;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    /**
     * Returns the text-run cursor for offset i2, moving forward within the context range 0 to i.
     * The text is treated as left-to-right because isRtl is false.
     */
    public static int textRunCursorForward(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, Paint.CURSOR_AFTER);
    }

    public static int textRunCursorBackward(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, Paint.CURSOR_BEFORE);
    }

    /**
     * Returns the AppOpsManager mode for the usage-stats op for this uid and package. The NoThrow
     * variant reports an error mode instead of throwing.
     */
    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int i, String str) {
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", i, str);
    }

    /**
     * Creates a reader that holds up to two images in PRIVATE format at width i and height i2. The
     * images are flagged only for GPU sampling.
     */
    public static ImageReader createImageReader(int i, int i2) {
        return ImageReader.newInstance(i, i2, ImageFormat.PRIVATE, 2, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static void setViewTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    /**
     * Returns the content URI of the Downloads collection on the primary external volume.
     */
    public static Uri downloadsContentUri() {
        return MediaStore.Downloads.getContentUri("external_primary");
    }
}
