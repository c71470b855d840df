package o

/**
 * An observer of the result screen's values (o.LangResourceUtil): o/SearchResultConsumer.kt and o/MediaItemConsumer.kt
 * implement it under the name `ResultObserver`, with `write(value)` told each value. o/ResultObserver.java is the
 * tree's copy of a Compose internal, another thing.
 */
fun interface ResultValueObserver {
    fun write(o: Any)
}
