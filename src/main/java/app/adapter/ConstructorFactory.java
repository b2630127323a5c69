/*
 * Creates objects by calling a stored reflective constructor with no arguments. The kind field
 * decides how failures surface: kind 0 lets the constructor's exceptions pass up unchanged, while
 * any other kind maps each reflective exception to a RuntimeException that describes the
 * constructor. Both paths end in rethrow, which passes every throwable on without wrapping it
 * again.
 */
package app.adapter;

import app.dispatch.ReflectionAccessor;

import construction.InstanceConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import reflection.ReflectionSupport;

public final class ConstructorFactory implements ObjectFactory, InstanceConstructor {
    public final int kind;
    public final Constructor constructor;

    public ConstructorFactory(Constructor constructor, int i) {
        this.kind = i;
        this.constructor = constructor;
    }

    @Override // app.adapter.ObjectFactory
    public final Object createInstance() {
        try {
            int i = this.kind;
            Constructor constructor = this.constructor;
            switch (i) {
                case 0:
                    // Passing null as the argument array is accepted for a constructor with no
                    // parameters.
                    return constructor.newInstance(null);
                default:
                    try {
                        return constructor.newInstance(null);
                    } catch (IllegalAccessException e) {
                        ReflectionAccessor accessor = ReflectionSupport.accessor;
                        throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                    } catch (InstantiationException e2) {
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e2);
                    } catch (InvocationTargetException e3) {
                        // The cause is unwrapped so the error carries the constructor's own
                        // exception rather than the reflective wrapper.
                        throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describe(constructor) + "' with no args", e3.getCause());
                    }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes this cast, so no ClassCastException can occur; the
        // RuntimeException return type only lets callers write throw rethrow(th) as a terminating
        // statement.
        throw (T) thrown;
    }
}
