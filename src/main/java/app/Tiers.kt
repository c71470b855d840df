package app

/**
 * The account tiers (written from app.TierInfo.isTier2OrTier3, which reads a tier from its metadata text:
 * `Tiers.Tier.fromValue(metadata)`, TIER_2, TIER_3). The text is the tier's name ("TIER_2") or its number ("2");
 * anything else is no tier. A guess: the tree shows no tier text.
 */
class Tiers private constructor() {
    enum class Tier {
        TIER_1, TIER_2, TIER_3;

        companion object {
            @JvmStatic
            fun fromValue(value: String?): Tier? {
                val text = value?.trim() ?: return null
                return values().firstOrNull { it.name.equals(text, ignoreCase = true) || it.name.removePrefix("TIER_") == text }
            }
        }
    }
}
