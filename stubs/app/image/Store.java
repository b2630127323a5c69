// Stand-in for the disk-caches store that Fresco's DiskCachesStoreFactory creates, under a renamed name.
package app.image;

/**
 * The disk-cache store of one {@link StoreFactory}, which it reads its caches from.
 */
public class Store {
    public final StoreFactory owner;

    public Store(StoreFactory owner) {
        this.owner = owner;
    }
}
