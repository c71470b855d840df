package o

/** Told when the context is ready (o/ContextListenerRegistry.kt keeps them). */
interface ContextReadyListener
