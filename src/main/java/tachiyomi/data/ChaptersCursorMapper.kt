/*
 * Turns one query row into a value by reading fifteen columns from an AndroidCursor in order and
 * passing them to transform.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidCursor

import kotlin.jvm.functions.Function15

// Every variant selected by the index reads the row the same way.
class ChaptersCursorMapper(
    val transform: Function15<Long, Long, String, String, String?, Boolean, Boolean, Long, Double, Long, Long, Long, Long, Long, Long, Any>,
    private val `$index`: Int
) : Function1<Object, Any> {
    public override fun invoke(row: Object): Any {
        // A row that is not an AndroidCursor fails here with ClassCastException.
        val cursor = row as AndroidCursor
        // Columns 0 to 14 feed transform's parameters in order; column 4 uses plain getString, so
        // a NULL scanlator arrives as null, while every other column goes through a require helper
        // and throws on NULL.
        return transform(
            cursor.requireLongAt(0),
            cursor.requireLongAt(1),
            cursor.requireStringAt(2),
            cursor.requireStringAt(3),
            cursor.getString(4),
            cursor.requireBooleanAt(5),
            cursor.requireBooleanAt(6),
            cursor.requireLongAt(7),
            cursor.requireDoubleAt(8),
            cursor.requireLongAt(9),
            cursor.requireLongAt(10),
            cursor.requireLongAt(11),
            cursor.requireLongAt(12),
            cursor.requireLongAt(13),
            cursor.requireLongAt(14)
        )
    }
}
