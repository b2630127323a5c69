// Stand-in for expo-updates' Reaper (npm only) under a shrunk name; its body is not in the tree.
package Nd

import expo.modules.updates.db.UpdatesDatabase

/** Removes updates no longer needed. */
object c_2 {
    /** Reaps the updates of [database] other than [launchedUpdate]; the body is not in the tree, so nothing is removed here. */
    @JvmStatic
    fun s(context: Any?, database: UpdatesDatabase, configuration: Any?, launchedUpdate: Any?, updatesDirectory: Any?) {
    }
}
