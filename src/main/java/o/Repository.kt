package o

import kotlin.coroutines.Continuation

/**
 * The records' repository as o/PlaybackCoroutine.kt reads it (DEVELOPERS.md step 3): its [client] answers from the
 * remote service, either the records from a moment on (at most a count) or the latest count of them. The service's
 * endpoints stand nowhere in the tree, so [RecordService] is the interface a network client implements; its members
 * take the caller's continuation, as compiled suspend calls do, and answer COROUTINE_SUSPENDED while they wait.
 */
class Repository(@JvmField val client: RecordClient) {
    companion object {
        @Volatile
        private var shared: Repository? = null

        /** Installs the app's records client (the network client that implements [RecordService]). */
        @JvmStatic
        fun install(client: RecordClient) {
            shared = Repository(client)
        }

        /** The app's records repository (o/ListViewModel.kt); fails while no client is installed. */
        @JvmStatic
        fun shared(): Repository = shared ?: throw IllegalStateException("no records client installed")
    }
}

/** The client over the records' remote service. */
fun interface RecordClient {
    fun remoteService(): RecordService
}

/** The records' remote service (o/PlaybackCoroutine.kt: a positive time reads from that time, else the latest). */
interface RecordService {
    /** The records from [timeMillis] on, at most [count]. */
    fun read(timeMillis: Long, count: Int, continuation: Continuation<List<Record>>): Any?

    /** The latest [count] records. */
    fun write(count: Int, continuation: Continuation<List<Record>>): Any?
}
