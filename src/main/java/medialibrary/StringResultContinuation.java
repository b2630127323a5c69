/*
 * Resume state for a suspended MediaLibraryCoroutines.queryName call. It stores the delivered
 * value and sets label's sign bit before re-entering with this object.
 */
package medialibrary;

import expo.modules.medialibrary.next.exceptions.ContentResolverNotObtainedException;
import assets.MediaLibraryCoroutines;
import pf.c_2;

public final class StringResultContinuation extends c_2 {
    public int label;
    public String name;
    public final MediaLibraryCoroutines owner;
    public Object result;

    public StringResultContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    /**
     * This class does not touch name. A ContentResolverNotObtainedException from queryName
     * propagates out uncaught.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws ContentResolverNotObtainedException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryName(this);
    }
}
