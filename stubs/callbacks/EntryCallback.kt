// Stand-in for react-native-screens' callback on a screen entry, under a renamed name.
package callbacks

/** Told of a screen entry once its container is in front. */
fun interface EntryCallback {
    fun onEntry(entry: screens.ScreenEntry)
}
