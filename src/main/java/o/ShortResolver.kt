package o

/** Resolved from Koin by [ServiceSessionFactory]; no definition of it is in the tree. */
interface ShortResolver
