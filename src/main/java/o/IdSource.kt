package o

/** Gives an id (o/SourceIdProvider.kt). */
interface IdSource {
    fun id(): Int
}
