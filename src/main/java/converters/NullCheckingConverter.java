/*
 * Base converter that deals with null once, in a final convert, and hands each non-null value to
 * the subclass's convertNonNull with the context and flag. Subclasses such as
 * DynamicAwareConverter therefore never see null when called through convert. isOptional reports
 * true unless a subclass overrides it.
 */
package converters;

import app.bridge2.AppContext;

import expo.modules.kotlin.exception.DynamicCastException;
import expo.modules.kotlin.exception.EnumNoSuchValueException;
import expo.modules.kotlin.exception.Exceptions;
import expo.modules.kotlin.exception.IncompatibleArgTypeException;
import expo.modules.kotlin.exception.InvalidSharedObjectIdException;
import expo.modules.kotlin.exception.NullArgumentException;
import expo.modules.kotlin.exception.RecordCastException;
import expo.modules.kotlin.exception.UnexpectedException;
import expo.modules.kotlin.exception.UnsupportedClass;
import expo.modules.kotlin.exception.UsingReleasedSharedObjectException;
import expo.modules.kotlin.types.InvalidColorComponentsException;

import java.net.MalformedURLException;

/** @noinspection ALL*/ public abstract class NullCheckingConverter implements ArgumentConverter {
    
    /**
     * Reports true; convert returns null for a missing value when the caller expects it optional.
     */
    @Override
    public boolean isOptional()  {
        return true;
    }

    @Override
    public final Object convert(Object value, AppContext appContext, boolean expectOptional) throws DynamicCastException, EnumNoSuchValueException, Exceptions.AppContextLost, Exceptions.IllegalArgument, IncompatibleArgTypeException, InvalidSharedObjectIdException, NullArgumentException, RecordCastException, UnexpectedException, UnsupportedClass, UsingReleasedSharedObjectException, InvalidColorComponentsException, IllegalAccessException, MalformedURLException {
        // Null is handled here before any subclass logic runs; it is refused unless expectOptional.
        if (value == null) {
            // Example: convert(null, ctx, true) returns null, and convert(null, ctx, false) throws
            // NullArgumentException. The isOptional result is not consulted here.
            if (expectOptional) {
                return null;
            }
            throw new NullArgumentException();
        }
        
        // expectOptional is forwarded unchanged to the subclass.
        return convertNonNull(value, appContext, expectOptional);
    }
    
    /**
     * Implementations receive a non-null value when called from convert. The throws list matches
     * convert, so any failure propagates as is.
     */
    public abstract Object convertNonNull(Object o, AppContext appContext, boolean z) throws DynamicCastException, EnumNoSuchValueException, Exceptions.AppContextLost, Exceptions.IllegalArgument, IncompatibleArgTypeException, InvalidSharedObjectIdException, NullArgumentException, RecordCastException, UnexpectedException, UnsupportedClass, UsingReleasedSharedObjectException, InvalidColorComponentsException, IllegalAccessException, MalformedURLException;
}
