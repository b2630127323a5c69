// Guava's RegularImmutableList under a renamed name.
package collect;

import com.google.common.collect.ImmutableList;

/**
 * A frozen list of the items a builder collected.
 */
public final class RegularFrozenList extends FrozenList {
    private final ImmutableList<Object> items;

    RegularFrozenList(ImmutableList<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
