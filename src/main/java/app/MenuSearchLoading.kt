package app

import android.content.Context
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/*
 * The loading side of the menu search (app/MenuItemsLoader.kt), written from it: a loader runs its loads on a
 * dispatcher and publishes the entries (each item with the rows of text it is found by); the entries are built
 * again only when the language they were read in changes; the menu items come from the requests registered
 * with MenuItemRequests, one item each, loaded side by side.
 */

object ListLoaders {
    abstract class Loader<T>(dispatcher: CoroutineContext, resources: MenuResources) {
        private val scope = CoroutineScope(SupervisorJob() + dispatcher)
        private val entries = MutableStateFlow<List<Pair<List<String>, T>>>(emptyList())
        private val loading = MutableStateFlow(false)

        /** The id of the list this loader fills. */
        abstract val sourceId: Int

        /** The published entries: each item with the rows of text it is found by. */
        fun entries(): StateFlow<List<Pair<List<String>, T>>> = entries

        fun isLoading(): StateFlow<Boolean> = loading

        open fun load() {
            loading.value = true
        }

        /** Nothing changed since the last load: the published entries stand. */
        protected fun onUnchanged() {
            loading.value = false
        }

        protected fun launchLoad(block: suspend () -> Unit): Job = scope.launch { block() }

        protected fun publish(items: List<Pair<List<String>, T>>) {
            entries.value = items
            loading.value = false
        }

        /** The distinct, non-blank texts, trimmed and lower-cased, in their order. */
        protected fun buildRows(values: Array<out String?>): List<String> =
            values.mapNotNull { it?.trim()?.lowercase(Locale.getDefault())?.takeIf(String::isNotEmpty) }.distinct()
    }
}

/** The list a menu loader fills. */
class MenuResources(@JvmField val id: Int)

/** The language menu texts were read in; one instance per language, so a change is seen by identity. */
class ReaderState private constructor(@JvmField val language: String) {
    companion object {
        private val states = HashMap<String, ReaderState>()

        @JvmStatic
        @Synchronized
        fun of(language: String): ReaderState = states.getOrPut(language) { ReaderState(language) }
    }
}

fun interface ReaderSource {
    fun stateFor(context: Context): ReaderState

    companion object {
        /** The language of the context's configuration. */
        @JvmField
        val CONFIGURATION = ReaderSource { context ->
            val locales = context.resources.configuration.locales
            ReaderState.of(if (locales.isEmpty) "" else locales[0].toLanguageTag())
        }
    }
}

/** What a menu item does when picked, as the search describes it. */
enum class MenuItemState {
    SUBMENU, FORM, SCREEN, MINI_APP, OTHER;

    companion object {
        @JvmStatic
        fun of(item: MenuItems.MenuItem): MenuItemState = when (item) {
            is MenuItems.MenuItem.ListMenuItem -> SUBMENU
            is MenuItems.MenuItem.ActionMoveMoneyMenuItem, is MenuItems.MenuItem.InternationalMenuItem,
            is MenuItems.MenuItem.BuyGoodsMenuItem -> FORM
            is MenuItems.MenuItem.DynamicScreenMenuItem -> SCREEN
            is MenuItems.MenuItem.MiniAppMenuItem -> MINI_APP
            else -> OTHER
        }
    }
}

/** The text a search row gives an item's state. */
fun interface ResultToken {
    fun describe(context: Context, state: MenuItemState): String
}

/** The app's context, as the loaders reach it. */
object AppContext {
    @JvmStatic
    fun current(): Context = o.App.instance().appContext()
}

object SectionHeaders {
    /** The header of the items before the first separator: none. */
    @JvmStatic
    fun initial(): String = ""
}

/** The requests that each give one menu item (null: not shown), registered by the menus. */
object MenuItemRequests {
    private val requests = ArrayList<suspend (Context) -> MenuItems.MenuItem?>()

    @JvmStatic
    @Synchronized
    fun register(request: suspend (Context) -> MenuItems.MenuItem?) {
        requests += request
    }

    /** Starts every request in [scope], in their order. */
    @JvmStatic
    fun startAll(scope: CoroutineScope, context: Context): List<Deferred<MenuItems.MenuItem?>> {
        val all = synchronized(this) { requests.toList() }
        return all.map { request -> scope.async { request(context) } }
    }
}

/** A menu text by its optional resource (a menu item's top-level title): empty when it has none. */
fun core.LocalizedStrings.getString(context: Context, resId: Int?): String = if (resId != null && resId != 0) getString(context, resId) else ""
