package o;

/** The settings sections that a menu action opens (o/DestinationResolver.java's Item destinations). */
public enum Section {
    Fees,
    ContactVodacom,
    Personalisation,
    Invite
}
