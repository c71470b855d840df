package o

import com.ixvoza.mpesa.R

/** Whether the network's own branding replaces an empty failure message (o/DefaultAccessController.kt): a bool setting. */
object BrandingFlags {
    @JvmStatic
    fun isEnabled(): Boolean = App.getInstance().resources.getBoolean(R.bool.access_branding)
}
