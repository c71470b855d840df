package o

/** The socket's hash provider that [RequestBuilderFunction] resolves from Koin (no definition of it is in the tree). */
interface HashProvider
