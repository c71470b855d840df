package app

import o.tintImage
import o.isResourceNamed
import o.setVisibilityOf
import o.StringUtils2
import core.LocalizedStrings
import android.graphics.drawable.Drawable
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems.MenuItem
import o.OnMenuItemClickListener
import o.BoolIntersectionResolver
import androidx.core.content.ContextCompat

/**
 * Binds one menu entry to its reused row; bind is the only entry point and sets the icon, then the
 * text, then the badge, and finally the click handler. Each icon branch sets the icon's visibility
 * explicitly, so a reused row never keeps the previous item's visibility state.
 */
class MenuItemHolder(val views: ItemViews) : RecyclerView.ViewHolder(views.root) {

    /**
     * Only read inside the catch branch of bindIcon's named-drawable path.
     */
    private val resolver: BoolIntersectionResolver by Dependencies.resolverFor(this)
    /**
     * Each view is looked up in views on first use and then cached for the holder's lifetime.
     */
    private val icon by lazy { views.icon }
    private val badge by lazy { views.badge }
    private val title by lazy { views.title }
    private val subtitle by lazy { views.subtitle }

    fun bind(item: MenuItem, listener: OnMenuItemClickListener) {
        bindIcon(item)
        bindText(item)
        bindBadge(item)
        // Only settings items update the title view.
        if (item is MenuItem.ActionSettingsMenuItem) bindSettings(item)
        // The listener is replaced on every bind and captures the current item, so a reused row
        // reports the item it now shows.
        views.root.setOnClickListener { listener.onMenuItemClick(item) }
    }

    /**
     * The first source that applies wins: a nonzero iconRes, then iconUrl, then iconData, then
     * iconName. For example, with iconRes 0, iconUrl set and a failed load, the icon falls back to
     * decoding iconData.
     */
    private fun bindIcon(item: MenuItem) {
        when {
            item.iconRes != 0 -> {
                // Clears any pending Glide load on this view so that an earlier URL request cannot
                // later overwrite the resource image set below.
                Glide.with(icon.context).clear(icon)
                icon.visibility = View.VISIBLE
                icon.setImageResource(item.iconRes)
                // The tint is applied only when isResourceNamed accepts the id, using colorRes or
                // dark_grey when colorRes is null.
                if (isResourceNamed(item.iconRes, icon.context)) {
                    icon.tintImage(item.colorRes?.toInt() ?: R.color.dark_grey)
                }
            }
            StringUtils2.isNotEmpty(item.iconUrl) -> {
                icon.visibility = View.VISIBLE
                Glide.with(icon.context)
                    .load(item.iconUrl)
                    .placeholder(R.drawable.ic_services_placeholder)
                    .centerCrop()
                    .RemoteActionCompatParcelizer(ImageDefaults.options())
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide place the drawable into the view itself.
                        override fun onResourceReady(type: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        // Returning true marks the failure as handled, so the inline iconData is
                        // decoded instead, and the icon is hidden when that also yields nothing.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                            loadIcon(icon, item.iconData)
                            return true
                        }
                    })
                    .into(icon)
            }
            StringUtils2.isNotEmpty(item.iconData) -> loadIcon(icon, item.iconData)
            else -> {
                when (val iconName = item.iconName) {
                    // A missing or empty name hides the icon, except that ListCustomActionItem
                    // gets the default payment drawable.
                    null, "" -> {
                        if (item is MenuItem.ListCustomActionItem) {
                            icon.setImageResource(R.drawable.mr_make_payment)
                            icon.visibility = View.VISIBLE
                        } else icon.visibility = View.GONE
                    }
                    else -> when (val identifier = ImageResources.getDrawableId(views.root.context, iconName)) {
                        // An id of 0 means no drawable has this name, so the name is loaded with
                        // Glide only if it is an http or https URL.
                        0 -> {
                            if (!URLUtil.isNetworkUrl(item.iconName)) {
                                if (item is MenuItem.ListCustomActionItem) {
                                    icon.setImageResource(R.drawable.mr_make_payment)
                                    icon.visibility = View.VISIBLE
                                } else icon.visibility = View.GONE
                            } else {
                                Glide.with(views.root.context)
                                    .load(item.iconName)
                                    .centerCrop()
                                    .into(icon)
                                icon.visibility = View.VISIBLE
                            }
                        }
                        else -> {
                            // Visibility comes from the try expression: VISIBLE when
                            // setImageResource succeeds and GONE when it throws.
                            icon.visibility = try {
                                icon.setImageResource(identifier)
                                View.VISIBLE
                            } catch (e: Exception) {
                                // forces the lazily created resolver
                                resolver
                                View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    private fun bindText(item: MenuItem) {
        val context = views.root.context
        // RequestMoneyList always uses the styled titleRes, even when title is set. For other
        // items, an explicit title wins, and titleRes is used only when it is positive.
        subtitle.text = when {
            MenuItem.RequestMoneyList::class.java.isInstance(item) -> TextStyler.style(TextStyler.INSTANCE, "${StringUtils2.decodeHtml(LocalizedStrings.getString(context, item.titleRes))}")
            item.title != null -> item.title
            item.titleRes > 0 -> StringUtils2.decodeHtml(LocalizedStrings.getString(context, item.titleRes))
            item is MenuItem.ListCustomActionItem -> ActionLabels.resolve(ActionLabels.INSTANCE, context, item.titleKey)
            else -> StringUtils2.emptyString()
        }
        // colorRes is passed to ContextCompat.getColor, so it must hold a color resource id.
        subtitle.setTextColor(ContextCompat.getColor(context, item.colorRes?.toInt() ?: R.color.dark_grey))
    }

    private fun bindSettings(item: MenuItem.ActionSettingsMenuItem) {
        // A null settingText hides the title.
        title.setVisibilityOf(item.settingText != null)
        title.text = item.settingText
    }

    private fun bindBadge(item: MenuItem) {
        // Every item except ListCustomActionItem shows the badge.
        badge.setVisibilityOf(item !is MenuItem.ListCustomActionItem)
    }

    private fun loadIcon(target: ImageView, iconData: String?) {
        // Null iconData, or a decode that returns no bitmap, hides the view; the grey tint is
        // applied either way.
        val bitmap = if (iconData != null) ImageResources.decodeBitmap(iconData) else null
        if (bitmap != null) {
            target.setImageBitmap(bitmap)
            target.visibility = View.VISIBLE
        } else target.visibility = View.GONE

        target.tintImage(R.color.dark_grey)
    }
}
