// Stand-in for expo-updates' (npm only) asset loader under a shrunk name; its body isn't in the tree.
package Ke

import expo.modules.updates.db.UpdatesDatabase
import java.io.File
import org.json.JSONObject

/** Places assets in [directory]. */
class c_2(private val directory: File) {
    /** The file of [asset] in the directory. */
    fun f(asset: Ge.a_2, database: UpdatesDatabase, configuration: Ne.b_2, manifest: JSONObject): File = File(directory, asset.key)
}
