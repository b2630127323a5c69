// Stand-in for a shrunk helper class; `s` is Kotlin's parameter null check.
package com.horcrux.svg

/** Parameter checks as the Kotlin compiler emits them. */
object E0_2 {
    @JvmStatic
    fun s(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
