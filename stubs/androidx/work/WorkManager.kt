// Stand-in for androidx.work: keeps each unique periodic request by name; nothing runs it.
package androidx.work

import android.content.Context
import java.util.concurrent.TimeUnit

enum class ExistingPeriodicWorkPolicy { KEEP, UPDATE }

class PeriodicWorkRequest(val workerClass: Class<*>, val repeatIntervalMillis: Long) {
    class Builder(private val workerClass: Class<*>, private val interval: Long, private val unit: TimeUnit) {
        fun build() = PeriodicWorkRequest(workerClass, unit.toMillis(interval))
    }
}

class WorkManager private constructor() {
    val uniqueWork = LinkedHashMap<String, PeriodicWorkRequest>()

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
