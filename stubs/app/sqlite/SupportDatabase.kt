// androidx.sqlite's SupportSQLiteDatabase under a renamed name.
package app.sqlite

typealias SupportDatabase = androidx.sqlite.db.SupportSQLiteDatabase
