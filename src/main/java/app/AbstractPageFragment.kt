/*
 * Defines an abstract fragment base whose subclasses supply three string-returning hooks and a
 * write step, and which holds two ArrayMapping values and a value from LazyFactories.create. The
 * companion object keeps char fields that initStatics sets, two counters that readSource updates,
 * and a helper that builds strings from scrambledBytes. readSource reaches a subclass only through
 * read, which calls write on the given instance.
 */
package app

import base.BaseFragment

public abstract class AbstractPageFragment(
    private val primaryMapping: ArrayMapping,
    private val secondaryMapping: ArrayMapping,
) : BaseFragment() {
    /**
     * Built once per instance at construction, from this fragment and the default provider cast to
     * ValueProvider.
     */
    private val lazyValue: LazyValue = LazyFactories.create(this, DefaultValueProvider.INSTANCE as ValueProvider)

    private fun superHashCode(): Int = super.hashCode()

    /**
     * Kotlin normally rejects JvmName on abstract members with INAPPLICABLE_JVM_NAME, so the
     * suppression lets each hook keep the exact JVM name given below.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("IconCompatParcelizer")
    protected abstract fun IconCompatParcelizer(): String

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("MediaBrowserCompat\$CustomActionResultReceiver")
    protected abstract fun `MediaBrowserCompat$CustomActionResultReceiver`(): String

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("RemoteActionCompatParcelizer")
    protected abstract fun RemoteActionCompatParcelizer(): String

    protected abstract fun write()

    public companion object {
        @JvmField
        public val scrambledBytes: ByteArray = byteArrayOf()

        private var extraBinderChar: Char = '\u0000'

        private var playbackStateChars: CharArray = charArrayOf()

        private var queueItemChar: Char = '\u0000'

        private var tokenChar: Char = '\u0000'

        private var stateSequence: Char = '\u0000'

        private var sectionConfigs: Array<SectionConfig<Any>>? = null

        private var resultReceiverIndex = 0

        private var parcelableVolumeIndex = 1

        // Delegates to read(source) while stepping the counters.
        @JvmStatic
        public fun readSource(source: AbstractPageFragment) {
            // parcelableVolumeIndex starts at 1, so first is 16 and resultReceiverIndex becomes
            // 16.
            val first = parcelableVolumeIndex + 15
            resultReceiverIndex = first % 128
            val parity = first % 2
            read(source)
            val second = parcelableVolumeIndex + 1
            resultReceiverIndex = second % 128
            // With the starting counter, second is 2, which is even, so 24 is chosen, and because
            // 24 is not 66 the method returns here.
            if ((if (second % 2 != 0) 66 else 24) != 66) {
                return
            }
            try {
                val length = (null as Array<Any?>?)!!.size
                return
            } catch (e: Throwable) {
                throw e
            }
        }

        @JvmStatic
        internal fun initStatics() {
            queueItemChar = 48850.toChar()
            tokenChar = 38627.toChar()
            extraBinderChar = 19561.toChar()
            stateSequence = 50337.toChar()
            playbackStateChars = charArrayOf()
        }

        // The page's own step, run for a source.
        private fun read(source: AbstractPageFragment) = source.write()

        // Declared to return RuntimeException so a caller can write throw rethrow(e), though it
        // always throws p itself.
        private fun <T : Throwable> rethrow(p: Throwable): RuntimeException {
            throw p
        }

        // Builds a string from the scrambled byte table and stores it in out[0].
        private fun decodeString(i: Int, b: Byte, s: Short, out: Array<Any?>) {
            // Writes value as the first byte, then adds each following table byte to value and
            // writes the sum; for example, s = 0 gives length 1, so only (i + 112) as a byte is
            // stored.
            var value = i + 112
            val data = scrambledBytes
            val length = 1 - s * 4
            var index = 4 - b * 4
            val result = ByteArray(length)
            val last = length - 1
            var pos: Int
            if (data == null) {
                value += last
                index++
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                result[pos] = value.toByte()
                if (pos == last) {
                    // ISO_8859_1 turns each byte into exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                pos++
                value = data[index] + value
                index++
            }
        }
    }
}
