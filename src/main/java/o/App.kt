package o

import android.app.Application
import android.content.Context
import core.OnboardingModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/**
 * The application: starts dependency injection before any screen is created.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        startKoin {
            androidContext(this@App)
            modules(OnboardingModule.module)
        }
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
