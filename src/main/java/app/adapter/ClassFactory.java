/*
 * Creates instances of a stored class through two interfaces: allocate always throws an
 * IllegalArgumentException naming the class, while createInstance delegates to
 * ClassAllocator.DEFAULT.
 */
package app.adapter;

import androidx.compose.runtime.d0_2;

import construction.ClassAllocator;
import construction.InstanceConstructor;

public final class ClassFactory implements InstanceAllocator, InstanceConstructor {
    public final Class type;

    public ClassFactory(Class cls) {
        this.type = cls;
    }

    @Override // app.adapter.InstanceAllocator
    public final Object allocate() {
        throw new IllegalArgumentException(d0_2.o("Cannot allocate ", this.type));
    }

    @Override // construction.InstanceConstructor
    public final Object createInstance() {
        Class cls = this.type;
        try {
            return ClassAllocator.DEFAULT.allocate(cls);
        } catch (Exception e) {
            // Any exception from the allocator is wrapped and kept as the cause, with a message
            // that names the class and the ways to make it constructible.
            throw new RuntimeException(d0_2.q("Unable to create instance of ", ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", cls), e);
        }
    }
}
