// Stand-in for Gson's ReflectionHelper (renamed package): describes reflective members.
package reflection;

import app.dispatch.ReflectionAccessor;
import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

/**
 * The shared accessor and the names Gson gives constructors in its messages.
 */
public final class ReflectionSupport {
    public static final ReflectionAccessor accessor = new ReflectionAccessor();

    private ReflectionSupport() {
    }

    public static String describe(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
