/*
 * Holds optional text fields and a nullable flag, of which only metadata feeds any logic here:
 * isTier2OrTier3 maps it through Tiers.Tier.fromValue and reports whether it lands on tier 2 or 3.
 */
package app

/**
 * As a data class, equals and hashCode cover all ten properties, including the mutable vars.
 */
public data class TierInfo (


        public var mediaItem: kotlin.String? = null ,
        public var description: kotlin.String? = null ,
        public var icon: kotlin.String? = null ,
        public var customAction: kotlin.String? = null ,
        @JvmField
        public var text: kotlin.String? = null ,
        public val remoteAction3: kotlin.String? = null ,
        public val searchResult: kotlin.String? = null ,
        public val item: kotlin.String? = null ,
        public val metadata: kotlin.String? = null ,
        public val flag: kotlin.Boolean? = null

) {

    /** True when [metadata] parses to tier 2 or tier 3. */
    public fun isTier2OrTier3(): kotlin.Boolean {
        // Any result besides TIER_2 or TIER_3 falls to else and yields false.
        return when (Tiers.Tier.fromValue(metadata)) {
            Tiers.Tier.TIER_2 -> true
            Tiers.Tier.TIER_3 -> true
            else -> false
        }
    }
}
