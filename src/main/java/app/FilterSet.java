package app;

/**
 * The filters that an app.FilterMessage carries (app/FilterMessage.java keeps them and reads nothing of them). Written
 * from that caller (DEVELOPERS.md step 3) as an interface with no members.
 */
public interface FilterSet {
}
