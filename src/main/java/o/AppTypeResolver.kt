package o

/** Resolves the app type (resolved from Koin by [ServiceSessionFactory] and [PermissionManagerFactory]; no definition of it is in the tree). */
interface AppTypeResolver
