package o

import android.widget.ImageView
import app.NativeService
import app.ServiceItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.entities.MiniApp

/*
 * The parts of the services row o/MiniAppViewHolder.kt, written from it: an entry is app.ServiceItem (a mini
 * app, or a native service with its own icon and badge), its icons are plain image views, a tap goes to the
 * row's listener.
 */

/** An entry of the services list. */
typealias MiniAppsListItem = ServiceItem

/** The row's icons. */
typealias AppImageView = ImageView

fun interface MiniAppClickListener {
    fun onItemClick(item: MiniAppsListItem)
}

object MiniAppItems {
    /** A mini app still in beta: its type says so. */
    @JvmStatic
    fun showsBetaLabel(app: MiniApp): Boolean = app.type.equals("beta", ignoreCase = true)

    @JvmStatic
    fun displayName(item: MiniAppsListItem): String = item.serviceName()

    /** The same beta test under the name the highlighted card uses (o/HighlightedServiceViewHolder.kt). */
    @JvmStatic
    fun isBeta(app: MiniApp): Boolean = showsBetaLabel(app)

    /** A highlighted card's title: a mini app's name, a catalogue item's title (else its name). */
    @JvmStatic
    fun title(message: StartupMessage): String = when (message) {
        is MiniApp -> message.name
        is ParamBinder -> message.title ?: message.name.orEmpty()
        else -> ""
    }
}

object ImageTransitions {
    /** The icons fade in. */
    @JvmStatic
    fun standard(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()

    /** The same cross fade under the name the highlighted card uses (o/HighlightedServiceViewHolder.kt). */
    @JvmStatic
    fun crossFade(): DrawableTransitionOptions = standard()
}

object ServiceIcons {
    /**
     * A native service's icon: its resource, else its address (loaded, the placeholder meanwhile); the badge in
     * the second view, hidden when there is none.
     */
    @JvmStatic
    fun bind(icon: AppImageView, iconRes: Int, iconUrl: String?, badgeRes: Int, badge: AppImageView) {
        if (iconRes != 0) {
            icon.setImageResource(iconRes)
        } else {
            Glide.with(icon).load(iconUrl).placeholder(R.drawable.ic_services_placeholder)
                .error(R.drawable.ic_services_placeholder).centerCrop().transition(ImageTransitions.standard()).into(icon)
        }
        if (badgeRes != 0) badge.setImageResource(badgeRes)
        badge.setVisibilityOf(badgeRes != 0)
    }
}
