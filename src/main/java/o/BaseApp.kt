package o

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/** The application context that Koin was started with ([JsApiErrorMapper]). */
object BaseApp {
    fun get(scope: Scope): Context = scope.androidContext()
}
