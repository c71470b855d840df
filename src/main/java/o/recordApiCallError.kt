package o

/** Resolved from Koin by [ServerChannelFunction] (no definition of it is in the tree). */
interface recordApiCallError
