package o

/**
 * Where an image was loaded from.
 */
enum class AppLoadResult {
    /**
     * Reordering these constants changes their ordinal values.
     */
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
