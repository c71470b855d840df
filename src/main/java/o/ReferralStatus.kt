package o

/**
 * What the receiver's referral screen (o/ReferralActivity.kt) shows: the menu action that opened it
 * (o/DestinationResolver.java opens that screen with its REFERRAL_CAMPAIGN_* actions): the campaign
 * for the invited customer, or why the invite can't be taken (the campaign ended, the customer was
 * invited already, or the invite is a repeat); any other action closes the screen.
 */
typealias ReferralStatus = MenuAction
