// Stand-in for media3's DefaultTrackSelector.TrackInfo.Factory under a renamed name.
package selection;

import collect.RegularFrozenList;
import media.FormatGroup;

/**
 * Creates the candidate track infos of one group.
 */
public interface BillingClientFactory {
    RegularFrozenList createCandidates(int groupIndex, FormatGroup group, int[] supports);
}
