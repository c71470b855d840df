/*
 * Immutable pair of an enabled flag and an optional Android Configuration; the one-argument
 * constructor leaves the configuration null.
 */
package o;

import android.content.res.Configuration;

public final class ConfigSnapshot {
    public final boolean enabled;
    private final Configuration configuration;

    public ConfigSnapshot(boolean enabled) {
        this.enabled = enabled;
        this.configuration = null;
    }

    public ConfigSnapshot(boolean enabled, Configuration configuration) {
        this.enabled = enabled;
        this.configuration = configuration;
    }
}
