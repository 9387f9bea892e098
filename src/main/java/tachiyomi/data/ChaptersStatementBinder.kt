/*
 * Holds twelve chapter values from construction and, when invoked, binds them onto an
 * AndroidStatement at fixed zero-based parameter positions.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidStatement

class ChaptersStatementBinder(
    private val mangaId: Long,
    private val url: String,
    private val name: String,
    private val scanlator: String?,
    private val read: Boolean,
    private val bookmark: Boolean,
    private val lastPageRead: Long,
    private val chapterNumber: Double,
    private val sourceOrder: Long,
    private val dateFetch: Long,
    private val lastModifiedAt: Long,
    private val dateUpload: Long
) : Function1<Object, Unit> {
    public override fun invoke(statement: Object): Unit {
        (statement as AndroidStatement).apply {
            bindLong(0, mangaId)
            bindString(1, url)
            bindString(2, name)
            // A null scanlator is bound as SQL NULL.
            bindString(3, scanlator)
            bindBoolean(4, read)
            bindBoolean(5, bookmark)
            bindLong(6, lastPageRead)
            bindDouble(7, chapterNumber)
            bindLong(8, sourceOrder)
            bindLong(9, dateFetch)
            // Position 10 takes lastModifiedAt and 11 takes dateUpload, so any SQL used with this
            // binder must place those columns' placeholders in that order.
            bindLong(10, lastModifiedAt)
            bindLong(11, dateUpload)
        }
    }
}
