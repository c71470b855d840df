package o

/** The keys whose values the favourite contacts' store keeps (o/RVEThreadType.kt); the tree names none, so every key is the settings store's. */
object SendEvent {
    @JvmStatic
    fun binderKeys(): Set<String> = emptySet()
}
