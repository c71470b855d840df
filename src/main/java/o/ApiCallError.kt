package o

/** An API call's error, written by the [ApiCallErrorRecorder] ([ApiCallErrorMapper], o/ApiRegistrar.kt). */
class ApiCallError
