// Stand-in for expo-modules-core's coded exceptions.
package expo.modules.kotlin.exception

/** An exception with a code for the JS side; by default ERR_ and the class name in snake case. */
open class CodedException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause) {
    private var providedCode: String? = null

    open val code: String
        get() = providedCode ?: ("ERR_" + javaClass.simpleName.removeSuffix("Exception")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").uppercase())

    constructor(code: String, message: String?, cause: Throwable?) : this(message, cause) {
        providedCode = code
    }
}

/** The exceptions a module throws for a missing host piece. */
class Exceptions {
    class MissingActivity : CodedException("The current activity is no longer available")

    class AppContextLost : CodedException("The app context has been lost")

    class ReactContextLost : CodedException("The react context has been lost")

    class IllegalArgument(message: String) : CodedException(message)
}
