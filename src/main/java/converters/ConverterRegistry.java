/*
 * Holds one static raw LinkedHashMap that keeps insertion order. getRegistry returns that same
 * instance.
 */
package converters;

import java.util.LinkedHashMap;

/** @noinspection ALL*/ public abstract class ConverterRegistry {

    public static final LinkedHashMap registry = new LinkedHashMap();

    public static LinkedHashMap getRegistry() {
        return registry;
    }
}
