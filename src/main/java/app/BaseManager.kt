package app

import android.content.Context
import o.App

/**
 * The base of the app's single managers (LocaleManager, BlockListManager): they hold no context of
 * their own and work with the application's.
 */
abstract class BaseManager {

    fun getContext(): Context = App.getInstance().appContext()
}
