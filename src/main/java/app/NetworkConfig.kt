package app

import com.ixvoza.mpesa.R
import o.App

/**
 * The server environment that app/ApiClientFactory.kt builds Retrofit on: its base URL is a
 * setting (strings_data.xml, `api_base_url`, this machine: the tree names no server) and its tag
 * the factory's decoded name (a hidden string).
 */
object NetworkConfig {

    @Volatile
    var tag: String? = null
        private set

    @JvmStatic
    fun setTag(tag: String) {
        this.tag = tag
    }

    @JvmStatic
    fun currentEnvironment(): Environment = Environment

    object Environment {
        fun baseUrl(): String? = App.getInstance().getString(R.string.api_base_url).ifBlank { null }
    }
}
