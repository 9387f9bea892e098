/*
 * Gives callers the Database as a receiver. await returns whatever the block returns, and
 * awaitList executes the block's Query once with executeAsList and returns the rows.
 */
package tachiyomi.data

import app.cash.sqldelight.Query

/** Runs work on the app's [Database]. */
interface DatabaseHandler {
  suspend fun <T> await(block: suspend Database.() -> T): T

  suspend fun <T : Any> awaitList(block: suspend Database.() -> Query<T>): List<T>
}

/** A [DatabaseHandler] over the database the app opened. */
class AndroidDatabaseHandler(
  val db: Database,
) : DatabaseHandler {
  /**
   * The block runs directly in the caller's coroutine; no dispatcher switch or transaction is
   * added here.
   */
  override suspend fun <T> await(block: suspend Database.() -> T): T = block(db)

  override suspend fun <T : Any> awaitList(block: suspend Database.() -> Query<T>): List<T> =
    block(db).executeAsList()
}
