// Stand-in for the record-descriptor runtime's type of a property (class, nullability, nested table, arguments).
package descriptors;

import java.util.Collections;
import java.util.List;

/**
 * A property's type: its class (null for a star projection), whether null is allowed, the
 * descriptor of a described class, and the type arguments of a generic one.
 */
public class TypeReference {
    public final Class<?> type;
    public final boolean nullable;
    public final Object nested;
    public final List<?> arguments;

    public TypeReference(Class<?> type, boolean nullable, Object nested, List<?> arguments) {
        this.type = type;
        this.nullable = nullable;
        this.nested = nested;
        this.arguments = arguments == null ? Collections.emptyList() : arguments;
    }

    /** A plain or described class. */
    public static TypeReference of(Class<?> type, boolean nullable, Object nested) {
        return new TypeReference(type, nullable, nested, null);
    }

    /** A generic class with its type arguments. */
    public static TypeReference generic(Class<?> type, boolean nullable, List<?> arguments) {
        return new TypeReference(type, nullable, null, arguments);
    }

    /** The descriptor of the nested described class, when one was given. */
    public ClassDescriptor descriptor() {
        return nested instanceof ClassDescriptor ? (ClassDescriptor) nested : null;
    }

    @Override
    public String toString() {
        String name = type == null ? "*" : type.getSimpleName();
        if (!arguments.isEmpty()) name += arguments;
        return nullable ? name + "?" : name;
    }
}
