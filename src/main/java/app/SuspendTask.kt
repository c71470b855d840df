package app

/** A piece of work that app.backgroundTaskBlock runs in a coroutine (written from that one caller: `task.execute()`). */
fun interface SuspendTask {
    suspend fun execute()
}
