// Stand-in for OpenIAP's error type (openiap-google, not served), with its shrunk code accessors.
package dev.hyo.openiap

/** A billing error with its OpenIAP code: the kebab-case of the error's name, as [a] returns it. */
sealed class OpenIapError(message: String?) : Exception(message) {
    fun a(): String = codeOf(javaClass)

    class ServiceUnavailable(message: String? = "Billing service unavailable") : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(ServiceUnavailable::class.java)
        }
    }

    class ServiceDisconnected(message: String? = "Billing service disconnected") : OpenIapError(message) {
        companion object {
            @JvmField val G = codeOf(ServiceDisconnected::class.java)
        }
    }

    companion object {
        internal fun codeOf(type: Class<*>): String =
            type.simpleName.replace(Regex("([a-z0-9])([A-Z])"), "$1-$2").lowercase()
    }
}
