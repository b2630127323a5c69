/*
 * Resume state for a suspended MediaLibraryCoroutines.queryDetails call. The delivered value is
 * saved and label's sign bit is set before re-entry.
 */
package medialibrary;

import expo.modules.medialibrary.next.exceptions.ContentResolverNotObtainedException;
import assets.MediaLibraryCoroutines;
import pf.c_2;

public final class QueryDetailsAssetContinuation extends c_2 {
    public int label;
    public final MediaLibraryCoroutines owner;
    public Object result;

    public QueryDetailsAssetContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    /**
     * A ContentResolverNotObtainedException from the re-entered queryDetails is not caught here.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws ContentResolverNotObtainedException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryDetails(this);
    }
}
