/*
 * Reads a required column from an AndroidCursor, where a SQL NULL makes !! throw
 * NullPointerException instead of returning null.
 */
package tachiyomi.data

import app.cash.sqldelight.driver.android.AndroidCursor

public fun AndroidCursor.requireLongAt(index: Int): Long = getLong(index)!!

public fun AndroidCursor.requireDoubleAt(index: Int): Double = getDouble(index)!!

public fun AndroidCursor.requireStringAt(index: Int): String = getString(index)!!

public fun AndroidCursor.requireBooleanAt(index: Int): Boolean = getBoolean(index)!!
