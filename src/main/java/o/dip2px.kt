package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.view.MenuProvider
import util.addMenuProvider
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The home fragment whose content sections are attached from its view model: each section is a
 * layout that o.ViewAttachCoroutine's collector inflates into the fragment's column while the
 * fragment is resumed.
 */
class dip2px : Fragment() {

    /** Holds the layouts of the sections the home column shows, in the order they were added. */
    class ContentModel : ViewModel() {
        private val sections = MutableStateFlow<List<Int>>(emptyList())

        /** The sections to attach; a new list is emitted each time one is added or removed. */
        fun addContentView(): StateFlow<List<Int>> = sections

        fun add(@LayoutRes layout: Int) {
            if (layout !in sections.value) sections.value = sections.value + layout
        }

        fun remove(@LayoutRes layout: Int) {
            sections.value = sections.value - layout
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val attach = ViewAttachCoroutine(this, requireContext(), view, null)
        viewLifecycleOwner.lifecycleScope.launch(block = attach as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        HomeMenuSetup.setup(this)
    }

    /** Adds a section to the home column; it is attached when the fragment is next resumed. */
    fun addContent(@LayoutRes layout: Int) {
        getViewModel(this).add(layout)
    }

    fun removeContent(@LayoutRes layout: Int) {
        getViewModel(this).remove(layout)
    }

    companion object {

        /**
         * Puts the home menu (o/HomeMenuSetup.kt: menu_home with its QR code and inbox items) on the
         * host's activity bar while the fragment's view is shown.
         */
        @JvmStatic
        fun bindSearchReceiver(host: dip2px) {
            val setup = HomeMenuSetup(host)
            host.requireActivity().addMenuProvider(object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    setup.inflateMenu(menu, menuInflater)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
            }, host.viewLifecycleOwner)
        }
        @JvmStatic
        fun getViewModel(fragment: dip2px): ContentModel =
            ViewModelProvider(fragment)[ContentModel::class.java]

        /**
         * Collects [flow] into [collector] on the fragment's view lifecycle, restarting each time
         * the view reaches [state] and stopping when it falls below it.
         */
        @JvmStatic
        fun <T> observeFlow(fragment: dip2px, flow: Flow<T>, state: Lifecycle.State, collector: FlowCollector<T>) {
            val owner = fragment.viewLifecycleOwner
            owner.lifecycleScope.launch {
                owner.lifecycle.repeatOnLifecycle(state) {
                    flow.collect(collector)
                }
            }
        }
    }
}
