package o

/** The socket client's wrapper that [ChannelBuilderFunction] resolves from Koin for the [ConnectionPool] (no definition of it is in the tree). */
interface MWrap
