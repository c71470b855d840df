package o

/** The resource that the pool look-ups answer, or null when there is none (o/PoolResultMapper.kt, o/PoolResultWriter.kt). */
interface PoolResource
