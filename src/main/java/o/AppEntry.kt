package o

/**
 * An entry of an app list (o/DefaultAppFactoryImpl.kt holds a list of them with a label). Written from its caller
 * (DEVELOPERS.md step 3): no member of an entry is read.
 */
interface AppEntry
