package o

/** Marks a handler that describes the interrupt's source (o/InterruptHandler.kt); it declares no member of its own. */
interface InterruptSource
