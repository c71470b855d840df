package o

/**
 * The mini-app list's service and repository as the dependency scope hands them out: o/AppListLoadingCallable.kt and
 * o/AppListRefreshCallable.kt are the `inject()` lazies that resolve them (with a qualifier and parameters). Written
 * from them (DEVELOPERS.md step 3): they read no member; no Koin definition for them stands in the tree, so
 * resolving one fails as Koin does for a type it does not know.
 */
interface AppListService

/** See [AppListService]: the list's repository, resolved the same way. */
interface AppListRepository
