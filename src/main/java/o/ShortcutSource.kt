package o

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo

/**
 * A source of the launcher's app shortcuts (o/AppShortcutSource.kt): the shortcuts it offers and
 * the intent each opens. [Defaults] holds the intent that a shortcut opens: the app's launch
 * intent, viewing, with the action's kind, the shortcut's target and its details as extras under
 * the names the callers give those values. Written from its callers (DEVELOPERS.md step 3).
 */
interface ShortcutSource {
    fun createIntent(context: Context, actionType: ActionType, shortcutTarget: ShortcutTarget, relXmlDetailType: String?, relAttrs: String?): Intent

    fun buildShortcuts(context: Context): List<ShortcutInfo>

    object Defaults {
        @JvmStatic
        fun buildIntent(context: Context, actionType: ActionType, shortcutTarget: ShortcutTarget, relXmlDetailType: String?, relAttrs: String?): Intent =
            (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent())
                .setAction(Intent.ACTION_VIEW)
                .putExtra("actionType", actionType.name)
                .putExtra("shortcutTarget", shortcutTarget.name)
                .putExtra("relXmlDetailType", relXmlDetailType)
                .putExtra("relAttrs", relAttrs)

        @JvmStatic
        fun intentFor(source: ShortcutSource, context: Context, actionType: ActionType, shortcutTarget: ShortcutTarget, relXmlDetailType: String?): Intent =
            source.createIntent(context, actionType, shortcutTarget, relXmlDetailType, null)
    }
}

/** The screen that an app shortcut opens (o/AppShortcutSource.kt, o/ShortcutProvider.java). */
enum class ShortcutTarget {
    PAY_BUSINESS, PAY_PERSON, PAY_MERCHANT, WITHDRAW_AGENT, AIRTIME_TOP_UP, WITHDRAW_CASH
}
