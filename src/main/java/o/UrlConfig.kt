package o

import com.ixvoza.mpesa.R

/**
 * Where the app's images are fetched from (o.lock.buildUrl): a format with the image's path as its
 * one argument, a setting. Empty (the tree names no address), the loader's own format is used.
 */
class UrlConfig private constructor() {
    fun getUrlFormat(): String? = App.getInstance().getString(R.string.image_url_format)

    companion object {
        @JvmField
        val instance = UrlConfig()
    }
}
