// Guava's ImmutableList, its builder and RegularImmutableList under renamed names.
package collect;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;

/**
 * An unmodifiable list over a Guava ImmutableList.
 */
public abstract class FrozenList extends AbstractList<Object> {
    public static FrozenListBuilder builder() {
        return new FrozenListBuilder(ImmutableList.builder());
    }
}
