package o

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixvoza.mpesa.R

/*
 * What the highlighted services card o/HighlightedServiceViewHolder.kt (the piece o/MiniAppViewHolder.2.kt) calls and
 * the tree holds nowhere, written from it (DEVELOPERS.md step 3). Its layout is service_highlighted_item.xml, whose
 * binding is o.copyData (background, icon, smallIcon, status, title).
 */

/** The card's views by the names the holder reads: its picture, logo, badge, title and beta label. */
class ItemViews(private val binding: copyData) {
    val icon: ImageView get() = binding.background
    val logo: ImageView get() = binding.icon
    val badge: ImageView get() = binding.smallIcon
    val subtitle: TextView get() = binding.status
    val title: TextView get() = binding.title

    fun view(): View = binding.root
}

/** Who handles a tap on a card. */
fun interface ItemPresenter {
    fun onItemClick(message: StartupMessage)
}

/** A holder's view look-ups, each id found once in its row and then kept. */
object ViewHolderExtensions {
    @JvmStatic
    fun extensionFor(holder: RecyclerView.ViewHolder): ViewCache = ViewCache(holder.itemView)

    class ViewCache(private val root: View) {
        private val views = SparseArray<View?>()

        fun <T : View> find(id: Int): T? {
            @Suppress("UNCHECKED_CAST")
            return (views.get(id) ?: root.findViewById<View>(id)?.also { views.put(id, it) }) as T?
        }
    }
}

/** The card picture's crop: Glide's centre crop. */
typealias CropTransformation = CenterCrop

/** The card picture's rounded corners (their radius in pixels): Glide's RoundedCorners. */
typealias RoundedCornersTransformation = RoundedCorners

/** An image path as Glide's URL model; none for a blank path. */
fun String.toImageUrl(): GlideUrl? = takeIf { it.isNotBlank() }?.let { GlideUrl(it) }

/**
 * A catalogue item's logo (o.ParamBinder): this view shows the colour behind it ([background], a colour text), the
 * badge view the logo image from [source], tinted by [tint] when one is given.
 */
fun ImageView.bindLogo(source: String?, tint: String?, background: String, badge: ImageView) {
    setImageDrawable(ColorDrawable(Color.parseColor(background)))
    Glide.with(badge).load(source).placeholder(R.drawable.ic_services_placeholder)
        .error(R.drawable.ic_services_placeholder).into(badge)
    if (tint.isNullOrBlank()) {
        badge.clearColorFilter()
    } else {
        badge.setColorFilter(Color.parseColor(tint), PorterDuff.Mode.SRC_IN)
    }
}
