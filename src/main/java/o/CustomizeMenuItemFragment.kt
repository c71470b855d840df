package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.MenuListViewModel
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import core.LocalizedStrings
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The choices for one place of the customised menu (o/CustomizeMenusFragment.kt's replace
 * button): the menu's entries; a tapped one takes that place and the screen goes back.
 */
class CustomizeMenuItemFragment : Fragment() {

    private val viewModel: MenuListViewModel by activityViewModel()
    private var position: Int = 0
    private var choices: List<MenuItems.MenuItem> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(inflater.context)
        val titles = choices.map { it.titleText(inflater.context) }
        list.adapter = ArrayAdapter(inflater.context, android.R.layout.simple_list_item_1, titles)
        list.setOnItemClickListener { _, _, index, _ ->
            viewModel.addItem(position, choices[index])
            parentFragmentManager.popBackStack()
        }
        return list
    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int, menu: MenuItems.MenuItem): CustomizeMenuItemFragment =
            CustomizeMenuItemFragment().apply {
                this.position = position
                choices = (menu as? MenuItems.MenuItem.ListMenuItem)?.subItems ?: listOf(menu)
            }
    }
}

/** A string resource in the app's language (o/CustomizeMenusFragment.kt). */
fun Fragment.getLocalizedString(resId: Int): String = LocalizedStrings.getString(this, resId)
