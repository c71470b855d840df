/*
 * Read-only preferences view that forwards every lookup to a wrapped Preferences instance without
 * adding logic of its own. Lookups cover presence checks, key searches, scopes, and plain,
 * defaulted or scoped reads. The nested Builder supplies a mutable bundle as the editable side.
 * Behaviour for absent keys or null arguments is whatever the wrapped instance does.
 */
package app;

import java.util.Set;

public class PreferencesWrapper implements PreferencesReader {

    public final Preferences preferences;

    public PreferencesWrapper(Preferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Every read below goes through this final accessor, so all of them see the same instance that
     * was passed to the constructor.
     */
    @Override
    public final Preferences getPreferences() {
        return preferences;
    }

    @Override
    public final boolean contains(Preferences.Key preferenceKey) {
        return getPreferences().contains(preferenceKey);
    }

    @Override
    public final void findKeys(String key, Preferences.KeyCallback values) {
        getPreferences().findKeys(key, values);
    }

    @Override
    public final Preferences.Scope getScope(Preferences.Key key) {
        return getPreferences().getScope(key);
    }

    @Override
    public final Set getScopes(Preferences.Key preferenceKey) {
        return getPreferences().getScopes(preferenceKey);
    }

    @Override
    public final Set keys() {
        return getPreferences().keys();
    }

    @Override
    public final Object get(Preferences.Key preferenceKey) {
        return getPreferences().get(preferenceKey);
    }

    @Override
    public final Object getOrDefault(Preferences.Key preferenceKey, Object valueIfAbsent) {
        // valueIfAbsent is passed straight through, and the wrapped instance decides when it
        // applies.
        return getPreferences().getOrDefault(preferenceKey, valueIfAbsent);
    }

    @Override
    public final Object getWithScope(Preferences.Key preferenceKey, Preferences.Scope mappingFunction) {
        return getPreferences().getWithScope(preferenceKey, mappingFunction);
    }

    /**
     * Each builder creates its own bundle once, at construction.
     */
    public static final class Builder implements PreferencesBuilder<PreferencesWrapper> {
        public final PreferencesBundle bundle = PreferencesBundle.create();

        /**
         * Returns that same bundle on every call, so edits made through repeated calls accumulate
         * in one place.
         */
        @Override
        public final MutablePreferences getMutablePreferences() {
            return bundle;
        }
    }
}
