/*
 * Binds one highlighted-service row of a RecyclerView from a StartupMessage, choosing a branch by
 * its runtime type, MiniApp or ParamBinder. bind lets that branch load images with Glide into the
 * icon and logo views, then sets the shared title, subtitle text, badge visibility and a click
 * handler that passes the same message to the presenter.
 */
package o

import core.localizedString
import app.setVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.entities.MiniApp

internal class HighlightedServiceViewHolder(
    private val items: ItemViews,
    private val presenter: ItemPresenter,
) : RecyclerView.ViewHolder(items.view()) {
    private val extension = ViewHolderExtensions.extensionFor(this)

    /**
     * Each view is fetched from items on first access and then cached for the life of the holder.
     */
    private val titleView by lazy { items.title }
    private val logoView by lazy { items.logo }
    private val badgeView by lazy { items.badge }
    private val iconView by lazy { items.icon }
    private val subtitleView by lazy { items.subtitle }

    fun views() = items

    private fun title() = titleView

    private fun logo() = logoView

    private fun badge() = badgeView

    private fun icon() = iconView

    private fun subtitle() = subtitleView

    /**
     * Holders are reused, so each typed branch sets subtitle visibility itself. A message of
     * neither type skips image loading and keeps the previous visibility, but still gets its
     * title, badge and listener.
     */
    fun bind(message: StartupMessage) {
        if (message is MiniApp) {
            subtitle().setVisible(MiniAppItems.isBeta(message))
            bindMiniApp(message)
        } else if (message is ParamBinder) {
            subtitle().setVisible(false)
            bindParamBinder(message)
        }
        // Only the subtitle's visibility depends on the message; its text is always the beta
        // label.
        subtitle().text = itemView.context.localizedString(R.string.miniapps_beta_label)
        title().text = MiniAppItems.title(message)
        badge().setVisible(message is ParamBinder)
        // This replaces any listener left from an earlier binding of this recycled holder.
        setClickListener(message)
    }

    private fun setClickListener(message: StartupMessage) {
        itemView.setOnClickListener {
            presenter.onItemClick(message)
        }
    }

    private fun bindMiniApp(message: MiniApp) {
        // The background is cropped, then rounded with the round_corners_size dimension, and the
        // placeholder also stands in on error.
        Glide.with(itemView)
            .load(message.backgroundImage())

            // Placeholder
            .placeholder(R.drawable.bg_highlighted_service_placeholder)

            //  Error
            .error(R.drawable.bg_highlighted_service_placeholder)

            .transform(
                CropTransformation(),
                RoundedCornersTransformation(itemView.context.resources.getDimension(R.dimen.round_corners_size).toInt()),
            )
            .transition(ImageTransitions.crossFade())
            .into(icon())

        Glide.with(itemView)
            .load(message.logoImage())

            // Placeholder
            .placeholder(R.drawable.ic_services_placeholder)

            //  Error
            .error(R.drawable.ic_services_placeholder)

            .circleCrop()
            .transition(ImageTransitions.crossFade())
            .into(logo())
    }

    private fun bindParamBinder(message: ParamBinder) {
        // Unlike the MiniApp path, no placeholder or error drawable is set here.
        Glide.with(itemView)
            .load(message.imagePath()?.toImageUrl())

            .transform(
                CropTransformation(),
                RoundedCornersTransformation(itemView.context.resources.getDimension(R.dimen.round_corners_size).toInt()),
            )
            .into(icon())

        logo().bindLogo(
            message.logoSource(),
            message.logoTint(),
            message.logoBackground(),
            badge(),
        )
    }
}
