package o

/** A tag log; a stateless factory definition of o/ApiRegistrar.kt ([TagLogFactory]). */
class TagLog
