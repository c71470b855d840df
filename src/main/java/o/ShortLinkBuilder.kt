package o

import android.net.Uri
import androidx.activity.result.ActivityResultRegistry
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Makes the short link that the invite screen shares: a Dynamic Link under [linkPrefix] that opens
 * [deepLink] in the app ([packageName], or the store page [appLink] where the app is missing; [appId]
 * for the other platform's store), shortened by the Dynamic Links service. The answer goes to the
 * [Callback]: the short link, or the failure.
 */
object ShortLinkBuilder {

    abstract class Callback : OnSuccessListener<Any?>, OnFailureListener {
        abstract override fun onSuccess(data: Any?)

        abstract override fun onFailure(e: Exception)
    }

    @JvmStatic
    fun create(
        linkPrefix: String,
        packageName: String,
        appLink: String,
        appId: String,
        deepLink: String,
        registry: ActivityResultRegistry,
        callback: Callback
    ) {
        val longLink = Uri.parse(linkPrefix).buildUpon()
            .appendQueryParameter("link", deepLink)
            .appendQueryParameter("apn", packageName)
            .appendQueryParameter("afl", appLink)
            .appendQueryParameter("isi", appId)
            .build()
        FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(longLink)
            .buildShortDynamicLink()
            .addOnSuccessListener(callback)
            .addOnFailureListener(callback)
    }
}
