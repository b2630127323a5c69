/*
 * Contract for allocating one object, letting reflective access and invocation failures propagate
 * to the caller.
 */
package app.adapter;

import java.lang.reflect.InvocationTargetException;

public interface InstanceAllocator {
    Object allocate() throws IllegalAccessException, InvocationTargetException;
}
