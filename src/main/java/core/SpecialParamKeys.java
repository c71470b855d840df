package core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The URL parameters whose values are encoded before they are put into a URL (core.TemplateResolver.buildUrl, with
 * o.ImmutableSet.write). The tree names none of them.
 */
public final class SpecialParamKeys {
    private static final Set<String> KEYS = Collections.unmodifiableSet(new HashSet<>());

    private SpecialParamKeys() {
    }

    public static Set<String> get() {
        return KEYS;
    }
}
