package o

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo

/*
 * The launcher shortcuts as o/RVByteBufferManager.kt asks them (it picks a per-market form by the market
 * flags, o.getInt, in their order): o.ShortcutSource's two members under the names it calls, the intent by
 * default ShortcutSource's. The tree holds one shortcut list, o.ShortcutProvider (another thing under the name
 * RVByteBufferManager gives this interface: it imports this one under that name); which market each of the four
 * forms is for is not shown, so each is that list.
 */
interface MarketShortcuts {
    /** The intent a shortcut opens (ShortcutSource.Defaults'); null without a context, kind or target. */
    fun write(context: Context?, actionKind: ActionKind?, spec: ShortcutSpec?, firstText: String?, secondText: String?): Intent? =
        if (context == null || actionKind == null || spec == null) null
        else ShortcutSource.Defaults.buildIntent(context, actionKind, spec, firstText, secondText)

    fun getShortcuts(context: Context): List<ShortcutInfo>
}

/** A shortcut's kind of action. */
typealias ActionKind = ActionType

/** What a shortcut opens. */
typealias ShortcutSpec = ShortcutTarget

/** The tree's shortcut list (o.ShortcutProvider) as a [MarketShortcuts]. */
class SourceShortcuts(private val source: ShortcutSource = ShortcutProvider()) : MarketShortcuts {
    override fun getShortcuts(context: Context): List<ShortcutInfo> = source.buildShortcuts(context)
}

typealias StandardShortcutProvider = SourceShortcuts
typealias VendorShortcutProvider = SourceShortcuts
typealias LauncherShortcutProvider = SourceShortcuts
typealias CompatShortcutProvider = SourceShortcuts

/** The market flags (o.getInt) in the order the shortcut forms are picked by. */
object ShortcutSupport {
    @JvmStatic
    fun isStandard(): Boolean = getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()

    @JvmStatic
    fun isVendorSpecific(): Boolean = getInt.`MediaBrowserCompat$MediaItem`()

    @JvmStatic
    fun isLauncherSpecific(): Boolean = getInt.MediaMetadataCompat()

    @JvmStatic
    fun needsCompat(): Boolean = getInt.read()
}
