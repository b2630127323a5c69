// Room's TableInfo.Column under a renamed package, with a constructor in this package's argument order.
package app.tableinfo

import androidx.room.util.TableInfo

typealias Column = androidx.room.util.TableInfo.Column

/** Room's Column with the arguments in this package's order (default before key position, not-null last). */
fun Column(name: String, type: String, defaultValue: String?, primaryKeyPosition: Int, createdFrom: Int, notNull: Boolean): Column =
    androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
