/*
 * Resume state for a suspended MediaLibraryCoroutines.loadSource call. invokeSuspend stores the
 * delivered value, sets the sign bit of label to mark a resumption and re-enters loadSource with
 * this same object.
 */
package medialibrary;

import assets.MediaLibraryCoroutines;
import sources.AssetSource;
import pf.c_2;

public final class LoadSourceContinuation extends c_2 {
    public int label;
    public final MediaLibraryCoroutines owner;
    public Object result;
    /**
     * This class never reads or writes source.
     */
    public AssetSource source;

    public LoadSourceContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSource(this);
    }
}
