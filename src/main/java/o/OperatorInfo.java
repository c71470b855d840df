package o;

/**
 * A mobile-money operator as o/CountryFlags.java labels it: its network (a name and a
 * description) and its country. Written from that caller (DEVELOPERS.md step 3); nothing in the
 * tree implements it yet.
 */
public interface OperatorInfo {
    Network getNetwork();

    Country getCountry();

    /** The operator's network. */
    interface Network {
        String name();

        String getDescription();
    }
}
