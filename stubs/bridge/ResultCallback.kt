// react-native-firebase's result callback (npm only): success with a value or an error.
package bridge

/** Told once how a native call ended. */
interface ResultCallback {
    fun success(value: Any?)

    fun error(error: Exception)
}
