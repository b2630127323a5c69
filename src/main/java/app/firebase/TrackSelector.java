/*
 * Serves two unrelated callbacks from four untyped fields whose meaning depends on the interface
 * used. As a task listener it casts them to a Handler, SwitchRunnable, AtomicBoolean and Promise
 * and passes them with the finished task to one analytics handler. As a candidate factory it
 * treats them as a RangeProvider, a string, per-group support values and an optional viewport
 * size, finds the smallest format that still fills the viewport, and flags each format in the
 * group as within that size or not.
 */
package app.firebase;

import android.graphics.Point;
import android.os.Handler;

import collect.FrozenList;
import collect.FrozenListBuilder;
import collect.RegularFrozenList;

import com.facebook.react.bridge.Promise;

import io.invertase.firebase.analytics.NativeRNFBTurboAnalytics;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

import media.FormatGroup;

import mediautil.LogTags;

import selection.BillingClientFactory;
import selection.BillingHolder;
import selection.RangeProvider;

import tasks.TaskCompletionListener;
import tasks.TaskHandle;

import webview.bridge.SwitchRunnable;

public final class TrackSelector implements BillingClientFactory, TaskCompletionListener {
    public final Object label;
    public final Object origin;
    public final Serializable resolved;
    public final Object source;

    public TrackSelector(Object obj, Object obj2, Serializable serializable, Object obj3) {
        this.source = obj;
        this.label = obj2;
        this.resolved = serializable;
        this.origin = obj3;
    }

    @Override // tasks.TaskCompletionListener
    public final void onComplete(TaskHandle task) {
        NativeRNFBTurboAnalytics.b((Handler) this.source, (SwitchRunnable) this.label, (AtomicBoolean) this.resolved, (Promise) this.origin, task);
    }

    @Override // selection.BillingClientFactory
    public final RegularFrozenList createCandidates(int groupIndex, FormatGroup group, int[] supports) {
        int width;
        RangeProvider rangeProvider = (RangeProvider) this.source;
        String format = (String) this.label;
        int[] groupSupports = (int[]) this.resolved;
        // Group support is indexed by groupIndex while supports below is indexed per format, so
        // both arrays must cover those indexes.
        int groupSupport = groupSupports[groupIndex];
        Point point = (Point) this.origin;
        // An explicit Point overrides the provider's viewport width and height.
        if (point != null) {
            width = point.x;
        } else {
            width = rangeProvider.viewportWidth;
        }
        int height = point != null ? point.y : rangeProvider.viewportHeight;
        boolean rotates = rangeProvider.viewportRotates;
        int maxPixels = Integer.MAX_VALUE;
        // If either bound is Integer.MAX_VALUE the search is skipped, maxPixels stays
        // Integer.MAX_VALUE and every format is flagged as within bounds.
        if (width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            for (int index = 0; index < group.length; index++) {
                androidx.media3.common.Format item = group.formats[index];
                int itemWidth = item.width;
                int itemHeight = item.height;
                if (itemWidth > 0 && itemHeight > 0) {
                    // Swap the bounds when rotation is allowed and the orientations differ.
                    int boundWidth;
                    int boundHeight;
                    // For a 1080x1920 format in a 1920x1080 viewport with rotation allowed, the
                    // bounds become 1080 wide and 1920 tall.
                    if (rotates && (itemWidth > itemHeight) != (width > height)) {
                        boundWidth = height;
                        boundHeight = width;
                    } else {
                        boundWidth = width;
                        boundHeight = height;
                    }
                    int scaledByHeight = itemWidth * boundHeight;
                    int scaledByWidth = itemHeight * boundWidth;
                    Point fitted;
                    // Cross-multiplying compares aspect ratios without division: a format wider
                    // than the bounds fills the bound width, otherwise it fills the bound height.
                    if (scaledByHeight >= scaledByWidth) {
                        fitted = new Point(boundWidth, LogTags.divide(scaledByWidth, itemWidth));
                    } else {
                        fitted = new Point(LogTags.divide(scaledByHeight, itemHeight), boundHeight);
                    }
                    int pixels = itemWidth * itemHeight;
                    // A format qualifies when it reaches 98% of the fitted size on both axes; a
                    // fitted width of 1920 needs at least (int)(1920*0.98f)=1881. The smallest
                    // qualifying pixel count becomes maxPixels.
                    if (itemWidth >= ((int) (fitted.x * 0.98f)) && itemHeight >= ((int) (fitted.y * 0.98f)) && pixels < maxPixels) {
                        maxPixels = pixels;
                    }
                }
            }
        }
        FrozenListBuilder builder = FrozenList.builder();
        for (int index = 0; index < group.length; index++) {
            androidx.media3.common.Format item = group.formats[index];
            int pixels;
            // Formats with unknown width or height get -1 and are flagged false unless no limit
            // was found.
            if (item.width != -1 && item.height != -1) {
                pixels = item.width * item.height;
            } else {
                pixels = -1;
            }
            builder.add(new BillingHolder(groupIndex, group, index, rangeProvider, supports[index], format, groupSupport, maxPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= maxPixels)));
        }
        return builder.build();
    }
}
