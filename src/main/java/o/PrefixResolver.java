package o;

import android.content.Context;

import java.util.Map;

/**
 * Resolves a configured input's prefix (o/RVEApiAnalysis.java puts it before the typed value): a prefix written
 * as "{name}" stands for the value of the field of that name; any other prefix is taken as written.
 */
public final class PrefixResolver {
    private PrefixResolver() {
    }

    public static String resolve(String prefix, Map<String, String> values, Context context) {
        if (prefix != null && prefix.length() > 2 && prefix.startsWith("{") && prefix.endsWith("}")) {
            String value = values.get(prefix.substring(1, prefix.length() - 1));
            return value != null ? value : "";
        }
        return prefix;
    }
}
