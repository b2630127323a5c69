/*
 * Resume state for a suspended MediaLibraryCoroutines.queryUri call whose String result is wrapped
 * in an AssetUri before it is returned.
 */
package medialibrary;

import expo.modules.medialibrary.next.exceptions.ContentResolverNotObtainedException;
import assets.MediaLibraryCoroutines;
import records.AssetRecord;
import uris.AssetUri;
import pf.c_2;

public final class MakeAssetUriContinuation extends c_2 {
    public int label;
    public final MediaLibraryCoroutines owner;
    public AssetRecord record;
    public Object result;

    public MakeAssetUriContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ContentResolverNotObtainedException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.queryUri(this);
        // The suspension marker goes back unwrapped so the caller suspends as well. Any other
        // value is cast to String and wrapped, so a non-String value fails with
        // ClassCastException.
        if (value == of.a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new AssetUri((String) value);
    }
}
