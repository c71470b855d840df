package o

/** The socket's properties that [ClientListenerBuilderFunction] resolves from Koin (no definition of it is in the tree). */
interface PropsProvider
