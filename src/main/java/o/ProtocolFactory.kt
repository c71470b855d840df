package o

/** The socket's protocol factory that [RequestBuilderFunction] resolves from Koin (no definition of it is in the tree). */
interface ProtocolFactory
