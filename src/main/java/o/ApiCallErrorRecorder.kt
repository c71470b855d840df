package o

/** Records API call errors; [ApiCallErrorMapper] resolves it from Koin (no definition of it is in the tree). */
interface ApiCallErrorRecorder {
    fun write(): ApiCallError
}
