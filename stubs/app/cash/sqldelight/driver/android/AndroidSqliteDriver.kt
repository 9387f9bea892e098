// Stand-in for SQLDelight's android-driver (app.cash.sqldelight:android-driver): the driver, its
// cursor and its statement, doing the real work on android.database.sqlite. AndroidCursor and
// AndroidStatement are open here because the app casts to them.
package app.cash.sqldelight.driver.android

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteProgram
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.cash.sqldelight.db.SqlSchema

class AndroidSqliteDriver private constructor(
    private val openHelper: SQLiteOpenHelper?,
    private var givenDatabase: SQLiteDatabase?,
) : SqlDriver {
    constructor(database: SQLiteDatabase) : this(null, database)

    constructor(
        schema: SqlSchema<QueryResult.Value<Unit>>,
        context: Context,
        name: String? = null,
    ) : this(Callback(schema), context, name)

    private constructor(callback: Callback, context: Context, name: String?) :
        this(callback.helper(context, name), null) {
        callback.driver = this
    }

    private class Callback(val schema: SqlSchema<QueryResult.Value<Unit>>) {
        lateinit var driver: AndroidSqliteDriver

        fun helper(context: Context, name: String?) =
            object : SQLiteOpenHelper(context, name, null, schema.version.toInt()) {
                override fun onCreate(db: SQLiteDatabase) {
                    driver.givenDatabase = db
                    schema.create(driver)
                }

                override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    driver.givenDatabase = db
                    schema.migrate(driver, oldVersion.toLong(), newVersion.toLong())
                }
            }
    }

    private val database: SQLiteDatabase
        get() = givenDatabase ?: openHelper!!.writableDatabase.also { givenDatabase = it }

    private val transactions = ThreadLocal<Transaction>()
    private val listeners = linkedMapOf<String, MutableSet<Query.Listener>>()

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() }.add(listener) }
        }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.remove(listener) }
        }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        val toNotify = linkedSetOf<Query.Listener>()
        synchronized(listeners) {
            queryKeys.forEach { listeners[it]?.let(toNotify::addAll) }
        }
        toNotify.forEach(Query.Listener::queryResultsChanged)
    }

    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        val transaction = Transaction(enclosing)
        transactions.set(transaction)
        if (enclosing == null) database.beginTransactionNonExclusive()
        return QueryResult.Value(transaction)
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    inner class Transaction(
        override val enclosingTransaction: Transacter.Transaction?,
    ) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) {
                if (successful) database.setTransactionSuccessful()
                database.endTransaction()
            }
            transactions.set(enclosingTransaction as Transaction?)
            return QueryResult.Value(Unit)
        }
    }

    /**
     * identifier is ignored and every call compiles its statement anew; SQLDelight's driver caches
     * compiled statements by identifier.
     */
    override fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult.Value<Long> {
        val statement = AndroidStatement(parameters)
        binders?.invoke(statement)
        val compiled = database.compileStatement(sql)
        try {
            statement.bindTo(compiled)
            return QueryResult.Value(compiled.executeUpdateDelete().toLong())
        } finally {
            compiled.close()
        }
    }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> {
        val statement = AndroidStatement(parameters)
        binders?.invoke(statement)
        val cursor = database.rawQueryWithFactory(
            { _, masterQuery, editTable, query ->
                statement.bindTo(query)
                SQLiteCursor(masterQuery, editTable, query)
            },
            sql,
            null,
            "",
        )
        return cursor.use { mapper(AndroidCursor(it)) }
    }

    override fun close() {
        openHelper?.close() ?: givenDatabase?.close()
    }
}

/** A row cursor over an Android [Cursor]; NULL columns read as null. */
open class AndroidCursor(private val cursor: Cursor) : SqlCursor {
    override fun next(): QueryResult.Value<Boolean> = QueryResult.Value(cursor.moveToNext())
    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
    override fun getBytes(index: Int): ByteArray? = if (cursor.isNull(index)) null else cursor.getBlob(index)
    override fun getDouble(index: Int): Double? = if (cursor.isNull(index)) null else cursor.getDouble(index)
    override fun getBoolean(index: Int): Boolean? = if (cursor.isNull(index)) null else cursor.getLong(index) == 1L
}

/**
 * Parameters bound from index 0 (as SQLDelight numbers them); they are applied to the compiled
 * Android statement, which counts from 1.
 */
open class AndroidStatement(parameters: Int) : SqlPreparedStatement {
    private val binds = arrayOfNulls<(SQLiteProgram) -> Unit>(parameters)

    override fun bindBytes(index: Int, bytes: ByteArray?) {
        binds[index] = { if (bytes == null) it.bindNull(index + 1) else it.bindBlob(index + 1, bytes) }
    }

    override fun bindLong(index: Int, long: Long?) {
        binds[index] = { if (long == null) it.bindNull(index + 1) else it.bindLong(index + 1, long) }
    }

    override fun bindDouble(index: Int, double: Double?) {
        binds[index] = { if (double == null) it.bindNull(index + 1) else it.bindDouble(index + 1, double) }
    }

    override fun bindString(index: Int, string: String?) {
        binds[index] = { if (string == null) it.bindNull(index + 1) else it.bindString(index + 1, string) }
    }

    override fun bindBoolean(index: Int, boolean: Boolean?) {
        bindLong(index, boolean?.let { if (it) 1L else 0L })
    }

    fun bindTo(program: SQLiteProgram) {
        binds.forEach { it?.invoke(program) }
    }
}
