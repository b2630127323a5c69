// Stand-in for expo-updates' persistent file log (npm only) under a renamed package: the tree's TextFileStore and its executor.
package app.filelog

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The log file; one entry a line. */
typealias PersistentFileLog = app.storage.TextFileStore

/** The file log's shared single-thread executor, so reads and rewrites of one file never overlap. */
object FileLogCompanion {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
