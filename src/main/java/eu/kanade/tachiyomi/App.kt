package eu.kanade.tachiyomi

import android.app.Application

class App : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
