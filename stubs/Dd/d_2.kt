// Stand-in for expo-linking's module, of which the app uses only the static initial URL.
package Dd

import android.net.Uri

/** Holds the URL the app was opened with, as the linking module reports it to JS. */
class d_2 {
    companion object {
        var initialURL: Uri? = null
    }
}
