package o

import android.content.Context

/** A JS API's error: shown on the white screen, logged through the app log ([JsApiErrorMapper], o/ApiRegistrar.kt). */
class JsApiError(
    private val context: Context,
    private val errorScreen: WhiteScreen,
    private val errorLogger: AppLogUtils,
)
