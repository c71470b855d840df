package app

import o.App

/** The app's shared stores for the code that has no injection (app.LocaleManager). */
class ServiceLocator private constructor() {

    private val settings by lazy { AccountSettingsStore(App.getInstance().appContext()) }

    fun settingsRepository(): AccountSettingsStore = settings

    private val components = Components()

    fun components(): Components = components

    /** The app's background jobs (app/ServicesFragment.kt's refresh). */
    class Components {
        private val servicesSync = ServicesSync()

        fun servicesSync(): ServicesSync = servicesSync
    }

    companion object {
        private val locator by lazy { ServiceLocator() }

        @JvmStatic
        fun getInstance(): ServiceLocator = locator

        @JvmStatic
        fun get(): ServiceLocator = locator

        /** The services put in for a type (none yet: app/ServiceAvailability.java asks for an optional one). */
        private val services = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()

        @JvmStatic
        fun <T : Any> lookup(type: Class<T>): T? = services[type]?.let(type::cast)
    }
}
