// Stand-in for Gson's ObjectConstructor (renamed package and method).
package construction;

/**
 * Creates a new instance of one type.
 */
public interface InstanceConstructor {
    Object createInstance();
}
