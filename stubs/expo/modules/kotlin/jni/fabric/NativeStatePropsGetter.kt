// Stand-in for expo-modules-core's Fabric native-state props getter (npm only; a JNI object there).
package expo.modules.kotlin.jni.fabric

/** Reads props from a view's Fabric state; no native side exists here, so it holds nothing. */
class NativeStatePropsGetter
