/*
 * Resume state for a suspended MediaLibraryCoroutines.queryRequiredDetails call. It stores the
 * delivered value and sets label's sign bit so the re-entered call is marked as a resumption.
 */
package medialibrary;

import expo.modules.medialibrary.next.exceptions.AssetNotFoundException;
import expo.modules.medialibrary.next.exceptions.AssetPropertyNotFoundException;
import expo.modules.medialibrary.next.exceptions.ContentResolverNotObtainedException;
import assets.MediaLibraryCoroutines;
import pf.c_2;

public final class QueryRequiredDetailsAssetContinuation extends c_2 {
    public int label;
    public final MediaLibraryCoroutines owner;
    public Object result;

    public QueryRequiredDetailsAssetContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    /**
     * All three checked failures of queryRequiredDetails surface here uncaught: a missing asset, a
     * missing property and an unobtainable content resolver.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws AssetNotFoundException, AssetPropertyNotFoundException, ContentResolverNotObtainedException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryRequiredDetails(this);
    }
}
