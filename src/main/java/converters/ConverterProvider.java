/*
 * Declares a single method that returns an ArgumentConverter for a given ConverterInput.
 */
package converters;

import typeinfo.ConverterInput;

public interface ConverterProvider {
    public abstract ArgumentConverter getConverter(ConverterInput converterInput);
}
