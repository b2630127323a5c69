// Stand-in for the record-descriptor runtime's property accessor (read and write a property by index).
package descriptors;

/**
 * Reads and writes the properties of a described class by their index in its {@link ClassDescriptor}.
 * A Java interface, so Kotlin tables may override with an {@code Any} or an {@code Any?} receiver.
 */
public interface Accessor {
    Object __pika$PropertyGet(Object instance, int index);

    void __pika$PropertySet(Object instance, int index, Object value);
}
