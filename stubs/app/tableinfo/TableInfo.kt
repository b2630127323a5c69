// Room's TableInfo and its Column, ForeignKey and Index under a renamed package.
package app.tableinfo

typealias TableInfo = androidx.room.util.TableInfo

typealias Column = androidx.room.util.TableInfo.Column

typealias ForeignKey = androidx.room.util.TableInfo.ForeignKey

typealias Index = androidx.room.util.TableInfo.Index

/** Room's Column with the arguments in this package's order (default before key position, not-null last). */
fun Column(name: String, type: String, defaultValue: String?, primaryKeyPosition: Int, createdFrom: Int, notNull: Boolean): Column =
    androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
