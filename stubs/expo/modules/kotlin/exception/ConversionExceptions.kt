// Stand-in for expo-modules-core's argument conversion exceptions.
package expo.modules.kotlin.exception

/** A value could not be read as the expected type. */
class DynamicCastException(type: String? = null) : CodedException("Unable to cast the value to $type")

/** An enum has no constant for the given value. */
class EnumNoSuchValueException(value: Any? = null) : CodedException("No enum constant for '$value'")

/** An argument's type does not match the declared one. */
class IncompatibleArgTypeException(message: String? = null) : CodedException(message)

/** A shared object id names no object. */
class InvalidSharedObjectIdException(message: String? = null) : CodedException(message)

/** Null was given where a value is required. */
class NullArgumentException : CodedException("Cannot assign null to a not nullable type")

/** A map could not be read as a record. */
class RecordCastException(message: String? = null, cause: Throwable? = null) : CodedException(message, cause)

/** Anything else that went wrong. */
class UnexpectedException(message: String? = null, cause: Throwable? = null) : CodedException(message, cause)

/** No converter exists for a class. */
class UnsupportedClass(message: String? = null) : CodedException(message)

/** A shared object was used after its release. */
class UsingReleasedSharedObjectException : CodedException("Cannot use a shared object that was already released")
