// Stand-in for react-native-firebase's RNFBHandleCollisionException (npm only).
package io.invertase.firebase.common

/** Thrown when a handle is registered twice. */
class RNFBHandleCollisionException(message: String) : Exception(message)
