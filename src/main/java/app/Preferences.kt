package app

/*
 * Scoped preferences, written from app/PreferencesWrapper.java (their one reader): a value is kept per key and
 * scope; a plain read takes the narrowest scope that holds the key.
 */
interface Preferences {
    data class Key(val name: String)

    fun interface KeyCallback {
        fun onKey(key: Key)
    }

    /** From the narrowest to the widest. */
    enum class Scope { SESSION, USER, APP }

    fun contains(key: Key): Boolean
    /** Hands each key whose name starts with [prefix] to [callback]. */
    fun findKeys(prefix: String, callback: KeyCallback)
    /** The scope a plain read of [key] takes its value from; null when no scope holds it. */
    fun getScope(key: Key): Scope?
    fun getScopes(key: Key): Set<Scope>
    fun keys(): Set<Key>
    fun get(key: Key): Any?
    fun getOrDefault(key: Key, valueIfAbsent: Any?): Any?
    fun getWithScope(key: Key, scope: Scope): Any?
}

interface MutablePreferences : Preferences {
    fun put(key: Preferences.Key, scope: Preferences.Scope, value: Any?)
    fun remove(key: Preferences.Key, scope: Preferences.Scope)
}

/** Reads through the preferences it holds. */
interface PreferencesReader : Preferences {
    fun getPreferences(): Preferences
}

/** Builds a [T] from the preferences it fills. */
interface PreferencesBuilder<T> {
    fun getMutablePreferences(): MutablePreferences
}

class PreferencesBundle private constructor() : MutablePreferences {
    private val values = HashMap<Preferences.Scope, LinkedHashMap<Preferences.Key, Any?>>()

    override fun put(key: Preferences.Key, scope: Preferences.Scope, value: Any?) {
        values.getOrPut(scope) { LinkedHashMap() }[key] = value
    }

    override fun remove(key: Preferences.Key, scope: Preferences.Scope) {
        values[scope]?.remove(key)
    }

    override fun contains(key: Preferences.Key): Boolean = getScope(key) != null

    override fun findKeys(prefix: String, callback: Preferences.KeyCallback) {
        keys().filter { it.name.startsWith(prefix) }.forEach(callback::onKey)
    }

    override fun getScope(key: Preferences.Key): Preferences.Scope? =
        Preferences.Scope.values().firstOrNull { values[it]?.containsKey(key) == true }

    override fun getScopes(key: Preferences.Key): Set<Preferences.Scope> =
        Preferences.Scope.values().filterTo(LinkedHashSet()) { values[it]?.containsKey(key) == true }

    override fun keys(): Set<Preferences.Key> = values.values.flatMapTo(LinkedHashSet()) { it.keys }

    override fun get(key: Preferences.Key): Any? = getScope(key)?.let { values[it]?.get(key) }

    override fun getOrDefault(key: Preferences.Key, valueIfAbsent: Any?): Any? =
        if (contains(key)) get(key) else valueIfAbsent

    override fun getWithScope(key: Preferences.Key, scope: Preferences.Scope): Any? = values[scope]?.get(key)

    companion object {
        @JvmStatic
        fun create(): PreferencesBundle = PreferencesBundle()
    }
}
