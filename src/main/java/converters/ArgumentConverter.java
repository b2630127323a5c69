/*
 * Sets the contract for turning one incoming argument into a Java value. convert does the work,
 * getExpectedType describes the accepted input, and isOptional reports whether the argument may be
 * absent. NullCheckingConverter implements it and sends only non-null values on to subclasses.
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
import expo.modules.kotlin.jni.ExpectedType;
import expo.modules.kotlin.types.InvalidColorComponentsException;

import java.net.MalformedURLException;

public interface ArgumentConverter {

    /**
     * The boolean is passed through as given. In NullCheckingConverter it decides whether a null
     * value yields null or NullArgumentException. The throws list lets implementations raise any
     * of these failures without wrapping them.
     */
    Object convert(Object obj, AppContext appContext, boolean z) throws DynamicCastException, EnumNoSuchValueException, Exceptions.AppContextLost, Exceptions.IllegalArgument, IncompatibleArgTypeException, InvalidSharedObjectIdException, NullArgumentException, RecordCastException, UnexpectedException, UnsupportedClass, UsingReleasedSharedObjectException, InvalidColorComponentsException, IllegalAccessException, MalformedURLException;

    ExpectedType getExpectedType();

    boolean isOptional();
}
