/*
 * Splits non-null conversion into two paths by the runtime type of the value. React Native Dynamic
 * wrappers go to convertDynamic and anything else goes to convertRaw. The class sits under
 * NullCheckingConverter, whose convert filters out null first. convertNonNull is final, so
 * subclasses supply only the two path methods.
 */
package converters;

import app.bridge2.AppContext;

import com.facebook.react.bridge.Dynamic;

import expo.modules.kotlin.exception.DynamicCastException;
import expo.modules.kotlin.exception.EnumNoSuchValueException;
import expo.modules.kotlin.exception.Exceptions;
import expo.modules.kotlin.exception.IncompatibleArgTypeException;
import expo.modules.kotlin.exception.NullArgumentException;
import expo.modules.kotlin.exception.RecordCastException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.exception.UnsupportedClass;
import expo.modules.kotlin.types.InvalidColorComponentsException;

import java.net.MalformedURLException;

public abstract class DynamicAwareConverter extends NullCheckingConverter {
    
    @Override
    public final Object convertNonNull(Object value, AppContext appContext, boolean z) throws DynamicCastException, EnumNoSuchValueException, Exceptions.IllegalArgument, IncompatibleArgTypeException, NullArgumentException, RecordCastException, UnexpectedException, UnsupportedClass, InvalidColorComponentsException, IllegalAccessException, MalformedURLException {
        // When reached through convert, value is never null here, so instanceof only separates
        // Dynamic from other objects.
        if (value instanceof Dynamic) {
            return convertDynamic((Dynamic)value, appContext, z);
        } else {
            return convertRaw(value, appContext, z);
        }
    }

    /**
     * convertRaw declares fewer exception types than convertDynamic. In both paths the flag
     * arrives unchanged from convert.
     */
    public abstract Object convertRaw(Object obj, AppContext appContext, boolean z) throws EnumNoSuchValueException, IncompatibleArgTypeException, UnexpectedException, InvalidColorComponentsException, IllegalAccessException, MalformedURLException;

    public abstract Object convertDynamic(Dynamic dynamic, AppContext appContext, boolean z) throws DynamicCastException, EnumNoSuchValueException, Exceptions.IllegalArgument, IncompatibleArgTypeException, NullArgumentException, RecordCastException, UnexpectedException, UnsupportedClass, InvalidColorComponentsException, IllegalAccessException, MalformedURLException;
}
