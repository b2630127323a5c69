// Stand-in for a shrunk helper class in app-update's package; `L` is Room's TableInfo.read, `R` core-ktx's Uri.toFile.
package com.google.android.play.core.appupdate

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/** Reads a table's layout from the database. */
object b_2 {
    @JvmStatic
    fun L(database: SupportSQLiteDatabase, tableName: String): TableInfo = TableInfo.read(database, tableName)

    /** The file a file: [uri] names (core-ktx's Uri.toFile). */
    @JvmStatic
    fun R(uri: android.net.Uri): java.io.File = java.io.File(requireNotNull(uri.path) { "Uri lacks 'file' scheme: $uri" })
}
