package o

/**
 * The feature switches that o/MiniAppFragment.kt reads. No setting in the tree turns the
 * campaign selection on, so it is off: a native service opens without asking for a campaign.
 */
object FeatureToggles {
    @JvmStatic
    fun isSelectionEnabled(): Boolean = false
}
