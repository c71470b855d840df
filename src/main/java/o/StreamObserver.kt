package o

/** The socket's stream observer that [RequestBuilderFunction] resolves from Koin (no definition of it is in the tree). */
interface StreamObserver
