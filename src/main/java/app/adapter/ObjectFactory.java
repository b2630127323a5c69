/*
 * Contract for creating one object, letting reflective, cloning and callable-access exceptions
 * propagate to the caller instead of being wrapped.
 */
package app.adapter;

import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.full.IllegalCallableAccessException;

public interface ObjectFactory {
    Object createInstance() throws CloneNotSupportedException, IllegalAccessException, InstantiationException, InvocationTargetException, IllegalCallableAccessException;
}
