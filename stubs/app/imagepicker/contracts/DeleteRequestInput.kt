// Stand-in for expo-media-library's delete-request contract input.
package app.imagepicker.contracts

import android.net.Uri
import java.io.Serializable

/** The uris the user is asked to confirm deleting. */
data class DeleteRequestInput(val uris: List<Uri>) : Serializable
