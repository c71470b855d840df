package o

/** A service that o/PageProvider.kt and o/ResourceErrorInvoker.kt look up in a Koin scope by its class; no member is read. */
interface InjectedService
