// The Facebook SDK's crash shield under another renamed package: safety.CrashShieldUtil.
package app.crashshield

/** [safety.CrashShieldUtil] with the member names this package uses. */
object CrashShieldUtil {
    @JvmStatic
    fun isCrashing(o: Any): Boolean = safety.CrashShieldUtil.isObjectCrashing(o)

    @JvmStatic
    fun handleThrowable(o: Any, e: Throwable) = safety.CrashShieldUtil.handleThrowable(o, e)
}
