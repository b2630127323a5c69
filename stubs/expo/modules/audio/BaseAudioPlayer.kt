// Stand-in for expo-audio's BaseAudioPlayer (npm only): only its status update interval is used.
package expo.modules.audio

/** An audio player that reports its status every [updateInterval] milliseconds. */
open class BaseAudioPlayer(var updateInterval: Double = 500.0)
