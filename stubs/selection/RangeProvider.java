// Stand-in for the viewport fields of media3's track-selection parameters under a renamed name.
package selection;

/**
 * The viewport a video track is chosen for; Integer.MAX_VALUE means no limit.
 */
public class RangeProvider {
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportRotates = true;
}
