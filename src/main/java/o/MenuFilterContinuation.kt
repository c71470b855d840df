/*
 * Turns a search query, a selected SearchFilter and seven candidate lists into one
 * `IpcChannelManager$ServerReadyListener` value and emits it to a FlowCollector, acting as a
 * three-argument suspend lambda. Each invoke call builds a new instance that holds the collector
 * and the value array, then runs invokeSuspend. The label field drives a two-step state machine:
 * step 0 picks and emits the value, and step 1 finishes after a suspended emit resumes. The
 * companion's decodeString and decodeName build texts at run time; decodeString finds helper
 * methods by reflection, caches them in ReflectionCache, and passes each character through them
 * and a fixed XOR.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
/**
 * Arity 3 in the SuspendLambda constructor matches Function3: collector, value array and
 * completion continuation, which invoke forwards to execute.
 */
class MenuFilterContinuation(filter: Continuation<Any?>?, private val raw: matchAppIdRaw) :
    SuspendLambda(3, filter as Continuation<Any?>?), Function3<Any?, Any?, Any?, Any?> {

    // Resume point of this continuation: 0 = not started, 1 = after emit.
    private var label = 0
    /**
     * Expected to be an array of at least nine entries in fixed order: index 0 the query String, 1
     * the SearchFilter, 2 to 8 the candidate lists read in invokeSuspend.
     */
    private var args: Any? = null
    /**
     * Receives the value chosen in invokeSuspend; execute sets it before the first invokeSuspend
     * call.
     */
    private var collector: Any? = null

    /**
     * Returns COROUTINE_SUSPENDED when emit suspends, otherwise Unit; a resumption re-enters here
     * with label 1 and the emit outcome in value.
     */
    public override fun invokeSuspend(value: Any?): Any {
        if (this.label != 0) {
            // Labels other than 0 and 1 are not resume points of this two-step machine, so this
            // branch ends in an exception.
            if (this.label != 1) {
                val uptime = SystemClock.uptimeMillis()
                val message = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    -681075787 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                    charArrayOf(),
                    Color.red(0).toChar(),
                    message
                )
                throw IllegalStateException((message[0] as String).intern())
            }
            // Resumed after a suspended emit: a failed emit is rethrown here, and a successful one
            // completes with Unit.
            if (value is Result.Failure) {
                throw value.exception
            }
            return Unit
        }

        // On the first run value is the Unit passed by execute, so this check matters only if a
        // failure is passed in directly.
        if (value is Result.Failure) {
            throw value.exception
        }

        val flow = this.collector as FlowCollector<Any>
        val state = this.args as Array<*>
        val text = state[0] as String
        val menuContext = state[1] as SearchFilter

        // Each list entry uses a safe cast, so a non-List entry becomes null, and filterIsInstance
        // drops nulls and elements of other types rather than failing.
        val payments: List<sendStartupMessage>? =
            (state[2] as? List<*>)?.filterIsInstance<sendStartupMessage>()

        val airtimePayments: List<sendStartupMessage>? =
            (state[3] as? List<*>)?.filterIsInstance<sendStartupMessage>()

        val freeResources: List<MenuItems.MenuItem>? =
            (state[4] as? List<*>)?.filterIsInstance<MenuItems.MenuItem>()

        val msisdnRecipients: List<MenuItems.MenuItem>? =
            (state[5] as? List<*>)?.filterIsInstance<MenuItems.MenuItem>()

        val accounts: List<bitmapToString>? =
            (state[6] as? List<*>)?.filterIsInstance<bitmapToString>()

        val topups: List<ExtHubContextBinder>? =
            (state[7] as? List<*>)?.filterIsInstance<ExtHubContextBinder>()

        val settings: List<MenuItems.MenuItem>? =
            (state[8] as? List<*>)?.filterIsInstance<MenuItems.MenuItem>()


        // The length threshold comes from matchAppIdRaw.write(raw). With a threshold of 3, the
        // query "ab" gives ShortQuery when lists 2 and 4 are both present. A short query with
        // either list null falls to the else branch, fails the length test there, and yields
        // write.INSTANCE.
        val menuState: `IpcChannelManager$ServerReadyListener` =
            if (text.length < matchAppIdRaw.write(raw) && payments != null && freeResources != null) {
                `IpcChannelManager$ServerReadyListener`.read.ShortQuery(
                    payments,
                    freeResources
                )
            } else {
                // Long queries need all five lists 3 to 8 to be non-null; otherwise the result is
                // write.INSTANCE.
                if (text.length >= matchAppIdRaw.write(raw) && airtimePayments != null &&
                    msisdnRecipients != null && accounts != null && topups != null && settings != null
                ) {
                    // Branches are checked in order. A specific filter whose own list is empty
                    // gives CustomActionResultReceiver.INSTANCE, and a non-empty one gives a
                    // result carrying only that list. All gives NoResults only when all five lists
                    // are empty; otherwise All, like any unlisted filter, reaches the else branch
                    // carrying every list.
                    when {
                        menuContext == SearchFilter.All && airtimePayments.isEmpty() &&
                                msisdnRecipients.isEmpty() && topups.isEmpty() && (accounts.isEmpty() && settings.isEmpty()) -> {
                            `IpcChannelManager$ServerReadyListener`.IconCompatParcelizer.NoResults(
                                text
                            )
                        }

                        menuContext == SearchFilter.Services && airtimePayments.isEmpty() -> {
                            `IpcChannelManager$ServerReadyListener`.IconCompatParcelizer.CustomActionResultReceiver.INSTANCE
                        }

                        menuContext == SearchFilter.Services -> {
                            `IpcChannelManager$ServerReadyListener`.read.IconCompatParcelizer(
                                services = airtimePayments
                            )
                        }

                        menuContext == SearchFilter.Transactions && msisdnRecipients.isEmpty() -> {
                            `IpcChannelManager$ServerReadyListener`.IconCompatParcelizer.CustomActionResultReceiver.INSTANCE
                        }

                        menuContext == SearchFilter.Transactions -> {
                            `IpcChannelManager$ServerReadyListener`.read.IconCompatParcelizer(
                                transactions = msisdnRecipients
                            )
                        }

                        menuContext == SearchFilter.Statements && accounts.isEmpty() -> {
                            `IpcChannelManager$ServerReadyListener`.IconCompatParcelizer.CustomActionResultReceiver.INSTANCE
                        }

                        menuContext == SearchFilter.Statements -> {
                            `IpcChannelManager$ServerReadyListener`.read.IconCompatParcelizer(
                                statements = accounts
                            )
                        }

                        menuContext == SearchFilter.Recipients && topups.isEmpty() -> {
                            `IpcChannelManager$ServerReadyListener`.IconCompatParcelizer.CustomActionResultReceiver.INSTANCE
                        }

                        menuContext == SearchFilter.Recipients -> {
                            `IpcChannelManager$ServerReadyListener`.read.IconCompatParcelizer(
                                recipients = topups
                            )
                        }

                        menuContext == SearchFilter.Settings && settings.isEmpty() -> {
                            `IpcChannelManager$ServerReadyListener`.IconCompatParcelizer.CustomActionResultReceiver.INSTANCE
                        }

                        menuContext == SearchFilter.Settings -> {
                            `IpcChannelManager$ServerReadyListener`.read.IconCompatParcelizer(
                                settings = settings
                            )
                        }

                        else -> {
                            // Example: filter All with only the statements list non-empty skips
                            // the NoResults case and lands here, carrying all five lists, empty
                            // ones included.
                            `IpcChannelManager$ServerReadyListener`.read.IconCompatParcelizer(
                                services = airtimePayments,
                                transactions = msisdnRecipients,
                                statements = accounts,
                                recipients = topups,
                                settings = settings
                            )
                        }
                    }
                } else {
                    `IpcChannelManager$ServerReadyListener`.write.INSTANCE
                }
            }

        // The label is set before emit, so if emit suspends, the resumption takes the label 1 path
        // instead of recomputing and emitting again.
        label = 1
        // Calls the suspend emit through a plain function cast, passing this as its continuation,
        // so a suspending collector returns the COROUTINE_SUSPENDED marker, which is passed up
        // unchanged.
        return if ((flow::emit as (Any?, Any?) -> Any?)(menuState, this) === CoroutineSingletons.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else Unit
    }

    // Creates a fresh continuation bound to the given collector and values and runs it.
    private fun execute(
        flowCollector: FlowCollector<in `IpcChannelManager$ServerReadyListener`>?,
        values: Array<Any?>?,
        completion: Continuation<Any?>?
    ): Any? {
        // A new instance per call keeps label, collector and args separate for every invocation
        // instead of sharing them through the receiver.
        val continuation = MenuFilterContinuation(completion, raw)
        continuation.collector = flowCollector
        continuation.args = values
        // Unit stands in for a successful resume value, so the first pass goes straight to
        // building and emitting the result.
        return continuation.invokeSuspend(Unit)
    }

    override fun invoke(
        objectFlowCollector: Any?,
        values: Any?,
        completion: Any?
    ): Any? {
        return execute(
            objectFlowCollector as FlowCollector<in `IpcChannelManager$ServerReadyListener`>?,
            values as Array<Any?>?,
            completion as Continuation<Any?>?
        )
    }

    companion object {
        @JvmField
        val NAME_BYTES = byteArrayOf()

        const val NAME_SEED = 241

        private const val INT_KEY = -477508964
        private const val CHAR_KEY = '\u30cf'
        private const val LONG_KEY = -227277162837063012L

        // Same bits as 0xfcd88c9fe389ca9c.
        private const val KEY_MASK = -0x032773601C763564L

        // Rebuilds an obfuscated string; the result is stored in out[0].
        private fun decodeString(
            table: CharArray,
            data: CharArray,
            shift: Int,
            key: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            // The cursor's write field is the loop index over data and is also the object handed
            // to each reflected helper.
            val cursor = `com_alibaba_ariver_engine_ExtOpt$2$1`()
            // Working copies leave the caller's key and table arrays unchanged while the loop
            // rewrites entries.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // Only key entry 0 is tweaked by mask and only table entry 2 by shift, before any
            // character is processed.
            keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift).toChar()
            val decoded = CharArray(data.size)
            cursor.write = 0
            while (cursor.write < data.size) {
                val first = try {
                    // The Method is looked up once per cache key and stored in ReflectionCache;
                    // later characters and calls reuse it without repeating the class and name
                    // lookup.
                    var method: Any? =
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-1863018288)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.read(
                            4 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 10171).toChar(),
                            Color.blue(0) + 1272
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the helper's own exception propagates;
                    // a failure without a cause, such as a ClassCastException, is rethrown as it
                    // is.
                    throw e.cause ?: e
                }
                // Like first, second is an index produced from the cursor; it selects the key and
                // table slots rewritten further down.
                val second = try {
                    var method: Any? =
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            87 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (TextUtils.getCapsMode("", 0, 0) + 6549).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 452
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1841754705, method)
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key index cycles through 0 to 3 with the character position, e.g. position 6
                // reads keyCopy[2].
                val mixed = keyCopy[cursor.write % 4].code * 32718
                val tableChar = tableCopy[first]
                // This helper's return value is not used; afterwards the loop reads
                // cursor.RemoteActionCompatParcelizer as the new key character.
                try {
                    var method: Any? =
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            Color.alpha(0) + 3,
                            Color.blue(0).toChar(),
                            1600 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0x36, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1039328721, method)
                    }
                    (method as Method).invoke(null, cursor, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = keyCopy[second].code * 32718
                val tableCharSecond = tableCopy[first]
                // Produces the character that replaces tableCopy[second], so later characters see
                // a table changed by earlier ones.
                val replacement = try {
                    var method: Any? =
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.get(447078612)
                    if (method == null) {
                        val type = ReflectionCache.read(
                            MotionEvent.axisFromString("") + 4,
                            (40748 - TextUtils.getOffsetAfter("", 0)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1565
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, NAME_BYTES[1].toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(447078612, method)
                    }
                    (method as Method).invoke(null, mixedSecond, tableCharSecond.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = replacement
                keyCopy[second] = cursor.RemoteActionCompatParcelizer
                val index = cursor.write
                val encoded = data[cursor.write]
                // The three constant terms depend only on companion constants, so they are the
                // same for every character. The INT_KEY term is cut to 32 bits and the CHAR_KEY
                // term to 16 bits before widening, and the final toInt().toChar() keeps the low 16
                // bits of the whole XOR.
                decoded[index] = (keyCopy[second].code.toLong() xor encoded.code.toLong()
                        xor (LONG_KEY xor KEY_MASK)
                        xor (INT_KEY.toLong() xor KEY_MASK).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.write++
            }
            out[0] = String(decoded)
        }

        // Builds a short reflection name from NAME_BYTES; the result is stored in out[0].
        private fun decodeName(offsetSeed: Int, lengthSeed: Int, valueSeed: Int, out: Array<Any?>) {
            // Example: valueSeed 2 starts the first byte at 120, and with lengthSeed 0 that single
            // byte is the whole result.
            var value = 122 - valueSeed
            // Length must come out at least 1, so only lengthSeed values of 0 or below are usable:
            // 0 gives 1 byte, -1 gives 5.
            val length = 1 - lengthSeed * 4
            val bytes: ByteArray? = NAME_BYTES
            // The offset is incremented before each read, so the first byte read from NAME_BYTES
            // is at index 4 - 4 * offsetSeed.
            var offset = 3 - offsetSeed * 4
            val buffer = ByteArray(length)
            var index = 0
            if (bytes == null) {
                // With no byte table the start value is shifted by the initial offset; later reads
                // from bytes assume the table is present.
                value += offset
            }
            while (true) {
                offset++
                val next = index + 1
                buffer[index] = value.toByte()
                // The check runs after writing, so a length of 1 returns without reading
                // NAME_BYTES at all.
                if (next == length) {
                    // Each byte becomes the char with the same low byte.
                    out[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                // The running value is an Int that accumulates sign-extended bytes; the toByte
                // above keeps only its low 8 bits for each output byte.
                value += bytes!![offset]
                index = next
            }
        }
    }
}
