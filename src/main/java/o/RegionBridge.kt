package o

import com.ixvoza.mpesa.R

/**
 * Whether the app's texts are taken from the server's translations (o.Translator) rather than
 * from the resources alone: a setting (the tree gives no value).
 */
object RegionBridge {
    @JvmStatic
    fun shouldLogToFirebase(): Boolean = App.getInstance().resources.getBoolean(R.bool.translations_from_server)
}
