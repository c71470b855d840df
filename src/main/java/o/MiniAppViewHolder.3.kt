/*
 * Binds an ItemMessage to a list row. The label view's visibility follows whether the message is
 * ServiceParams, then the icon is filled by Glide for a MiniApp or by IconLoader for
 * ServiceParams, and the formatted text goes to the interceptor view. Clicks pass through
 * ItemClickListener back to the companion dispatch, which hands the message to the handler.
 */
package o

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.entities.MiniApp

/**
 * ViewHolder for a mini app or service item.
 */
class MiniAppViewHolder(
    val host: ItemHost,
    private val handler: MessageHandler,
) : RecyclerView.ViewHolder(host.view) {

    private val interceptorProvider: RequestInterceptor by lazy { host.interceptor }
    private val iconProvider: ServiceIcon by lazy { host.icon }
    private val placeholderProvider: ServiceIcon by lazy { host.label }

    fun bind(message: ItemMessage) {
        val view = placeholderProvider
        view.setVisibilityOf(message is ServiceParams)

        when (message) {
            is MiniApp -> loadImage(message)
            is ServiceParams -> bindParams(message)
        }

        interceptorProvider.setText(MessageFormatter.format(message))

        itemView.setOnClickListener(ItemClickListener(this, message))
    }

    private fun loadImage(app: MiniApp) {
        // The cast throws ClassCastException if the host's icon is not an ImageView, and the same
        // placeholder drawable covers both loading and failure.
        Glide.with(itemView)
            .load(app.iconUrl())
            .placeholder(R.drawable.ic_services_placeholder)
            .error(R.drawable.ic_services_placeholder)
            .centerCrop()
            .transition(ImageTransitions.defaultTransition())
            .into(iconProvider as ImageView)
    }

    private fun bindParams(binder: ServiceParams) {
        IconLoader.load(
            iconProvider,
            binder.iconType(),
            binder.iconUrl(),
            binder.iconLabel(),
            placeholderProvider
        )
    }

    companion object {
        // Called by the item's click listener
        @JvmStatic
        fun dispatch(scopes: MiniAppViewHolder, message: ItemMessage) {
            // Lets the click listener reach the private handler without exposing it.
            scopes.handler.handle(message)
        }
    }
}
