package app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.ixvoza.mpesa.R
import o.BoolIntersectionResolver
import o.ResourceLookup
import org.koin.java.KoinJavaComponent

/*
 * The menu row app/MenuItemHolder.kt (o.MenuItemsAdapter's entries): its views and what it looks its icon and texts
 * up with, written from its calls.
 */

/** The views of a menu row (layout/item_menu.xml): its icon, the item's text (subtitle), a setting's text (title) and the arrow badge. */
class ItemViews private constructor(val root: View) {
    val icon: ImageView = root.findViewById<ImageView>(R.id.icon)!!
    val badge: ImageView = root.findViewById<ImageView>(R.id.badge)!!
    val title: TextView = root.findViewById<TextView>(R.id.title)!!
    val subtitle: TextView = root.findViewById<TextView>(R.id.subtitle)!!

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ItemViews =
            ItemViews(inflater.inflate(R.layout.item_menu, parent, false))
    }
}

/** The rows' look-ups from the app's Koin start. */
object Dependencies {
    @JvmStatic
    fun resolverFor(owner: Any): Lazy<BoolIntersectionResolver> =
        lazy { KoinJavaComponent.get(BoolIntersectionResolver::class.java) }
}

/** The options every menu icon is loaded with: the services placeholder when it fails. */
object ImageDefaults {
    @JvmStatic
    fun options(): RequestOptions = RequestOptions().error(R.drawable.ic_services_placeholder)
}

/** Glide's `apply(options)` under the name the menu row calls. */
fun <T> RequestBuilder<T>.RemoteActionCompatParcelizer(options: BaseRequestOptions<*>): RequestBuilder<T> = apply(options)

/** The menu's icons: a drawable by name, or an image given inline (Base64). */
object ImageResources {
    @JvmStatic
    fun getDrawableId(context: Context, name: String): Int = ResourceLookup.identifierFor(context, name)

    /** The Base64 image as a bitmap; null when it is not one. */
    @JvmStatic
    fun decodeBitmap(data: String): Bitmap? = try {
        val bytes = Base64.decode(data.substringAfter("base64,"), Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } catch (e: IllegalArgumentException) {
        null
    }
}

/** The request-money entries' text: its HTML styling kept. */
class TextStyler private constructor() {
    companion object {
        @JvmField
        val INSTANCE = TextStyler()

        @JvmStatic
        fun style(styler: TextStyler, text: String): CharSequence = o.StringUtils2.decodeHtml(text)
    }
}

/** A custom action's label by its key: the string resource of that name, else the key. */
class ActionLabels private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ActionLabels()

        @JvmStatic
        fun resolve(labels: ActionLabels, context: Context, key: String?): String = TranslationHelper.translate(context, key)
    }
}
