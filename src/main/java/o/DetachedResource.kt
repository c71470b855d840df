package o

/** A detached resource, or null when there is none (o/DetachedResultMapper.kt). */
interface DetachedResource
