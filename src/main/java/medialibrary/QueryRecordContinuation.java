/*
 * Holds the owner, label and delivered result so that a suspended
 * MediaLibraryCoroutines.queryRecord call can be resumed with this object.
 */
package medialibrary;

import expo.modules.medialibrary.next.exceptions.AssetNotFoundException;
import expo.modules.medialibrary.next.exceptions.ContentResolverNotObtainedException;
import assets.MediaLibraryCoroutines;
import pf.c_2;

public final class QueryRecordContinuation extends c_2 {
    public int label;
    public final MediaLibraryCoroutines owner;
    public Object result;

    public QueryRecordContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    /**
     * queryRecord's AssetNotFoundException and ContentResolverNotObtainedException propagate
     * unchanged to whoever resumes this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws AssetNotFoundException, ContentResolverNotObtainedException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryRecord(this);
    }
}
