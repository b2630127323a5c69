// Stand-in for Fresco's FileCacheFactory under a renamed name, whose get is called create.
package app.cache;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.cache.disk.FileCache;
import com.facebook.imagepipeline.core.FileCacheFactory;

/**
 * Creates the file cache of a disk-cache config; the same thing as Fresco's FileCacheFactory.
 */
public interface CacheFactory extends FileCacheFactory {
    default FileCache create(DiskCacheConfig config) {
        return get(config);
    }
}
