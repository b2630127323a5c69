// Stand-in for the record-descriptor runtime's property descriptor (name, tags, type, index, accessor).
package descriptors;

/** One property of a described class; {@link #accessor} reads and writes it by {@link #index}. */
public class PropertyDescriptor {
    public final String name;
    public final Object visibility;
    public final Object[] tags;
    public final Object type;
    public final int index;
    public final Accessor accessor;

    public PropertyDescriptor(String name, Object visibility, Object[] tags, Object type, int index, Accessor accessor) {
        this.name = name;
        this.visibility = visibility;
        this.tags = tags == null ? new Object[0] : tags;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }

    /** The index the accessor takes. */
    public int getRawKey() {
        return index;
    }

    public Object get(Object instance) {
        return accessor.__pika$PropertyGet(instance, index);
    }

    public void set(Object instance, Object value) {
        accessor.__pika$PropertySet(instance, index, value);
    }
}
