package app

import o.App

/** The app's shared stores for the code that has no injection (app.LocaleManager). */
class ServiceLocator private constructor() {

    private val settings by lazy { AccountSettingsStore(App.getInstance().appContext()) }

    fun settingsRepository(): AccountSettingsStore = settings

    companion object {
        private val locator by lazy { ServiceLocator() }

        @JvmStatic
        fun getInstance(): ServiceLocator = locator
    }
}
