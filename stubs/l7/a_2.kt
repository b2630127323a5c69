// The Facebook SDK's crash shield under a shrunk name: safety.CrashShieldUtil.
package l7

/** [safety.CrashShieldUtil] under its shrunk member names. */
object a_2 {
    @JvmStatic
    fun b(o: Any): Boolean = safety.CrashShieldUtil.isObjectCrashing(o)

    @JvmStatic
    fun a(o: Any, e: Throwable) = safety.CrashShieldUtil.handleThrowable(o, e)
}
