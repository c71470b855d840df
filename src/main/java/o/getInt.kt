package o

import com.ixvoza.mpesa.R

/**
 * The market flags that o/SecurityExtensionInvoker.kt asks in this order to pick each per-market form (its `when`
 * falls to an `else` default form). Each reads a bool setting of its own in res/values/bools_market.xml; the tree
 * names no market, so all are off.
 */
@Suppress("ClassName")
object getInt {
    private fun flag(id: Int): Boolean = App.getInstance().resources.getBoolean(id)

    @JvmStatic
    fun `MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`(): Boolean = flag(R.bool.market_first)

    @JvmStatic
    fun `MediaBrowserCompat$MediaItem`(): Boolean = flag(R.bool.market_second)

    @JvmStatic
    fun MediaMetadataCompat(): Boolean = flag(R.bool.market_third)

    @JvmStatic
    fun read(): Boolean = flag(R.bool.market_fourth)

    @JvmStatic
    fun RemoteActionCompatParcelizer(): Boolean = flag(R.bool.market_fifth)

    @JvmStatic
    fun `MediaBrowserCompat$SearchResultReceiver`(): Boolean = flag(R.bool.market_sixth)

    @JvmStatic
    fun MediaDescriptionCompat(): Boolean = flag(R.bool.market_seventh)

    @JvmStatic
    fun `MediaSessionCompat$Token`(): Boolean = flag(R.bool.market_eighth)

    /** The environment's name (o/Scope.java), a hidden value: o.StringTable's. */
    @JvmStatic
    fun IconCompatParcelizer(): String = StringTable.envName()
}
