// Stand-in for the shrunk name of Kotlin's Reflection (its factory `a`, getOrCreateKotlinClass `b`, simpleName `j`).
package kotlin.jvm.internal;

/** Kotlin classes of Java classes. */
public final class A_2 {
    public static final A_2 a = new A_2();

    public Named b(Class<?> cls) {
        return new Named(Reflection.getOrCreateKotlinClass(cls));
    }

    /** A Kotlin class; {@link #j} is its simple name, null for an anonymous one. */
    public static final class Named {
        private final kotlin.reflect.KClass<?> cls;

        Named(kotlin.reflect.KClass<?> cls) {
            this.cls = cls;
        }

        public String j() {
            return cls.getSimpleName();
        }
    }
}
