/*
 * Binds one AuthMessage to a reused RecyclerView row. It shows the trailing button icon only for
 * ParamBinder items and picks the icon source by model type. It then sets the label from
 * AuthMessageFormatter and sends clicks to the listener.
 */
package o

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import app.ImageData
import o.AppEntryRowBinding as ItemHolder

internal class AuthSkipResultModel(
    val holder: ItemHolder,
    private val listener: AuthListener
) : RecyclerView.ViewHolder(holder.root) {

    private val resolver: BoolIntersectionResolver by ResolverInjector.inject(this)

    private val label by lazy { holder.content.interceptor }
    private val icon by lazy { holder.content.icon }
    private val buttonIcon by lazy { holder.content.buttonIcon }

    fun bind(model: AuthMessage) {
        // This runs on every bind, so a recycled row gets the flag for its current model rather
        // than the previous one.
        buttonIcon.let {
            val isBinder = model is ParamBinder
            it.setVisibilityOf(isBinder)
        }

        // For other types, clearing cancels any pending Glide load and removes the previous item's
        // image.
        when (model) {
            is MiniApp -> loadMiniApp(model)
            is ParamBinder -> loadBinder(model)
            else -> {
                /* No icon */
                Glide.with(itemView).clear(icon)
            }
        }

        label.text = AuthMessageFormatter.describe(model)

        // The lambda captures this bind's model, and rebinding replaces it.
        itemView.setOnClickListener { listener.onItemClicked(model) }
    }

    private fun loadMiniApp(model: MiniApp) {
        // The same drawable covers loading and failure, so a bad URL still shows an image.
        Glide.with(itemView)
            .load(model.iconUrl)
            .placeholder(R.drawable.ic_services_placeholder)
            .error(R.drawable.ic_services_placeholder)
            .centerCrop()
            .transition(ImageTransitions.standard())
            .into(icon)
    }

    private fun loadBinder(model: ParamBinder) {
        // Show the binder's own image, if it has one
        val imageUrl = model.imageUrl()
        // A null URL reaches Glide as a null model, which then shows the error drawable.
        Glide.with(itemView).load(if (imageUrl != null) ImageData.fromUrl(imageUrl) else null)
            .error(R.drawable.ic_services_placeholder)
            .into(buttonIcon)

        val hex = model.colorHex()

        // Color.parseColor throws on an invalid colour string
        try {
            // The main icon shows the binder's colour. For example, "#FF0000" gives opaque red.
            Glide.with(itemView).load(ColorDrawable(Color.parseColor(hex))).centerCrop().into(icon)
        } catch (e: Exception) {
            // Fall back to a transparent colour
            resolver
            // Alpha 0 makes the icon fully transparent instead of leaving the old colour.
            Glide.with(itemView).load(ColorDrawable(Color.argb(0, 0, 0, 0))).centerCrop().into(icon)
            model.colorHex()
        }
    }
}
