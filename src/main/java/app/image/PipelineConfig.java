/*
 * Settings for an image pipeline whose constructor fills every default from a single Context.
 * cacheType starts as AUTO, resizing and the disk cache are on, and maxSize is -1.
 */
package app.image;

import android.content.Context;

import app.billing.BillingConstants;
import app.cache.CacheFactory;
import app.callback.IndexedCallback;
import app.pool.PoolParams;
import app.supplier.ConstantSupplier;

import com.facebook.imagepipeline.core.DownsampleMode;

import java.util.HashSet;

public final class PipelineConfig {
    public final Context context;
    public final boolean diskCacheEnabled;
    public final PoolParams memoryTrimmer;
    public final BillingConstants bitmapPool;
    public DownsampleMode cacheType;
    public final int maxSize;
    public CacheFactory cacheFactory;
    public HashSet requestListeners;
    public final boolean resizeEnabled;

    public PipelineConfig(Context context) {
        this.cacheType = DownsampleMode.AUTO;
        this.resizeEnabled = true;
        this.maxSize = -1;
        // The flag supplier always holds the constant Boolean.FALSE, and the callback is built
        // with index 14.
        this.bitmapPool = new BillingConstants(2, false);
        
        Boolean dis_memcache_eviction = Boolean.FALSE;
        bitmapPool.flagSupplier = new ConstantSupplier(dis_memcache_eviction);
        bitmapPool.callback = new IndexedCallback(14);
        
        diskCacheEnabled = true;

        // cacheFactory and requestListeners are not set here and stay null until assigned.
        this.memoryTrimmer = new PoolParams(11);
        this.context = context;
    }
}
