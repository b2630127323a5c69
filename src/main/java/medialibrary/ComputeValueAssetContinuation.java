/*
 * Resume state for a suspended MediaLibraryCoroutines.computeValue call. It holds the owner to
 * re-enter, the label the owner keeps and the value delivered on resumption.
 */
package medialibrary;

import assets.MediaLibraryCoroutines;
import pf.c_2;

public final class ComputeValueAssetContinuation extends c_2 {
    public int label;
    public final MediaLibraryCoroutines owner;
    public Object result;

    public ComputeValueAssetContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeValue(this);
    }
}
