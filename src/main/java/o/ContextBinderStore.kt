package o

import org.koin.java.KoinJavaComponent

/**
 * The record a dynamic form is filled for (o.ScreenFieldBinder's button): the current contact or business, or,
 * when there is none, the values of the last form sent. A business record that the form named is kept in the
 * app's store of recent contexts (o.Binder.saveContexts).
 */
object ContextBinderStore {
    private var current: ExtHubContextBinder? = null
    private val values: MutableMap<String, String> = HashMap()

    @JvmStatic
    fun getCurrent(): ExtHubContextBinder? = current

    @JvmStatic
    fun saveValues(formValues: Map<String, String?>) {
        values.clear()
        for ((key, value) in formValues) {
            if (value != null) values[key] = value
        }
    }

    @JvmStatic
    fun saveBinder(binder: ExtHubContextBinder) {
        current = binder
        KoinJavaComponent.get<Binder>(Binder::class.java).saveContexts(binder)
    }
}
