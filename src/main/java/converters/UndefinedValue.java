/*
 * Stateless ValueOrUndefined, with one shared instance exposed as INSTANCE.
 */
package converters;

import expo.modules.kotlin.types.ValueOrUndefined;

public final class UndefinedValue implements ValueOrUndefined {
    public static final UndefinedValue INSTANCE = new UndefinedValue();
}
