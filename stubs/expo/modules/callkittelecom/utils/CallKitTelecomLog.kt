// Stand-in for expo-callkit-telecom's log switch.
package expo.modules.callkittelecom.utils

/** Whether the call module writes its debug log. */
object CallKitTelecomLog {
    @Volatile
    var enabled: Boolean = false
}
