// kotlin-reflect's ReflectKotlinClass.Factory under a shrunk name: `k` reads a class's Kotlin header.
package com.facebook.imagepipeline.nativecode;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

/** Reads a loaded class as a Kotlin binary class. */
public final class b_2 {
    private b_2() {
    }

    /** The class's Kotlin header, or null when it has none. */
    public static ReflectKotlinClass k(Class<?> klass) {
        return ReflectKotlinClass.Factory.create(klass);
    }
}
