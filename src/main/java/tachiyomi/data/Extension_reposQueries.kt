/*
 * Wraps the extension_repos table for SQLDelight with three read queries and an insert. The read
 * queries map each row's five columns through a mapper the caller supplies. Every query listens on
 * the "extension_repos" table key, and insert notifies that key after writing, so each live query
 * over the table runs its SELECT again once a repo is added. The queries are lazy: the SQL runs
 * only when a result is requested, and it binds the stored parameter each time.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver


/**
 * Every statement and notification below goes through the driver held by TransacterImpl.
 */
public class Extension_reposQueries(
    driver: SqlDriver
) : TransacterImpl(driver) {
    /**
     * Built with the generic Query factory and a fixed table list, so it needs no inner class.
     * Columns 0, 1, 3 and 4 are forced non-null with !!, and a NULL in them throws; only
     * short_name may reach the mapper as null.
     */
    public fun <T : Any> findAll(mapper: Function5<String, String, String?, String, String, T>):
            Query<T> = Query(633968516, arrayOf("extension_repos"), driver, "extension_repos.sq",
            "findAll",
            """
            |SELECT extension_repos.base_url, extension_repos.name, extension_repos.short_name, extension_repos.website, extension_repos.signing_key_fingerprint
            |FROM extension_repos
            """.trimMargin()) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3)!!,
            cursor.getString(4)!!
        )
    }

    /**
     * Returns a FindOneQuery that keeps base_url, so every execution binds the same key; the
     * cursor adapter reads the columns as findAll does.
     */
    public fun <T : Any> findOne(base_url: String, mapper: Function5<String, String, String?,
            String, String, T>): Query<T> = FindOneQuery(base_url) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3)!!,
            cursor.getString(4)!!
        )
    }

    /**
     * Maps rows the same way as findAll, filtered by signing_key_fingerprint through its own inner
     * query class.
     */
    public fun <T : Any> findOneBySigningKeyFingerprint(fingerprint: String, mapper:
            Function5<String, String, String?, String, String, T>): Query<T> =
            FindOneBySigningKeyFingerprintQuery(fingerprint) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3)!!,
            cursor.getString(4)!!
        )
    }

    /**
     * Writes one row, binding the five arguments to placeholders 0 to 4 in column order;
     * short_name may be bound as NULL.
     */
    public fun insert(
        base_url: String,
        name: String,
        short_name: String?,
        website: String,
        fingerprint: String
    ): QueryResult<Long> {
        val result = driver.execute(-1828555555,
                """
        |INSERT INTO extension_repos(base_url, name, short_name, website, signing_key_fingerprint)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
            bindString(0, base_url)
            bindString(1, name)
            bindString(2, short_name)
            bindString(3, website)
            bindString(4, fingerprint)
        }
        // Runs after the write, so listeners registered by findAll, findOne and
        // findOneBySigningKeyFingerprint requery and see the new row.
        notifyQueries(-1828555555) { emit ->
            emit("extension_repos")
        }
        return result
    }

    public inner class FindOneQuery<out T : Any>(
        public val base_url: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        /**
         * Listening on the table key instead of on base_url means any insert into extension_repos
         * notifies this query, whichever repo was added.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("extension_repos", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("extension_repos", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(633982025,
                """
        |SELECT extension_repos.base_url, extension_repos.name, extension_repos.short_name, extension_repos.website, extension_repos.signing_key_fingerprint
        |FROM extension_repos
        |WHERE base_url = ?
        """.trimMargin(), mapper, 1) {
            bindString(0, base_url)
        }

        /**
         * The label joins the .sq file name and the query name, matching the file and label given
         * for findAll.
         */
        override fun toString(): String = "extension_repos.sq:findOne"
    }

    public inner class FindOneBySigningKeyFingerprintQuery<out T : Any>(
        public val fingerprint: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("extension_repos", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("extension_repos", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(-1455378742,
                """
        |SELECT extension_repos.base_url, extension_repos.name, extension_repos.short_name, extension_repos.website, extension_repos.signing_key_fingerprint
        |FROM extension_repos
        |WHERE signing_key_fingerprint = ?
        """.trimMargin(), mapper, 1) {
            bindString(0, fingerprint)
        }

        override fun toString(): String = "extension_repos.sq:findOneBySigningKeyFingerprint"
    }
}
