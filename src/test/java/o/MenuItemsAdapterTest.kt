package o

import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MenuItemsAdapterTest {

    /** An opened menu shows each entry as a menu row with its title; a tap on the row hands the entry on. */
    @Test
    fun menuRowShowsTheEntryAndHandsOnItsTap() {
        val tapped = ArrayList<MenuItems.MenuItem>()
        val adapter = MenuItemsAdapter(object : OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItems.MenuItem) {
                tapped.add(item)
            }
        })
        val entry = MenuItems.MenuItem.ListMenuItem(title = "Pay bills")
        adapter.setListMenuItem(MenuItems.MenuItem.ListMenuItem(subItems = listOf(entry)))

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder: RecyclerView.ViewHolder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)

        assertEquals("Pay bills", holder.itemView.findViewById<TextView>(R.id.subtitle)!!.text.toString())
        holder.itemView.performClick()
        assertSame(entry, tapped.single())
    }
}
