package o

/**
 * The feature switches that o/MiniAppFragment.kt reads. No setting in the tree turns the
 * campaign selection on, so it is off: a native service opens without asking for a campaign.
 */
object FeatureToggles {
    @JvmStatic
    fun isSelectionEnabled(): Boolean = false

    /** The contact lists (app/ContactListAdapter.kt): the list of all businesses offers "add a favourite"; no setting restricts it. */
    @JvmStatic
    fun isAllBusinessesRestricted(): Boolean = false

    /** The favourite businesses (app/ManageFavouriteBusinessFragment.kt and its add screens are in the tree): on. */
    @JvmStatic
    fun isFavouriteBusinessesEnabled(): Boolean = true

    /** The recipient rows of a payment to many (o/ProviderHolder.kt): the recipient's network beside its name; its texts are in the tree and no setting turns it off: on. */
    @JvmStatic
    fun isRecipientNetworkEnabled(): Boolean = true

    /**
     * o/getPBRpcProxy.java's AddresseeViewHolder: a number that no contact names is labelled as another's number.
     * Which switch this is the tree does not tell: a bool of its own (bools_market.xml), off.
     */
    @JvmStatic
    fun isEnabled(): Boolean = App.getInstance().resources.getBoolean(com.ixvoza.mpesa.R.bool.feature_unnamed_number_as_other)
}
