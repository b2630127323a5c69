// Stand-in for the shrunk name of Kotlin's TypeReference (final there), whose `c` renders the type.
package kotlin.jvm.internal;

/** A type that renders itself; {@code c(true)} gives its name. */
public interface F_2 extends kotlin.reflect.KType {
    String c(boolean convertPrimitiveToWrapper);
}
