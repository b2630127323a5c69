// Stand-in for firebase-config's CustomSignals (not served): the signals a client sets for targeting.
package com.google.firebase.remoteconfig

/** Custom signals by key: strings, whole or decimal numbers as text, or null to remove a key. */
class CustomSignals private constructor(val customSignals: Map<String, String?>) {
    /** Collects signals. */
    class Builder {
        private val values = LinkedHashMap<String, String?>()

        fun put(key: String, value: String?): Builder = apply { values[key] = value }

        fun put(key: String, value: Long): Builder = apply { values[key] = value.toString() }

        fun put(key: String, value: Double): Builder = apply { values[key] = value.toString() }

        fun build(): CustomSignals = CustomSignals(LinkedHashMap(values))
    }
}
