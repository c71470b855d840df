package core

/** The suspend filter call that core/BoundFilterHandler.java binds to its [FilterTarget] and runs. */
fun interface FilterHandler {
    suspend fun apply(target: FilterTarget): Any?
}

/** What a [FilterHandler] filters; core/BoundFilterHandler.java only holds and hands it on. */
interface FilterTarget
