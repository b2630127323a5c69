// Guava's ImmutableList.Builder under a renamed name.
package collect;

import com.google.common.collect.ImmutableList;

/**
 * Collects items for a frozen list.
 */
public final class FrozenListBuilder {
    private final ImmutableList.Builder<Object> items;

    FrozenListBuilder(ImmutableList.Builder<Object> items) {
        this.items = items;
    }

    public FrozenListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public RegularFrozenList build() {
        return new RegularFrozenList(items.build());
    }
}
