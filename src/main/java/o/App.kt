package o

import android.app.Application
import android.content.Context

/**
 * The application: starts dependency injection before any screen is created.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        WebViewSetup.start(this)
    }

    fun appContext(): Context = applicationContext

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun instance(): App = instance

        @JvmStatic
        fun getInstance(): App = instance
    }
}
