// Stand-in for androidx.work's work description types (work-runtime): input/output data, the
// constraints, and the states and policies stored as numbers in WorkManager's database.
package androidx.work

import android.net.Uri

class Data(val values: Map<String, Any?>) {
    override fun equals(other: Any?) = other is Data && other.values == values
    override fun hashCode() = values.hashCode()
    override fun toString() = "Data $values"

    companion object {
        @JvmField
        val EMPTY = Data(emptyMap())
    }
}

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED }

enum class BackoffPolicy { EXPONENTIAL, LINEAR }

enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }

class WorkInfo {
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
}

/** The network request a work needs, if any (stored as bytes). */
data class NetworkRequestCompat(val bytes: ByteArray?) {
    override fun equals(other: Any?) = other is NetworkRequestCompat && other.bytes.contentEquals(bytes)
    override fun hashCode() = bytes.contentHashCode()
}

data class Constraints(
    val requiredNetworkRequestCompat: NetworkRequestCompat,
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<ContentUriTrigger>,
) {
    data class ContentUriTrigger(val uri: Uri, val isTriggeredForDescendants: Boolean)
}
