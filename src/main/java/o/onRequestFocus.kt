/*
 * Pools onReceivedIcon segments in buckets, each an AtomicReference to a linked stack chosen by
 * thread id. obtain pops a segment or creates one, swapping in the values marker while it works.
 * recycle pushes a non-shared segment by compare-and-set, at most maxSize bytes per bucket.
 */
package o

import java.util.concurrent.atomic.AtomicReference

object onRequestFocus {
    @JvmField
    var maxSize: Int = 65536
    // Placed in a bucket while a thread is taking from it.
    private val values: onReceivedIcon = onReceivedIcon(ByteArray(0), 0, 0, false)
    /**
     * A power of two, so masking the thread id selects a bucket; for example, 4 processors give
     * highestOneBit(7) = 4 buckets.
     */
    private val bucketCount: Int = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() shl 1) - 1)
    private val buckets: Array<AtomicReference<onReceivedIcon?>> =
        Array(bucketCount) { AtomicReference<onReceivedIcon?>() }

    @JvmStatic
    fun obtain(): onReceivedIcon {
        val bucket = buckets[(Thread.currentThread().id and (bucketCount - 1L)).toInt()]
        val first = bucket.getAndSet(values)
        // Another thread holds this bucket; the marker stays in place and a new segment is
        // returned.
        if (first === values) {
            return onReceivedIcon()
        }
        if (first == null) {
            bucket.set(null)
            return onReceivedIcon()
        }
        // Pops the head, which also replaces the marker.
        bucket.set(first.next)
        first.next = null
        first.limit = 0
        return first
    }

    @JvmStatic
    fun recycle(segment: onReceivedIcon) {
        require(segment.next == null && segment.prev == null)
        // Shared segments are not pooled.
        if (segment.shared) {
            return
        }
        val bucket = buckets[(Thread.currentThread().id and (bucketCount - 1L)).toInt()]
        val first = bucket.get()
        if (first === values) {
            return
        }
        val firstLimit = first?.limit ?: 0
        // Each pooled segment counts 8192 bytes, so maxSize 65536 allows 8 per bucket.
        if (firstLimit >= maxSize) {
            return
        }
        segment.next = first
        segment.pos = 0
        // The head's limit holds the number of pooled bytes in this bucket.
        segment.limit = firstLimit + 8192
        var stored = true
        // If the head changed, the push is abandoned.
        while (!bucket.compareAndSet(first, segment)) {
            if (bucket.get() !== first) {
                stored = false
                break
            }
        }
        if (!stored) {
            segment.next = null
        }
    }
}
