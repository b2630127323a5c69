// Stand-in for the record-descriptor runtime's empty annotation-arguments map.
package descriptors;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The arguments of a tag that has none: an empty map. Each spelling of it is a subclass, whose
 * constants are this class's.
 */
public class EmptyArguments extends AbstractMap<String, Object> {
    public static final EmptyArguments DEFAULT = new EmptyArguments();
    public static final EmptyArguments NONE = DEFAULT;
    public static final EmptyArguments INSTANCE = DEFAULT;
    public static final EmptyArguments ANY = DEFAULT;
    public static final EmptyArguments EMPTY = DEFAULT;

    protected EmptyArguments() {
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return Collections.emptySet();
    }
}
