package o;

/** The screens that a menu action opens directly (o/DestinationResolver.java's Detail destinations). */
public enum Screen {
    MpesaPoints,
    ReferralReceiverInfo
}
