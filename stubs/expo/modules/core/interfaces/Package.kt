// Stand-in for expo-modules-core's Package interface (npm only).
package expo.modules.core.interfaces

/** An Expo package. */
interface Package
