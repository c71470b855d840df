package o

import com.calmetra.configurationmanager.entities.modules.ConfigDynamicListModule
import com.calmetra.configurationmanager.entities.modules.PickableEntity
import java.util.concurrent.ConcurrentHashMap
import org.koin.java.KoinJavaComponent

/**
 * The session's contexts (o/ExtHubBinders.kt): its selection manager (the current o.ContextSelection) and its binder
 * (the configuration's business and bank lists, read from the app's Koin o.Binder, and the contexts the user saved).
 */
class SessionProvider private constructor() {
    private val selectionManager = SelectionManager()
    private val binder = ContextBinder()

    fun getSelectionManager(): SelectionManager = selectionManager

    fun getBinder(): ContextBinder = binder

    class SelectionManager {
        private val current = ContextSelection()

        fun getCurrentSelection(): ContextSelection = current
    }

    class ContextBinder {
        private val contexts = ConcurrentHashMap<String, ContextEntry>()

        /** The configuration's entities of one list (businesses, banks, …). */
        fun getItems(type: ConfigDynamicListModule.ListItemType): List<PickableEntity> =
            KoinJavaComponent.get<Binder>(Binder::class.java).getPickableItems(type).orEmpty().toList()

        /** The saved contexts, by their key. */
        fun getContexts(): Map<String, ContextEntry> = contexts

        /** Saves a context under its key (an equal entry replaces the earlier one). */
        fun saveContext(context: ContextEntry) {
            contexts[context.hashCode().toString()] = context
        }
    }

    companion object {
        private val instance = SessionProvider()

        @JvmStatic
        fun get(): SessionProvider = instance
    }
}
