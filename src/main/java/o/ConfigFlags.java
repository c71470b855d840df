package o;

/**
 * The runtime switch that sends the menu's ATM withdrawal to the cash-at-ATM flow instead of the plain ATM one
 * (o/DestinationResolver.java); off until the app turns it on.
 */
public final class ConfigFlags {
    private static volatile boolean enabled;

    private ConfigFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
