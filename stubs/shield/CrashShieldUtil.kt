// The Facebook SDK's crash shield under a third renamed package: safety.CrashShieldUtil.
package shield

/** [safety.CrashShieldUtil] with the member names this package uses. */
object CrashShieldUtil {
    fun isDisabled(o: Any): Boolean = safety.CrashShieldUtil.isObjectCrashing(o)

    fun handle(o: Any, e: Throwable) = safety.CrashShieldUtil.handleThrowable(o, e)
}
