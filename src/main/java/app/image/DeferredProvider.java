/*
 * Lazily builds one of three values from its owning StoreFactory, chosen by $id: 0 gives a new
 * Store, 1 gives the factory's product for mainConfig.
 */
package app.image;

import app.function.LazyAction;

/**
 * Lazy value taken from a {@link StoreFactory}; {@code $id} selects which one is created.
 */
public final class DeferredProvider implements LazyAction {
    public final int $id;
    public final StoreFactory owner;

    public DeferredProvider(StoreFactory thisRef, int id) {
        this.$id = id;
        this.owner = thisRef;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0 -> {
                return new Store(this.owner);
            }
            case 1 -> {
                return this.owner.factory.create(this.owner.mainConfig);
            }
            // Any other id, negatives included, gives the product for smallConfig.
            default -> {
                return this.owner.factory.create(this.owner.smallConfig);
            }
        }
    }
}
