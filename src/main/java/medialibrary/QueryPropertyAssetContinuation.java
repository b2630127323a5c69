/*
 * Resume state for a suspended MediaLibraryCoroutines.queryProperty call. It saves the delivered
 * value and sets label's sign bit to mark the re-entry as a resumption.
 */
package medialibrary;

import expo.modules.medialibrary.next.exceptions.AssetPropertyNotFoundException;
import expo.modules.medialibrary.next.exceptions.ContentResolverNotObtainedException;
import assets.MediaLibraryCoroutines;
import pf.c_2;

public final class QueryPropertyAssetContinuation extends c_2 {
    public int label;
    public final MediaLibraryCoroutines owner;
    public Object result;

    public QueryPropertyAssetContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    /**
     * Both a missing asset property and an unobtainable content resolver surface here as checked
     * exceptions from the re-entered queryProperty.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws AssetPropertyNotFoundException, ContentResolverNotObtainedException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryProperty(this);
    }
}
