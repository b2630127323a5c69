// Stand-in for Gson's UnsafeAllocator entry point (renamed package).
package construction;

import com.google.gson.internal.UnsafeAllocator;

/**
 * Allocates an instance without calling any constructor, through Gson's UnsafeAllocator.
 */
public final class ClassAllocator {
    public static final ClassAllocator DEFAULT = new ClassAllocator();

    public Object allocate(Class<?> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
