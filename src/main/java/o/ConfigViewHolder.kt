/*
 * Applies a config entry's visibility flag to a row's content view.
 */
package o

import android.view.View

class ConfigViewHolder(worker: ConfigItemBinding) : BindableViewHolder(worker.root() as View) {
    /**
     * Read from the binding on first bind, then reused for later binds.
     */
    private val viewLazy: Lazy<View?> = lazy(ConfigViewProvider(worker))

    private fun view(): View? {
        return viewLazy.value
    }

    fun bind(remoteRequest: ConfigItem.Entry) {
        val view = view()
        val visible = remoteRequest.visible()
        view.setVisibilityOf(visible)
    }

    override fun bindName(name: String) {
        // This holder does not show the name.
    }
}
