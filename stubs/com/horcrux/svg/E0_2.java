// Stand-in for the shrinker-merged Kotlin helper class under this name (intrinsics and string builders).
package com.horcrux.svg;

import kotlin.jvm.internal.Intrinsics;

/** The merged helpers the code calls. */
public final class E0_2 {
    private E0_2() {
    }

    /** Null check of a parameter that is an enum unboxed to an int, where 0 stands for null. */
    public static void s(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
