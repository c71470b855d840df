package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named event with its text parameters (o/decide.java: {@code super(name)}, then {@code put(key, value)}). Written
 * from that subclass (DEVELOPERS.md step 3).
 */
public class hasNext {
    private final String name;
    private final Map<String, String> params = new LinkedHashMap<>();

    public hasNext(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final void put(String key, String value) {
        params.put(key, value);
    }

    public final Map<String, String> getParams() {
        return params;
    }
}
