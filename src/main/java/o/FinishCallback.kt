package o

/** Called when a step finishes; a stateless factory definition of o/ApiRegistrar.kt ([FinishFactory]). */
class FinishCallback
