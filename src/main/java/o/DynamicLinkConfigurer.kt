/*
 * Fills a DynamicLink.Builder from its constructor strings: redirectUrl becomes the deep link,
 * domain the URI prefix, plus the iOS bundle id and App Store id.
 */
package o

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.iosParameters

internal class DynamicLinkConfigurer(
    private val redirectUrl: String,
    private val domain: String,
    private val iOSBundleId: String,
    private val packageName: String,
    private val iosAppStoreId: String
) : (DynamicLink.Builder) -> Unit {

    override fun invoke(builder: DynamicLink.Builder) {

        builder.setLink(Uri.parse(redirectUrl))
        builder.setDomainUriPrefix(domain)
        // An empty block still attaches Android parameters for the running app's package.
        builder.androidParameters {
        }
        builder.iosParameters(iOSBundleId) {
            setAppStoreId(iosAppStoreId)
        }
    }
}
