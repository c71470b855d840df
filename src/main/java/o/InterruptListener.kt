package o

/** Marks a handler that listens for interrupts (o/InterruptHandler.kt); it declares no member of its own. */
interface InterruptListener
