package o

import kotlin.jvm.internal.Lambda

// Puts the model's single entry into a new list.
internal object PluginWriteExtraBinderRequestResultReceiver : Lambda<ArrayList<PluginEntry>>(1), (PluginModel) -> ArrayList<PluginEntry> {

    override fun invoke(model: PluginModel): ArrayList<PluginEntry> {
        // The list always holds exactly one element; a non-PluginEntry result of entry() fails the
        // cast.
        return arrayListOf(model.entry() as PluginEntry)
    }
}
