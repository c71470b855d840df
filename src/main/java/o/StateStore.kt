package o

/** The store of the socket's state that [ClientListenerBuilderFunction] resolves from Koin (no definition of it is in the tree). */
interface StateStore
