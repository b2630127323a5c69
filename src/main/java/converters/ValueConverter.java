/*
 * Declares a converter that reports its ReturnType and maps one object to another.
 */
package converters;

public interface ValueConverter {
    types.ReturnType getReturnType();

    Object convertValue(Object obj);
}
