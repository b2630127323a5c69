/*
 * Resume state for a suspended MediaLibraryCoroutines.queryMetadata call. It records the delivered
 * value and sets label's sign bit before re-entering.
 */
package medialibrary;

import expo.modules.medialibrary.next.exceptions.ContentResolverNotObtainedException;
import assets.MediaLibraryCoroutines;
import pf.c_2;

public final class QueryMetadataAssetContinuation extends c_2 {
    public int label;
    public final MediaLibraryCoroutines owner;
    public Object result;

    public QueryMetadataAssetContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    /**
     * A ContentResolverNotObtainedException raised by the re-entered queryMetadata propagates out
     * uncaught.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws ContentResolverNotObtainedException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryMetadata(this);
    }
}
