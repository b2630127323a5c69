// The Facebook SDK's flush behaviour setting (renamed package): 1 automatic, 2 explicit only.
package device

/** The app-event settings of the device. */
object DeviceInfo {
    @JvmField
    var flushMode = 1

    @JvmStatic
    fun getFlushMode(): Int = flushMode
}
