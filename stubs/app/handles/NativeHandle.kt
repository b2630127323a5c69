// Stand-in for react-native-firebase's native handle (npm only) under a renamed name.
package app.handles

/** A native object registered under a key. */
interface NativeHandle
