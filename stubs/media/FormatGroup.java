// Stand-in for media3's TrackGroup (whose formats array is private) under a renamed name.
package media;

import androidx.media3.common.Format;

/**
 * A group of formats of one track.
 */
public class FormatGroup {
    public final int length;
    public final Format[] formats;

    public FormatGroup(Format... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
