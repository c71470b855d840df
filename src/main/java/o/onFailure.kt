package o

/**
 * The per-market failure texts that o/SecurityExtensionInvoker.kt's failureHandler picks. No form of it stands in
 * the tree and nothing calls a member of it: the type alone.
 */
interface onFailure
