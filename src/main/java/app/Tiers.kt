package app

/**
 * The account tiers (written from app.TierInfo.isTier2OrTier3, which reads a tier from its metadata text:
 * `Tiers.Tier.fromValue(metadata)`, TIER_2, TIER_3). The text is the tier's name ("TIER_2") or its number ("2");
 * anything else is no tier (UNKNOWN; app/TierLimitsFragment.kt adds PENDING and the tier order). A guess: the tree
 * shows no tier text.
 */
class Tiers private constructor() {
    enum class Tier {
        TIER_1, TIER_2, TIER_3, PENDING, UNKNOWN;

        /** The tier's text: its number for the three tiers (the form fromValue reads), else its name. */
        fun getStringRepresentation(): String = if (name.startsWith("TIER_")) name.removePrefix("TIER_") else name

        fun isMaxTier(): Boolean = this == TIER_3

        /** The tier above (the top tier stays; a tier not known yet starts at the first). */
        fun upperTier(): Tier = when (this) {
            TIER_1 -> TIER_2
            TIER_2, TIER_3 -> TIER_3
            else -> TIER_1
        }

        companion object {
            /** The tier of [value] (app/TierLimitsFragment.kt also reads PENDING), else UNKNOWN. */
            @JvmStatic
            fun fromValue(value: String?): Tier {
                val text = value?.trim() ?: return UNKNOWN
                return values().firstOrNull { it.name.equals(text, ignoreCase = true) || it.name.removePrefix("TIER_") == text } ?: UNKNOWN
            }
        }
    }
}
