// Stand-in for R8-relocated library code: androidx.work's WorkTypeConverters (work-runtime) and
// Room's getColumnIndexOrThrow (room-runtime), as the app's code names them.
package exh.util

import android.net.Uri
import androidx.sqlite.SQLiteStatement
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkRequestCompat
import androidx.work.NetworkType
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import java.io.ByteArrayInputStream
import java.io.ObjectInputStream

fun SQLiteStatement.getColumnIndexOrThrow(name: String): Int =
    (0 until getColumnCount()).firstOrNull { getColumnName(it) == name }
        ?: throw IllegalArgumentException("Column '$name' does not exist.")

fun toNetworkRequest(bytes: ByteArray): NetworkRequestCompat = NetworkRequestCompat(bytes.takeIf { it.isNotEmpty() })

/**
 * Here index 5 maps to TEMPORARILY_UNMETERED on any API level; androidx.work accepts it only from
 * API 30.
 */
fun intToNetworkType(value: Int): NetworkType = NetworkType.entries.getOrNull(value)
    ?: throw IllegalArgumentException("Could not convert $value to NetworkType")

fun intToState(value: Int): WorkInfo.State = WorkInfo.State.entries.getOrNull(value)
    ?: throw IllegalArgumentException("Could not convert $value to State")

fun intToBackoffPolicy(value: Int): BackoffPolicy = BackoffPolicy.entries.getOrNull(value)
    ?: throw IllegalArgumentException("Could not convert $value to BackoffPolicy")

fun intToOutOfQuotaPolicy(value: Int): OutOfQuotaPolicy = OutOfQuotaPolicy.entries.getOrNull(value)
    ?: throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")

fun byteArrayToSetOfTriggers(bytes: ByteArray): Set<Constraints.ContentUriTrigger> {
    if (bytes.isEmpty()) return emptySet()
    // A read failure propagates here; androidx.work catches the IOException and keeps the triggers
    // read so far.
    ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
        return (0 until input.readInt()).map {
            Constraints.ContentUriTrigger(Uri.parse(input.readUTF()), input.readBoolean())
        }.toSet()
    }
}
