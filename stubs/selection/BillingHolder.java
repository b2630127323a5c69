// Stand-in for media3's package-private DefaultTrackSelector.VideoTrackInfo under a renamed name.
package selection;

import media.FormatGroup;

/**
 * One video track candidate: its group, index, support and whether it fits the viewport.
 */
public final class BillingHolder {
    public final int groupIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final RangeProvider parameters;
    public final int formatSupport;
    public final String language;
    public final int groupSupport;
    public final boolean isWithinMaxConstraints;

    public BillingHolder(int groupIndex, FormatGroup group, int trackIndex, RangeProvider parameters, int formatSupport, String language, int groupSupport, boolean isWithinMaxConstraints) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.language = language;
        this.groupSupport = groupSupport;
        this.isWithinMaxConstraints = isWithinMaxConstraints;
    }
}
