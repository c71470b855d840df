package app

/** The cache mode that app.CacheOptions holds (its callers construct it with no arguments and read nothing). */
class CacheMode
