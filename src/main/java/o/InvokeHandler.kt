package o

/**
 * What handles the JS API calls that an [ExtensionInvoker.InvokeResult] runs: the invoker takes it
 * from Koin. Nothing in the tree implements or registers one, and nothing calls a member of it.
 */
interface InvokeHandler
