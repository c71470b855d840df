package o;

/**
 * The comma list of configuration names that o/ConfigNamesLambda.kt reads as `ConfigSource.INSTANCE.rawNames()`
 * (import alias: o.ConfigSource is the config interface of three other lazies). Written from that caller
 * (DEVELOPERS.md step 3): one shared instance holding the raw list, none until it is put in.
 */
public final class ConfigNamesSource {
    public static final ConfigNamesSource INSTANCE = new ConfigNamesSource();

    private volatile String rawNames;

    private ConfigNamesSource() {
    }

    public String rawNames() {
        return rawNames;
    }

    public void setRawNames(String names) {
        rawNames = names;
    }
}
