package o

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.network.logic.entities.TranslationItem
import java.util.Locale

/*
 * The parts of the dashboard's quick actions (o/QuickActionsObserver.kt), written from that observer: four tiles,
 * each showing a configured action's icon and translated title; a tap opens a native or dynamic screen, a deep link
 * or an outside link.
 */

/** A configured quick action: its icon (a drawable's name or a URL), its title's translations and key, its action. */
data class QuickActionItem(
    val icon: String? = null,
    val titleTranslations: TranslationItem.TranslationLanguagesItem? = null,
    val titleKey: String? = null,
    val action: Action? = null
) {
    /** What a tap does: the kind, and the native target, dynamic screen or link it goes to. */
    data class Action(
        val type: ActionType? = null,
        val nativeTarget: String? = null,
        val screenId: String? = null,
        val link: String? = null
    )
}

/**
 * The four tiles' views (layout quick_actions_tiles; o/QuickActionsObserver.kt names it `QuickActionsBinding` by an
 * import alias: o.QuickActionsBinding is the action row).
 */
class QuickTilesBinding private constructor(
    val root: View,
    val tile1: View, val tile1Icon: ImageView, val tile1Title: TextView,
    val tile2: View, val tile2Icon: ImageView, val tile2Title: TextView,
    val tile3: View, val tile3Icon: ImageView, val tile3Title: TextView,
    val tile4: View, val tile4Icon: ImageView, val tile4Title: TextView
) {
    companion object {
        @JvmStatic
        fun bind(view: View): QuickTilesBinding = QuickTilesBinding(
            view,
            view.need(R.id.tile1), view.need(R.id.tile1Icon), view.need(R.id.tile1Title),
            view.need(R.id.tile2), view.need(R.id.tile2Icon), view.need(R.id.tile2Title),
            view.need(R.id.tile3), view.need(R.id.tile3Icon), view.need(R.id.tile3Title),
            view.need(R.id.tile4), view.need(R.id.tile4Icon), view.need(R.id.tile4Title)
        )

        private fun <T : View> View.need(id: Int): T = requireNotNull(findViewById<T>(id))

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): QuickTilesBinding =
            bind(inflater.inflate(R.layout.quick_actions_tiles, parent, false))
    }
}

/** The titles' translations: the text in the device's language, else the English one. */
class TranslationManager private constructor() {
    companion object {
        private val instance = TranslationManager()

        @JvmStatic
        fun getInstance(): TranslationManager = instance

        @JvmStatic
        fun translate(items: TranslationItem.TranslationLanguagesItem): String {
            val text = when (Locale.getDefault().language) {
                "sw" -> items.sw
                "pt" -> items.pt
                "st" -> items.st
                "fr" -> items.fr
                else -> items.en
            }
            return text ?: items.en.orEmpty()
        }

        /** The app's string of the name [key], else the key itself (empty for none). */
        @JvmStatic
        fun resolveText(manager: TranslationManager, context: Context, key: String?): String {
            if (key.isNullOrEmpty()) return ""
            val id = context.resources.getIdentifier(key, "string", context.packageName)
            return if (id != 0) context.getString(id) else key
        }
    }
}

/** The native screens a quick action names: the home destination of that screen name (o.ScreenMapper). */
object NativeRoutes {
    @JvmStatic
    fun forTarget(target: String?): HomeNavigation.Destination? =
        if (target.isNullOrEmpty()) null else ScreenMapper.toDestination(target)
}

/** Links opened from the app: an in-app web page, or the outside browser. */
object WebNavigation {
    /** The web page at [url] in the app's web screen ([title] is the page's title; the screen shows the page's own). */
    @JvmStatic
    fun openWebPage(context: Context, title: String, url: String) {
        context.startActivity(core.WebActivity.newIntent(context, url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    @JvmStatic
    fun externalIntent(link: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
}

/** Starts an intent from a context (core.IntentLauncher: nothing happens when no app handles it). */
object IntentLauncher {
    @JvmStatic
    fun launch(intent: Intent, context: Context) {
        core.IntentLauncher.tryStart(intent, context, null)
    }
}

