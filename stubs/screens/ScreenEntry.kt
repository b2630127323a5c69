// Stand-in for react-native-screens' screen entry (npm only), under a renamed name.
package screens

/** A screen entry and the host that shows it. */
class ScreenEntry(@JvmField val host: Any?)
