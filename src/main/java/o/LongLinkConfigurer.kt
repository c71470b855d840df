/*
 * Configures a DynamicLink.Builder with a ready long-link Uri, so shortening works on that exact
 * address.
 */
package o

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

internal class LongLinkConfigurer(
    private val uri: Uri
) : (DynamicLink.Builder) -> Unit {

    override fun invoke(builder: DynamicLink.Builder) {
        builder.setLongLink(uri)
    }
}
