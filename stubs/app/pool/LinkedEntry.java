// Stand-in for Glide's package-private GroupedLinkedMap.LinkedEntry under a renamed name.
package app.pool;

import java.util.List;

/**
 * An entry of a circular doubly linked list: its key and the values kept under it.
 */
public class LinkedEntry {
    public final Object key;
    public List<Object> values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
