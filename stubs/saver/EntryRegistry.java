// Stand-in for the MutableScatterMap of registries by key that Compose's SaveableStateHolder keeps, with its backing arrays.
package saver;

import androidx.collection.MutableScatterMap;

/**
 * Registries by key in a scatter map; its keys, values and metadata words are read directly.
 */
public final class EntryRegistry {
    private final MutableScatterMap<Object, ValueHolder> map = new MutableScatterMap<>();

    public void put(Object key, ValueHolder holder) {
        map.set(key, holder);
    }

    public void remove(Object key) {
        map.remove(key);
    }

    public Object[] getKeys() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    public long[] getMetadata() {
        return map.metadata;
    }
}
