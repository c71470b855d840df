package app;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named statistics event with its custom parameters (app/TimingStatisticsEvent.java: {@code super(name)},
 * {@code addCustomParam(key, value)}, reported through app.StatisticsReporter). Written from that subclass
 * (DEVELOPERS.md step 3).
 */
public abstract class StatisticsEvent {
    private final String name;
    private final Map<String, String> customParams = new LinkedHashMap<>();

    protected StatisticsEvent(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void addCustomParam(String key, String value) {
        customParams.put(key, value);
    }

    public final Map<String, String> getCustomParams() {
        return customParams;
    }

    @Override
    public String toString() {
        return name + customParams;
    }
}
