/*
 * Holds six Compose lambda instances built once in init, each from a fixed integer key and a
 * singleton body object, and exposes them through static getters typed as RowScope functions.
 * Every getter returns its stored field and, around that read, rewrites the two shared counters
 * modulo 128, so each call shifts what later getters compute. Only decoderA and probeA write
 * sequence; the other getters only write sequenceMod. The branches in decoderA, decoderC and
 * rendererB depend on counter parity, so the order of getter calls decides which branch runs.
 */
package app

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import o.InsetsContentLambda
import o.MarshallHelper
import o.ResourceDecoder
import o.ServicesHeadline
import o.SuggestionRowRenderer
import o.ViewMetricsProbe

object LambdaSingletons {
    // Step counters that every getter advances around its read.
    private var sequence: Int = 0
    /**
     * Starts at 1 and is set again at the start and end of init; after init it holds (sequence +
     * 105) % 128, which is 105 when sequence is still 0.
     */
    private var sequenceMod: Int = 1

    @JvmStatic
    val rendererB: Function5<RowScope, LambdaArgument, Float, Composer, Int, Unit>
        get() {
            // With sequence at 0, i is 75, which is odd, so the stored field is returned and
            // sequenceMod ends at 89.
            val i = sequence + 75
            sequenceMod = i % 128
            return if (i % 2 != 0) {
                field
            } else {
                val configuredCoolDown = field
                // Throws on even counter values.
                5 / 0
                configuredCoolDown
            }.also {
                sequenceMod = (sequence + 89) % 128
            }
        }

    @JvmStatic
    val decoderB: Function5<RowScope, LambdaArgument, Float, Composer, Int, Unit>
        get() {
            // The addition and modulo leave the returned field unchanged; only sequenceMod moves,
            // ending at (sequence + 73) % 128.
            val i = sequence + 9
            sequenceMod = i % 128
            val length = field
            sequenceMod = (sequence + 73) % 128
            return length
        }

    @JvmStatic
    val resourceProbe: Function4<RowScope, LambdaArgument, Composer, Int, Unit>
        get() {
            sequenceMod = (sequence + 45) % 128
            val length = field
            sequenceMod = (sequence + 67) % 128
            return length
        }

    @JvmStatic
    val decoderA: Function5<RowScope, LambdaArgument, Float, Composer, Int, Unit>
        get() {
            var length = 87
            // Right after init, sequenceMod is 105, so sequence becomes 38; then i is 108, which
            // is even, so length stays 87 and the stored value is returned.
            sequence = (sequenceMod + 61) % 128
            val value = field
            val i = sequenceMod + 3
            sequence = i % 128
            if (i % 2 != 0) {
                length = 85
            }
            if (length != 87) {
                // Throws on odd counter values.
                (null as Array<Any>?)!!.size
            }
            return value
        }

    @JvmStatic
    val probeA: Function4<RowScope, LambdaArgument, Composer, Int, Unit>
        get() {
            // probeA feeds sequenceMod into sequence and then sequence back into sequenceMod, so
            // calling it changes what parity later getters see.
            sequence = (sequenceMod + 101) % 128
            val length = field
            sequenceMod = (sequence + 91) % 128
            return length
        }

    @JvmStatic
    val decoderC: Function5<RowScope, LambdaArgument, Float, Composer, Int, Unit>
        get() {
            val length: Int
            // Since this getter never writes sequence, i stays 5 (odd) until decoderA or probeA
            // changes sequence, and until then the field is returned.
            val i = sequence + 5
            sequenceMod = i % 128
            if (i % 2 == 0) {
                length = 13
            } else {
                length = 19
            }
            return if (length != 19) {
                val copyOf = field
                // Throws on even counter values.
                (null as LambdaSingletons?)!!.hashCode()
                copyOf
            } else {
                field
            }
        }

    init {
        sequenceMod = 1
        // Each block wraps a singleton body in a composable lambda with a fixed key and tracking
        // turned off, then casts it to the getter's function type.
        decoderA = run {
            val requester = ServicesHeadline
            val watcher = composableLambdaInstance(-1313661777, false, requester)
            watcher as Function5<RowScope, LambdaArgument, Float, Composer, Int, Unit>
        }
        decoderB = run {
            val requester = SuggestionRowRenderer
            val watcher = composableLambdaInstance(-909981866, false, requester)
            watcher as Function5<RowScope, LambdaArgument, Float, Composer, Int, Unit>
        }
        decoderC = run {
            val requester = InsetsContentLambda
            val watcher = composableLambdaInstance(356487216, false, requester)
            watcher as Function5<RowScope, LambdaArgument, Float, Composer, Int, Unit>
        }
        probeA = run {
            val requester = ViewMetricsProbe
            val watcher = composableLambdaInstance(-1778017345, false, requester)
            watcher as Function4<RowScope, LambdaArgument, Composer, Int, Unit>
        }
        rendererB = run {
            val requester = MarshallHelper
            val watcher = composableLambdaInstance(279323994, false, requester)
            watcher as Function5<RowScope, LambdaArgument, Float, Composer, Int, Unit>
        }
        resourceProbe = run {
            val requester = ResourceDecoder.INSTANCE
            val watcher = composableLambdaInstance(-1855180567, false, requester)
            watcher as Function4<RowScope, LambdaArgument, Composer, Int, Unit>
        }
        // Overwrites the earlier reset so that sequenceMod holds 105 after construction if
        // sequence is still 0.
        sequenceMod = (sequence + 105) % 128
    }
}
