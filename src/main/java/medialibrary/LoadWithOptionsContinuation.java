/*
 * Resume state for a suspended MediaLibraryCoroutines.loadWithOptions call, with a spare name slot
 * alongside the label and the delivered result.
 */
package medialibrary;

import assets.MediaLibraryCoroutines;
import pf.c_2;

public final class LoadWithOptionsContinuation extends c_2 {
    public int label;
    public String name;
    public final MediaLibraryCoroutines owner;
    public Object result;

    public LoadWithOptionsContinuation(MediaLibraryCoroutines mediaLibraryCoroutines, c_2 continuation) {
        super(continuation);
        this.owner = mediaLibraryCoroutines;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On re-entry the first argument is always null; only this continuation goes along.
        return this.owner.loadWithOptions(null, this);
    }
}
