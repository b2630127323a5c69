// Stand-in for the merged sequence class (kind 0: a cursor's rows) under a renamed package.
package cursors

import android.database.Cursor

/** The rows of [cursor] from its current position on, the cursor moved to each in turn. */
class CursorRows(@Suppress("UNUSED_PARAMETER") kind: Int, private val cursor: Cursor) : Sequence<Cursor> {
    override fun iterator(): Iterator<Cursor> = generateSequence { if (cursor.moveToNext()) cursor else null }.iterator()
}
