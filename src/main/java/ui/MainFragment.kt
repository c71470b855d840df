package ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import o.ExtHubContextBinder

/**
 * The main page: the binders its source loads, listed by name, with the current one marked. Written
 * from its two callers (ui/MainPageSourceListener.kt, ui/ExtensionStateObserver.kt): the source's
 * events go to [viewModelOf]'s view model, the extension's readiness is observed.
 */
class MainFragment : Fragment() {
    private var adapter: ArrayAdapter<String>? = null

    /** The listener a binder source reports to. */
    val pageSource: PageSource by lazy { MainPageSourceListener(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = ListView(inflater.context)
        adapter = ArrayAdapter<String>(inflater.context, android.R.layout.simple_list_item_1).also { list.adapter = it }
        list.setOnItemClickListener { _, _, position, _ ->
            viewModelOf(this).select(viewModelOf(this).binders.value?.getOrNull(position))
            updateCurrentPage()
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModelOf(this)
        model.binders.observe(viewLifecycleOwner) { refreshList() }
        model.extensionState.observe(viewLifecycleOwner, ExtensionStateObserver(this))
    }

    /** The list shows the view model's binders again. */
    fun refreshList() {
        val rows = adapter ?: return
        rows.clear()
        rows.addAll(viewModelOf(this).binders.value.orEmpty().map(::label))
        rows.notifyDataSetChanged()
    }

    /** The current binder changed: its name is the page's title. */
    fun updateCurrentPage() {
        activity?.title = viewModelOf(this).currentBinder()?.let(::label)
        refreshList()
    }

    /** No binder is current any more. */
    fun onCurrentCleared() {
        activity?.title = null
        refreshList()
    }

    private fun label(binder: ExtHubContextBinder): String =
        binder.displayName.ifEmpty { binder.number.orEmpty() }

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: MainFragment): MainViewModel =
            ViewModelProvider(fragment)[MainViewModel::class.java]
    }
}
