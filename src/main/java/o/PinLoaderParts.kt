package o

import android.app.Application
import android.content.Context
import org.json.JSONObject

/*
 * The PIN loader's parts (o/PinLoaderHandler.java: a web request's options, whose "loader" object sets the overlay's
 * text and icon and whose "useCachedPin" asks for the stored PIN), written from its calls (DEVELOPERS.md step 3).
 * The option keys are the constants' names in the page bridge's style (`showIcon`, `text` as o.WebAppBridgeHandler's
 * showOverlay names them): no file shows them.
 */

/** A look-up made when first read (o.Injection's inject for the PIN loader). */
fun interface LazyRef {
    fun value(): Any?
}

/** Where the PIN loader reads the stored credentials: a value under a key, and the secret itself. */
interface CredentialSource {
    fun getValue(key: String): String?
    fun getSecret(): String
}

/** Stores the secret for the app (app.BytePreferences, under "credential"). */
object CredentialWriter {
    @JvmStatic
    fun save(context: Context, secret: CharArray) {
        app.BytePreferences.save(context, String(secret).toByteArray(Charsets.UTF_8), "credential")
    }
}

/** A request's options as the PIN loader reads them: its JSON, and the loader state its "loader" object fills. */
class LoaderRequest(val json: JSONObject) {
    val loaderState: LoaderState = LoaderState()
}

/** The request options' top-level keys. */
enum class ConfigKey(val key: String) {
    LOADER("loader"),
    USE_CACHED_PIN("useCachedPin"),
}

/** The keys of the options' "loader" object. */
enum class LoaderOption(val loaderOption: String) {
    TEXT("text"),
    SHOW_ICON("showIcon"),
}

/** The origin a PIN request has when its caller names none. */
object DefaultOrigin {
    @JvmStatic
    fun value(): String = "default"
}

/** The running application's holder (its context). */
class AppHolder private constructor(private val application: Application) {
    fun context(): Context = application

    companion object {
        /** The companion under the name the compiled Java reads it by (o/PinLoaderHandler.java). */
        @JvmField
        val COMPANION: Companion = this

        fun instance(): AppHolder = AppHolder(App.getInstance())

        fun getApplication(): Application = App.getInstance()
    }
}
