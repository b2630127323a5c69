/*
 * Runs MediaTaskCoroutine against a Robolectric content provider registered under the "media"
 * authority, which records what each query receives. Kind 7 goes through the query overload that
 * takes selection and sortOrder strings, and the limit and offset are appended to the sort order.
 * Kind 8 goes through the Bundle overload, with each part sent as a ContentResolver query
 * argument. The coroutine is invoked directly with a test completion, and the assertions read what
 * the provider recorded as soon as the call returns.
 */
package app.coroutines

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import expo.modules.medialibrary.next.exceptions.QueryCouldNotBeExecuted
import expo.modules.medialibrary.next.records.AssetField
import expo.modules.medialibrary.next.records.SortDescriptor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sqlqueries.SqlQuery
import testing.completion

@RunWith(RobolectricTestRunner::class)
class MediaTaskCoroutineTest {
    /** The media provider: records what each query asked for; answers null once [answerNull] is set. */
    class MediaProvider : ContentProvider() {
        /**
         * These fields hold the arguments of the latest query and are overwritten on each call, so
         * every assertion reads the call just made.
         */
        var selection: String? = null
        var selectionArgs: Array<String>? = null
        var sortOrder: String? = null
        var queryArgs: Bundle? = null
        var answerNull = false
        /**
         * One empty cursor with only an _id column is returned for every non-null answer, which is
         * why the kind 8 result reports one column.
         */
        private val rows = MatrixCursor(arrayOf("_id"))

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
            this.selection = selection
            this.selectionArgs = selectionArgs
            this.sortOrder = sortOrder
            return if (answerNull) null else rows
        }

        override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor? {
            this.queryArgs = queryArgs
            return if (answerNull) null else rows
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    /**
     * Registering under "media" lets queries made through the application's resolver reach this
     * provider instance.
     */
    private val provider = Robolectric.setupContentProvider(MediaProvider::class.java, "media")
    private val resolver: ContentResolver = RuntimeEnvironment.getApplication().contentResolver

    /**
     * The kind selects which query path the coroutine takes, and the projection is always just
     * _id.
     */
    private fun run(query: SqlQuery, kind: Int): Any? =
        MediaTaskCoroutine(query, resolver, arrayOf("_id"), completion, kind).invoke(null, completion)

    /**
     * Sorting by modification time maps to the date_modified column; the assertions show that a
     * false ascending value is sent as DESC and a null one as ASC.
     */
    private fun byDate(ascending: Boolean?) = SortDescriptor().apply { key = AssetField.MODIFICATION_TIME; this.ascending = ascending }

    @Test
    fun sqlQueryAppendsLimitAndOffsetToTheSortOrder() {
        // The selections are joined with AND and their arguments are passed in order; limit 10 and
        // offset 20 follow the _id sort used when no descriptor is given.
        run(SqlQuery(listOf("a = ?", "b = ?"), listOf("1", "2"), emptyList(), 10, 20), 7)
        assertEquals("a = ? AND b = ?", provider.selection)
        assertArrayEquals(arrayOf("1", "2"), provider.selectionArgs)
        assertEquals("_id LIMIT 10 OFFSET 20", provider.sortOrder)

        // An offset without a limit sends limit -1 after the given sort.
        run(SqlQuery(emptyList(), emptyList(), listOf(byDate(false)), null, 5), 7)
        assertEquals("", provider.selection)
        assertEquals("date_modified DESC LIMIT -1 OFFSET 5", provider.sortOrder)

        // With no limit, no offset and no sort, the sort order is an empty string rather than _id.
        run(SqlQuery(emptyList(), emptyList(), emptyList(), null, null), 7)
        assertEquals("", provider.sortOrder)
    }

    @Test
    fun bundleQueryPassesLimitOffsetSelectionAndSortAsArguments() {
        // On the Bundle path, an offset of 20 without a limit still sends QUERY_ARG_LIMIT as -1,
        // and a null ascending value sorts ASC.
        val cursor = run(SqlQuery(listOf("a = ?"), listOf("1"), listOf(byDate(null)), null, 20), 8)
        val args = provider.queryArgs!!
        assertEquals(-1, args.getInt(ContentResolver.QUERY_ARG_LIMIT))
        assertEquals(20, args.getInt(ContentResolver.QUERY_ARG_OFFSET))
        assertEquals("a = ?", args.getString(ContentResolver.QUERY_ARG_SQL_SELECTION))
        assertArrayEquals(arrayOf("1"), args.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS))
        assertEquals("date_modified ASC", args.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER))
        assertEquals(1, (cursor as Cursor).columnCount)

        // No selections: no selection argument at all.
        run(SqlQuery(emptyList(), emptyList(), emptyList(), 3, null), 8)
        // A limit of 3 with no offset sends the limit but leaves QUERY_ARG_OFFSET out of the
        // Bundle entirely.
        assertEquals(3, provider.queryArgs!!.getInt(ContentResolver.QUERY_ARG_LIMIT))
        assertFalse(provider.queryArgs!!.containsKey(ContentResolver.QUERY_ARG_OFFSET))
        assertNull(provider.queryArgs!!.getString(ContentResolver.QUERY_ARG_SQL_SELECTION))
    }

    @Test
    fun aNullCursorIsAnError() {
        // Both paths turn a null cursor into QueryCouldNotBeExecuted instead of returning null.
        provider.answerNull = true
        assertThrows(QueryCouldNotBeExecuted::class.java) { run(SqlQuery(emptyList(), emptyList(), emptyList(), 1, null), 8) }
        assertThrows(QueryCouldNotBeExecuted::class.java) { run(SqlQuery(emptyList(), emptyList(), emptyList(), 1, null), 7) }
    }
}
