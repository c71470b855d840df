package app;

import java.util.Collections;
import java.util.List;

/**
 * The presets an amount form falls back to (app/AmountLimitConfig.java's {@code read()} casts {@link #presets} to a
 * List): the empty list, as Kotlin's emptyList() (its cast of the one empty-list object) gives it.
 */
public final class PresetDefaults {
    public static final Object presets = Collections.emptyList();

    private PresetDefaults() {
    }
}
