/*
 * Adds each string passed to read or write to one static HashSet shared by all instances. Both
 * methods act the same, and a repeated string is kept only once.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class OnFontSizeSettingChangeListener implements AppLoadPoint {
    private static final Set<String> seen = new HashSet<String>();

    @Override
    public final void read(String str) {
        if (!seen.contains(str)) {
            seen.add(str);
        }
    }

    @Override
    public final void write(String str) {
        if (!seen.contains(str)) {
            seen.add(str);
        }
    }
}
