package o

/**
 * One registry entry: a key and its value (o/SearchResultCoroutine.kt matches entries by key and reads the value;
 * o/RegistryEntryCollector.kt reports their load states). Written from those callers (DEVELOPERS.md step 3).
 */
data class RegistryEntry(val key: String, val value: String?)
