package o

/** The referral campaign's kinds. */
object ReferralTypes {
    /** Which side of a referral the customer is on: the one who invites or the one invited. */
    enum class ReferralSource { SENDER, RECEIVER }
}
