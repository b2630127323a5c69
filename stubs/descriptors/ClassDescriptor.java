// Stand-in for the record-descriptor runtime's class descriptor (a described class and its properties).
package descriptors;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The table of one described class: its tags, its properties and the specs of its generated
 * members. Every descriptor registers itself, so {@link #of} finds it by class once built.
 */
public class ClassDescriptor {
    private static final Map<Class<?>, ClassDescriptor> REGISTRY = new ConcurrentHashMap<>();

    public final Class<?> targetClass;
    public final Object[] tags;
    public final PropertyDescriptor[] properties;
    public final Object[] argumentSpecs;

    public ClassDescriptor(Class<?> targetClass, Object[] tags, PropertyDescriptor[] properties, Object[] argumentSpecs) {
        this.targetClass = targetClass;
        this.tags = tags;
        this.properties = properties;
        this.argumentSpecs = argumentSpecs;
        REGISTRY.put(targetClass, this);
    }

    /**
     * The descriptor of a class: one already built, else the one its nested {@code __Pika} holds,
     * else the one a new instance hands out through an {@code introspectionData} getter; null when
     * the class is not described.
     */
    public static ClassDescriptor of(Class<?> cls) {
        ClassDescriptor found = REGISTRY.get(cls);
        if (found != null) return found;
        try {
            Class.forName(cls.getName() + "$__Pika", true, cls.getClassLoader());
        } catch (ClassNotFoundException | LinkageError ignored) {
            // not a record with a nested table
        }
        found = REGISTRY.get(cls);
        if (found != null) return found;
        try {
            Object data = cls.getMethod("getIntrospectionData").invoke(cls.getConstructor().newInstance());
            if (data instanceof ClassDescriptor) return (ClassDescriptor) data;
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // no introspection data or no no-argument constructor
        }
        return null;
    }

    /** The property with this index, or IndexOutOfBoundsException carrying the index. */
    public PropertyDescriptor property(int index) {
        for (PropertyDescriptor p : properties) {
            if (p != null && p.index == index) return p;
        }
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }
}
