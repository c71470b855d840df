package o

import android.content.Context
import android.content.Intent
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import core.WebActivity

/**
 * The intent that opens a mini app that has no page address of its own (o/MiniAppFragment.kt):
 * the app's page at its base path and suffix (as common/MiniAppHelper.kt builds the path), in the
 * app's web screen, titled with the app's name. The mini-app engine is a host engine not in the
 * tree; the web screen renders the app's page.
 */
object MiniAppIntents {
    @JvmStatic
    fun create(context: Context, app: MiniApp): Intent =
        WebActivity.newIntent(context, app.basePath + app.suffix).putExtra(Intent.EXTRA_TITLE, app.name)
}
