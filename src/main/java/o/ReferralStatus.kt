package o

/**
 * What the receiver's referral screen (o/ReferralActivity.kt) shows: the campaign for the invited
 * customer, or why the invite can't be taken (the campaign ended, the customer was invited already,
 * or the invite is a repeat). o/DestinationResolver.java opens that screen with these actions.
 */
enum class ReferralStatus {
    REFERRAL_CAMPAIGN_RECEIVER,
    REFERRAL_CAMPAIGN_EXPIRED,
    REFERRAL_CAMPAIGN_ALREADY_INVITED,
    REFERRAL_CAMPAIGN_DUPLICATED
}
