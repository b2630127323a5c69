// Stand-in for Fresco's DiskCachesStoreFactory (final, its configs private) under a renamed name.
package app.image;

import app.cache.CacheFactory;
import com.facebook.cache.disk.DiskCacheConfig;

/**
 * Builds the disk-cache store: the file-cache factory and the configs of the main and the
 * small-image disk caches that its lazy values read.
 */
public class StoreFactory {
    public final CacheFactory factory;
    public final DiskCacheConfig mainConfig;
    public final DiskCacheConfig smallConfig;

    public StoreFactory(CacheFactory factory, DiskCacheConfig mainConfig, DiskCacheConfig smallConfig) {
        this.factory = factory;
        this.mainConfig = mainConfig;
        this.smallConfig = smallConfig;
    }
}
