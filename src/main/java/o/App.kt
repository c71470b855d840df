/*
 * Application subclass that stores itself in a companion field when created. It then sets up
 * WebView, loads the Koin modules and registers bridges. instance() and getInstance() return the
 * stored object.
 */
package o

import com.ixvoza.mpesa.core.storage.room.DatabaseModule
import com.ixvoza.mpesa.v2.miniapps.MiniAppBridges
import android.app.Application
import android.content.Context
import org.koin.core.context.loadKoinModules
import core.loginModule
import core.accountModule
import core.moneyModule
import core.OnboardingModule

/**
 * The application: starts dependency injection before any screen is created.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first so the setup calls below can reach instance(). Either accessor throws
        // before this point because the lateinit field is unset.
        instance = this
        WebViewSetup.start(this)
        loadKoinModules(listOf(loginModule, accountModule, moneyModule, OnboardingModule.module, DatabaseModule.module))
        MiniAppBridges.register()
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
