package o

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * The app's configuration as o/CustomMenuItems.kt reads it: the menu's part (the dynamic screens
 * offered in the customised menu, and the values that the configuration maps keys to) and the
 * app settings (with the mini-apps' part). The configuration comes from the server's reply, whose
 * sender is not in this tree: until [update] is given one, there are no screens, no values and no
 * app settings. Written from its callers.
 */
object AppConfigProvider {
    private var menu = Menu(emptyList(), emptyMap())
    private var appSettings: AppSettings? = null

    @JvmStatic
    fun getInstance(): AppConfigProvider = this

    fun menuConfig(): Menu = menu

    fun appSettings(): AppSettings? = appSettings

    @Synchronized
    fun update(menu: Menu, appSettings: AppSettings?) {
        this.menu = menu
        this.appSettings = appSettings
    }

    /** The menu's configuration. */
    class Menu(private val screens: List<Screen>, private val values: Map<String, String>) {
        fun dynamicScreens(): List<Screen> = screens

        /** The value the configuration gives the key; empty when none. */
        fun resolveValue(key: String): String = values[key] ?: ""

        /** A dynamic screen: its title and description, its icon (a resource name and the address it is looked up by) and the link that opens it. */
        class Screen(
            private val title: String?,
            private val description: String?,
            private val icon: String?,
            private val processorKey: String?,
            private val appVersion: String?
        ) {
            fun title(): String? = title
            fun description(): String? = description
            fun icon(): String? = icon
            fun processorKey(): String? = processorKey
            fun appVersion(): String? = appVersion
        }
    }

    /** The app settings; the mini-apps' part is [MiniAppConfig]. */
    class AppSettings(private val miniApps: Boolean) {
        fun miniAppConfig(): MiniAppConfig? = if (miniApps) MiniAppConfig else null
    }
}

/** The mini-apps that the configuration lists for the menu (none until set). */
object MiniAppConfig {
    private var apps: List<MiniApp> = emptyList()

    @JvmStatic
    fun miniApps(): List<MiniApp> = apps

    @JvmStatic
    @Synchronized
    fun update(list: List<MiniApp>) {
        apps = list.toList()
    }

    class MiniApp(private val appId: String, private val name: String?, private val processor: String?) {
        fun appId(): String = appId
        fun name(): String? = name
        fun processor(): String? = processor
    }
}

/** The link that a mini-app's menu entry opens: the app's id (no link format stands in the tree). */
object RefAware {
    @JvmStatic
    fun buildDeepLink(appId: String): String = appId
}

object TextChecks {
    /** A text that holds more than blanks. */
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

    /** A version text worth comparing: one that holds more than blanks (app/BottomSheetSelector.kt). */
    @JvmStatic
    fun isValid(text: String?): Boolean = hasText(text)
}

/** The app's resources looked up by name. */
object ResourceLookup {
    /** The id of the drawable of that name, 0 when there is none. */
    @JvmStatic
    fun identifierFor(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    /** The same look-up under the name o/QuickActionsObserver.kt calls. */
    @JvmStatic
    fun drawableId(context: Context, name: String): Int = identifierFor(context, name)

    /**
     * ui's `resources()` in compiled form (the first step of the inlined `stringResource`): the
     * resources of the composition's context, read after the configuration so that a configuration
     * change recomposes the caller.
     */
    @JvmStatic
    fun resources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return (composer.consume(LocalContext) as Context).resources
    }
}
