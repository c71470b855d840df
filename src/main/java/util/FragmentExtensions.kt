/*
 * Helpers for a fragment: they attach menu callbacks, swap or add child fragments in a container,
 * and style a toolbar SearchView. Menu callbacks are wrapped in a MenuProvider that is registered
 * on the host activity and bound to the fragment's view lifecycle. Every fragment transaction runs
 * on the calling fragment's childFragmentManager. The back-stack name is the added fragment's
 * class name with the tag appended, and it is used to find an existing entry before anything is
 * committed. The search setup ties the close button's visibility to query edits and menu clicks,
 * and uses the close button to collapse the item.
 */
package util

import o.tintImage
import o.StringUtils2
import android.util.TypedValue
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixvoza.mpesa.R
import core.LocalizedStrings
import androidx.core.content.ContextCompat

object FragmentExtensions {

    /**
     * Only onMenuItemSelected is required; the other callbacks may stay null and are then skipped
     * by the provider.
     */
    fun addMenu(
        fragment: Fragment,
        onCreateMenu: ((Menu, MenuInflater) -> Unit)? = null,
        onPrepareMenu: ((Menu) -> Unit)? = null,
        onMenuClosed: ((Menu) -> Unit)? = null,
        onMenuItemSelected: (MenuItem) -> Boolean
    ) {
        addMenuInternal(fragment, onCreateMenu, onPrepareMenu, onMenuClosed, onMenuItemSelected)
    }

    fun replaceFragment(
        fragment: Fragment,
        containerId: Int,
        fragmentToAdd: Fragment,
        tag: String = StringUtils2.emptyString(),
        addToBackStack: Boolean = true,
        popPrevious: Boolean = false
    ) {
        // With the default empty tag the back-stack name is just the class name, so every instance
        // of one fragment class shares a single entry.
        addFragmentToStack(fragment, containerId, fragmentToAdd, tag, addToBackStack, popPrevious)
    }

    /** The call retry's screen (a Fragment that implements o.LocalCallRetryHandler, o/CallResultHandler.kt). */
    fun replaceFragment(handler: o.LocalCallRetryHandler, containerId: Int, fragmentToAdd: Fragment) {
        // The cast throws ClassCastException when the handler is not a Fragment; all other options
        // keep their defaults.
        replaceFragment(handler as Fragment, containerId, fragmentToAdd)
    }

    fun addFragment(fragment: Fragment, id: Int, fragmentToAdd: Fragment) {
        val uniqueTag = StringUtils2.emptyString()
        // The empty tag makes the class name the whole back-stack name, so a second add of the
        // same class pops back to the existing entry instead.
        addFragmentIfAbsent(fragment, id, fragmentToAdd, uniqueTag, addToBackStack = true, popPrevious = false)
    }

    fun setupSearch(fragment: Fragment, searchItem: MenuItem, listener: SearchView.OnQueryTextListener?) {
        // This fails when the menu item has no SearchView as its action view.
        val searchView = searchItem.actionView as SearchView
        // The ids come from the appcompat SearchView layout, and the !! throws if that layout
        // lacks them.
        val searchTextView =
            searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)!!
        val closeButton = searchView.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)!!
        searchView.queryHint = fragment.stringOf(R.string.search_bar_text_hint)
        // Setting isIconified to false opens the search field at once instead of showing only the
        // icon.
        searchView.isIconified = false
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(text: String?): Boolean {
                // The close button is shown on every text change, including when the text is
                // cleared.
                closeButton.visibility = View.VISIBLE
                // Returning false when there is no listener leaves the SearchView's own handling
                // in place.
                return listener?.onQueryTextChange(text) ?: false
            }

            override fun onQueryTextSubmit(text: String?): Boolean {
                return listener?.onQueryTextSubmit(text) ?: false
            }
        })
        searchTextView.setTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.white
            )
        )
        searchTextView.setHintTextColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                R.color.transparent_white_99
            )
        )
        // getDimension already returns pixels, so COMPLEX_UNIT_PX stops the size from being scaled
        // a second time.
        searchTextView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, fragment.resources.getDimension(
                R.dimen.contact_list_search_text_size
            )
        )
        closeButton.setImageResource(R.drawable.si_close)
        closeButton.tintImage(R.color.white)
        // The right margin is set only when the button sits in a LinearLayout.
        val layoutParams = closeButton.layoutParams as? LinearLayout.LayoutParams
        layoutParams?.let {
            it.rightMargin = fragment.resources.getDimensionPixelSize(
                R.dimen.contact_list_search_icon_margin
            )
        }
        closeButton.layoutParams = layoutParams
        // The click result is whether the visibility change was queued on the button.
        searchItem.setOnMenuItemClickListener { item ->
            item.postShow(closeButton)
        }
        closeButton.setOnClickListener {
            searchItem.collapse()
        }
    }

    private fun addMenuInternal(
        fragment: Fragment,
        onCreateMenu: ((Menu, MenuInflater) -> Unit)? = null,
        onPrepareMenu: ((Menu) -> Unit)? = null,
        onMenuClosed: ((Menu) -> Unit)? = null,
        onMenuItemSelected: (MenuItem) -> Boolean
    ) {
        // Named arguments are required here because the constructor lists onSelected second,
        // unlike addMenu.
        val menuProvider = CallbackMenuProvider(
            onCreate = onCreateMenu,
            onPrepare = onPrepareMenu,
            onClosed = onMenuClosed,
            onSelected = onMenuItemSelected
        )
        // A detached fragment has no activity, and then no menu is added. Reading
        // viewLifecycleOwner before the view exists throws, and the provider is removed when that
        // view is destroyed.
        fragment.activity?.let { activity ->
            activity.addMenuProvider(menuProvider, fragment.viewLifecycleOwner)
        }
    }

    private class CallbackMenuProvider(
        private val onCreate: ((Menu, MenuInflater) -> Unit)?,
        private val onSelected: (MenuItem) -> Boolean,
        private val onPrepare: ((Menu) -> Unit)?,
        private val onClosed: ((Menu) -> Unit)?
    ) : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            onCreate?.invoke(menu, menuInflater)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return onSelected.invoke(menuItem)
        }

        override fun onPrepareMenu(menu: Menu) {
            onPrepare?.invoke(menu)
        }

        override fun onMenuClosed(menu: Menu) {
            onClosed?.invoke(menu)
        }
    }

    private fun addFragmentToStack(
        fragment: Fragment,
        containerId: Int,
        fragmentToAdd: Fragment,
        tag: String,
        addToBackStack: Boolean,
        popPrevious: Boolean
    ) {
        // For example, class com.x.Foo with tag "A" gives "com.x.FooA", and with an empty tag
        // gives "com.x.Foo".
        val fragmentTag = "${fragmentToAdd.javaClass.name}$tag"
        val childFragmentManager = fragment.childFragmentManager

        // An entry already on top has nothing above it to pop, so it is popped with itself and
        // replaced by the new fragment.
        val onTop = childFragmentManager.backStackEntryCount > 0 &&
            childFragmentManager.getBackStackEntryAt(childFragmentManager.backStackEntryCount - 1).name == fragmentTag
        // With flag 0, only the entries above the named one are popped. For a stack A, B, C and
        // target B, C is popped, isPopped is true, and nothing new is added.
        val isPopped = childFragmentManager.popBackStackImmediate(
            fragmentTag,
            if (popPrevious || onTop) FragmentManager.POP_BACK_STACK_INCLUSIVE else 0
        )

        // With popPrevious, or its entry on top, the fragment is always added again after the
        // inclusive pop; otherwise it is added only when no entry with this tag existed, so a
        // repeated call never stacks a duplicate.
        if (popPrevious || onTop || !isPopped) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(containerId, fragmentToAdd)
            if (addToBackStack) {
                // check throws IllegalStateException, and the transaction is dropped uncommitted.
                check(transaction.isAddToBackStackAllowed) { "This FragmentTransaction is not allowed to be added to the back stack." }
                transaction.addToBackStack(fragmentTag)
            }
            // commit runs asynchronously, so the container shows the new fragment only after the
            // manager executes pending transactions.
            transaction.commit()
        }
    }

    private fun addFragmentIfAbsent(
        fragment: Fragment,
        containerId: Int,
        fragmentToAdd: Fragment,
        tag: String,
        addToBackStack: Boolean,
        popPrevious: Boolean
    ) {
        val fragmentTag = "${fragmentToAdd.javaClass.name}$tag"
        val childFragmentManager = fragment.childFragmentManager

        // Flag 0 returns to an existing entry with this name and keeps that entry; the method
        // returns false when no entry has this name.
        val isPopped = childFragmentManager.popBackStackImmediate(
            fragmentTag,
            0
        )

        if (!isPopped) {
            val transaction = childFragmentManager.beginTransaction()
            // add keeps any fragment already in the container underneath the new one, unlike
            // replace.
            transaction.add(containerId, fragmentToAdd)
            check(transaction.isAddToBackStackAllowed) { "This FragmentTransaction is not allowed to be added to the back stack." }
            transaction.addToBackStack(fragmentTag)
            transaction.commit()
        }
    }

    fun Fragment.stringOf(@StringRes id: Int, vararg args: Any): String {
        // requireContext throws when the fragment is not attached.
        return LocalizedStrings.get(requireContext(), id, *args)
    }

    private fun MenuItem.collapse() {
        collapseActionView()
    }

    private fun ImageView.setVisibleOnly() {
        setVisible(this)
    }

    private fun setVisible(imageView: ImageView) {
        imageView.visibility = View.VISIBLE
    }

    private fun MenuItem.postShow(imageView: ImageView): Boolean {
        return imageView.postVisibility(this)
    }

    private fun ImageView.postVisibility(item: MenuItem): Boolean {
        // The runnable runs later on the button's message queue; post reports whether it was
        // queued.
        return post { setVisibleOnly() }
    }
}
