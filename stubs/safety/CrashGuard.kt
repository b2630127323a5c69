// The Facebook SDK's crash shield under the names `safety.CrashGuard` gives it.
package safety

/** [CrashShieldUtil] as the login code calls it. */
object CrashGuard {
    @JvmStatic
    fun isBlocked(o: Any): Boolean = CrashShieldUtil.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) = CrashShieldUtil.handleThrowable(o, e)
}
