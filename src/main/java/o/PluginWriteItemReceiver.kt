package o

import kotlin.jvm.internal.Lambda

// Puts the model's single entry into a new list.
internal object PluginWriteItemReceiver : Lambda<ArrayList<PluginEntry>>(1), (PluginModel) -> ArrayList<PluginEntry> {

    override fun invoke(model: PluginModel): ArrayList<PluginEntry> {
        // The cast throws ClassCastException if entry() returns something other than PluginEntry.
        return arrayListOf(model.entry() as PluginEntry)
    }
}
