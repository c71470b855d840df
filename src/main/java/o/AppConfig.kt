package o

import android.content.Context
import com.ixvoza.mpesa.R

/**
 * The app's settings for the links it shares (o/ReferralProgramFragment.kt's invite link): the
 * Dynamic Links prefix, the store page of the app and the other platform's app id. They are
 * settings in strings_account.xml (the tree names none).
 */
class AppConfig private constructor(private val context: Context) {

    fun linkPrefix(): String = context.getString(R.string.referral_link_prefix)

    fun appLink(packageName: String): String = context.getString(R.string.referral_app_link, packageName)

    fun appId(): String = context.getString(R.string.referral_app_id)

    companion object {
        @JvmStatic
        fun get(): AppConfig = AppConfig(App.getInstance())
    }
}
