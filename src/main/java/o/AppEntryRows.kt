package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.core.logic.entities.MiniApp
import org.koin.java.KoinJavaComponent

/*
 * What the app-list row o/AuthSkipResultModel.kt uses and the tree holds nowhere under its names (DEVELOPERS.md
 * step 3): the row's binding (app_entry_row; the file calls it `ItemHolder`, a name o/PermissionModel.kt gives
 * another type), its entry type (`AuthMessage`: o.AppEntry, which core's MiniApp and o.ParamBinder implement, as
 * app/AppEntryIcons.java, the Compose form of the same row, takes them), the row's text, its tap listener and
 * the resolver its holder is given.
 */

/** The views of app_entry_row: its content (the entry's picture, the item's icon over it and the label). */
class AppEntryRowBinding private constructor(private val rootView: View, val content: AppEntryRowContent) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): AppEntryRowBinding {
            val view = inflater.inflate(R.layout.app_entry_row, parent, false)
            return AppEntryRowBinding(view, AppEntryRowContent.bind(view))
        }
    }
}

/** The row's content views: [icon] (a mini app's picture, or an item's colour), [buttonIcon] (an item's icon), [interceptor] (the label). */
class AppEntryRowContent private constructor(val icon: ImageView, val buttonIcon: ImageView, val interceptor: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: View): AppEntryRowContent = AppEntryRowContent(
            view.findViewById(R.id.icon)!!,
            view.findViewById(R.id.buttonIcon)!!,
            view.findViewById(R.id.interceptor)!!,
        )
    }
}

/** An entry of an app list, under the name o/AuthSkipResultModel.kt gives it. */
typealias AuthMessage = AppEntry

/** The label of an app-list entry: a mini app's name, an item's title (else its name); empty for another entry. */
object AuthMessageFormatter {
    @JvmStatic
    fun describe(entry: AppEntry): String = when (entry) {
        is MiniApp -> entry.name
        is ParamBinder -> entry.title ?: entry.name ?: ""
        else -> ""
    }
}

/** Who is told of a tap on an app-list row. */
fun interface AuthListener {
    fun onItemClicked(entry: AppEntry)
}

/** The resolver a row holder is given: the app's BoolIntersectionResolver from Koin (as o.RVByteBufferHelper injects it), made on first use. */
object ResolverInjector {
    @JvmStatic
    fun inject(@Suppress("UNUSED_PARAMETER") owner: Any): Lazy<BoolIntersectionResolver> =
        KoinJavaComponent.inject(BoolIntersectionResolver::class.java)
}
