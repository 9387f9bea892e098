// Stand-in for androidx.work: keeps each unique periodic and one-time request by name; nothing
// runs it.
package androidx.work

import android.content.Context
import java.util.concurrent.TimeUnit

enum class ExistingPeriodicWorkPolicy { KEEP, UPDATE }

class PeriodicWorkRequest(val workerClass: Class<*>, val repeatIntervalMillis: Long) {
    class Builder(private val workerClass: Class<*>, private val interval: Long, private val unit: TimeUnit) {
        /**
         * Keeps intervals under 15 minutes as given; WorkManager raises them to 15.
         */
        fun build() = PeriodicWorkRequest(workerClass, unit.toMillis(interval))
    }
}

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND }

class OneTimeWorkRequest(val workerClass: Class<*>, val inputData: Data, val tags: Set<String>) {
    class Builder(private val workerClass: Class<*>) {
        private var inputData = Data.EMPTY
        private val tags = LinkedHashSet<String>()

        fun setInputData(data: Data) = apply { inputData = data }

        fun addTag(tag: String) = apply { tags.add(tag) }

        fun build() = OneTimeWorkRequest(workerClass, inputData, tags)
    }
}

class WorkManager private constructor() {
    val uniqueWork = LinkedHashMap<String, PeriodicWorkRequest>()
    val uniqueOneTimeWork = LinkedHashMap<String, OneTimeWorkRequest>()

    /**
     * Only records the request; WorkManager schedules it, and APPEND there chains rather than
     * replaces.
     */
    fun enqueueUniqueWork(name: String, policy: ExistingWorkPolicy, request: OneTimeWorkRequest) {
        if (policy == ExistingWorkPolicy.KEEP && name in uniqueOneTimeWork) return
        uniqueOneTimeWork[name] = request
    }

    fun enqueueUniquePeriodicWork(name: String, policy: ExistingPeriodicWorkPolicy, request: PeriodicWorkRequest) {
        if (policy == ExistingPeriodicWorkPolicy.KEEP && name in uniqueWork) return
        uniqueWork[name] = request
    }

    companion object {
        private val instances = java.util.WeakHashMap<Context, WorkManager>()

        @JvmStatic
        fun getInstance(context: Context): WorkManager = synchronized(instances) {
            instances.getOrPut(context.applicationContext) { WorkManager() }
        }
    }
}
