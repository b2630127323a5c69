/*
 * Wraps one ValueConverter in a public final field set at construction.
 */
package converters;

public final class ConverterHolder {

    public final ValueConverter converter;

    public ConverterHolder(ValueConverter valueConverter) {
        this.converter = valueConverter;
    }
}
