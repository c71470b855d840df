package o

/** Resolved from Koin by [ServerChannelFunction] and [ServerReadyListenerFunction] (no definition of it is in the tree). */
interface setEventId
