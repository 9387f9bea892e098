// Stand-in for androidx.sqlite (the connection/statement API Room uses): a statement over an
// android.database.sqlite database, bound from index 1 and stepped row by row.
package androidx.sqlite

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram

/**
 * androidx.sqlite connections are AutoCloseable; this one cannot be closed.
 */
interface SQLiteConnection {
    fun prepare(sql: String): SQLiteStatement
}

/**
 * The library statement also binds text, blobs, doubles and nulls and can reset; here only longs
 * bind.
 */
interface SQLiteStatement : AutoCloseable {
    fun bindLong(index: Int, value: Long)
    fun step(): Boolean
    fun isNull(index: Int): Boolean
    fun getText(index: Int): String
    fun getLong(index: Int): Long
    fun getBlob(index: Int): ByteArray
    fun getColumnCount(): Int
    fun getColumnName(index: Int): String
}

/** A connection on an open Android database. */
class AndroidSQLiteConnection(private val db: SQLiteDatabase) : SQLiteConnection {
    override fun prepare(sql: String): SQLiteStatement = Statement(sql)

    private inner class Statement(private val sql: String) : SQLiteStatement {
        private val binds = sortedMapOf<Int, (SQLiteProgram) -> Unit>()
        private var cursor: Cursor? = null

        private fun open(): Cursor = cursor ?: db.rawQueryWithFactory(
            { _, masterQuery, editTable, query ->
                binds.values.forEach { it(query) }
                SQLiteCursor(masterQuery, editTable, query)
            },
            sql, null, "",
        ).also { cursor = it }

        override fun bindLong(index: Int, value: Long) {
            binds[index] = { it.bindLong(index, value) }
        }

        override fun step(): Boolean = open().moveToNext()
        override fun isNull(index: Int): Boolean = open().isNull(index)
        override fun getText(index: Int): String = open().getString(index)
        override fun getLong(index: Int): Long = open().getLong(index)
        override fun getBlob(index: Int): ByteArray = open().getBlob(index)
        override fun getColumnCount(): Int = open().columnCount
        override fun getColumnName(index: Int): String = open().getColumnName(index)

        override fun close() {
            cursor?.close()
        }
    }
}
