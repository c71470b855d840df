package o

import android.content.Context
import android.content.Intent
import core.WebActivity

/**
 * Opens an address that the container's URL decoding gave back (o/AppLogContext.java's `onDecodeSuccess`:
 * `DecodedUrlOpener.open(context, url)`). Written from its caller (DEVELOPERS.md step 3): the page opens in the app's
 * web screen (core.WebActivity), as the tree's other page addresses do.
 */
object DecodedUrlOpener {
    @JvmStatic
    fun open(context: Context, url: String) {
        context.startActivity(WebActivity.newIntent(context, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
