package o

/** Gives the network type (resolved from Koin by [SandboxFactory], [ServiceFactory] and [DimensionsMapper]; no definition of it is in the tree). */
interface NetworkTypeProvider
