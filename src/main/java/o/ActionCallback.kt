/*
 * Implements the account actions of a repository. The list, load and verify calls each return a
 * flow that emits nothing until it is cancelled, while isValid writes the given log group into a
 * content table and reports success. The key for that write is recovered at run time by decode,
 * which remaps an alphabet through reflectively resolved static methods, reverses a pair cipher
 * over the grid that alphabet forms, and XOR-unmasks every character. invokeCached keeps each
 * resolved Method in ReflectionCache under a numeric id, and methodName builds the names handed to
 * getMethod.
 */
package o

import app.Resource
import app.EventCatalog
import android.content.ContentValues
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Bytes the reflective method names are built from. */
private val METHOD_NAME_DATA = byteArrayOf()

/** Alphabet grid of the pair cipher, before it is remapped. */
private val CIPHER_ALPHABET = charArrayOf()

/** Remapped into the row width of the alphabet grid. */
private const val CIPHER_SEED = '\ub739'

class ActionCallback(private val context: Context) : BaseRepository(), Action {
    fun getContext(): Context {
        return this.context
    }

    override fun listAccounts(logGroup: String, logPeriod: String, inAppId: String): Flow<Resource<List<ExtHubApiContextBinder>>> {
        // The result of emptyString is discarded. The inner callbackFlow sends nothing and
        // suspends in awaitClose, so a collector receives no item and stays suspended until its
        // scope is cancelled.
        return flow {
            StringUtils2.emptyString()
            callbackFlow<Resource<List<ExtHubApiContextBinder>>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect { emit(it) }
        }
    }

    override fun loadAccount(logGroup: String, logPeriod: String, inAppId: String): Flow<Resource<ExtHubApiContextBinder>> {
        // Behaves like listAccounts: no item is emitted before cancellation.
        return flow {
            StringUtils2.emptyString()
            callbackFlow<Resource<ExtHubApiContextBinder>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect { emit(it) }
        }
    }

    override fun isValid(logGroup: String): Flow<Resource<Boolean>> {
        return flow {
            val currentContext = getContext()
            val table = EventCatalog.Type.BUNDLE_OFFER_OPT_OUT
            val values = ContentValues()
            // The key is decoded on every collection and interned, so equal keys share one String
            // instance.
            val key = decode(
                (121 - TextUtils.lastIndexOf("", '0', 0)).toByte(),
                charArrayOf(),
                SystemClock.elapsedRealtimeNanos().sign + 5
            ).intern()
            values.put(key, logGroup)
            // Any exception thrown by insert reaches the collector, and then no success is
            // emitted.
            BridgeExtension.insert(currentContext, table, values, null, false, 24)
            // Success is emitted once insert returns without throwing; its result, if any, is not
            // inspected.
            emit(Resource.success(true))
        }
    }

    override fun verify(logGroup: String, logPeriod: String, inAppId: String): Flow<Resource<Boolean>> {
        // Like listAccounts, this emits nothing until it is cancelled.
        return flow {
            StringUtils2.emptyString()
            callbackFlow<Resource<Boolean>> {
                awaitClose()
            }.flowOn(Dispatchers.IO).collect { emit(it) }
        }
    }
}

/**
 * Looks up a static method once, caches it under [id] and calls it with [args];
 * a failure inside the call is rethrown as its cause.
 */
private inline fun invokeCached(id: Int, args: Array<out Any?>, resolve: () -> Method): Any? {
    try {
        // The id alone identifies the cached Method, so callers that pass the same id share one
        // resolution.
        var method = ReflectionCache.methodCache.get(id)
        if (method == null) {
            method = resolve()
            ReflectionCache.methodCache.put(id, method)
        }
        // A null receiver means the resolved method must be static.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // invoke wraps an exception raised by the target in InvocationTargetException, so its
        // cause is rethrown. Failures from resolve or the cache that have no cause are rethrown
        // unchanged.
        throw e.cause ?: e
    }
}

/** Builds a method name from [METHOD_NAME_DATA], stepping down from [start] by each stored byte. */
private fun methodName(offset: Int, start: Byte, position: Short): String {
    // With offset 0 the length is 1, the loop returns after the first byte, and METHOD_NAME_DATA
    // is never read. A positive offset gives a negative size, and ByteArray throws.
    val length = 1 - offset * 4
    var value = 110 - start
    // Each position selects a block of four bytes in METHOD_NAME_DATA, skipping the first four.
    var cursor = position * 4 + 4
    val bytes = ByteArray(length)
    var index = -1
    val last = length - 1
    while (true) {
        index++
        bytes[index] = value.toByte()
        if (index == last) {
            // ISO_8859_1 maps each byte to exactly one character. Because toByte keeps only the
            // low eight bits, values outside the byte range wrap.
            return String(bytes, Charsets.ISO_8859_1)
        }
        val step = METHOD_NAME_DATA[cursor]
        cursor++
        value = -step + value
    }
}

/**
 * Decodes an enciphered string: character pairs are mapped back through the
 * alphabet grid, an odd last character is shifted, then every character is unmasked.
 */
private fun decode(shift: Byte, encoded: CharArray, length: Int): String {
    // The state object holds the pair cursor and per-pair fields, and it is passed to the
    // reflective calls below as their arguments.
    val state = IndexCipherState()
    var alphabet = CIPHER_ALPHABET
    val mappedAlphabet = CharArray(alphabet.size)
    for (position in alphabet.indices) {
        // This reuses id -270175727 from the width lookup. Whichever lambda runs first resolves
        // the Method that serves both calls.
        mappedAlphabet[position] = invokeCached(-270175727, arrayOf(alphabet[position].code)) {
            (ReflectionCache.loadClass(
                3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (44459 + (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                1269 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            ) as Class<*>).getMethod(methodName(0, 1, 0), Int::class.java)
        } as Char
    }
    alphabet = mappedAlphabet

    val width = invokeCached(-270175727, arrayOf(CIPHER_SEED.code)) {
        (ReflectionCache.loadClass(
            3 - TextUtils.getCapsMode("", 0, 0),
            (44459 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
            1270 - ViewConfiguration.getGlobalActionKeyTimeout().sign
        ) as Class<*>).getMethod(methodName(0, 1, 0), Int::class.java)
    } as Char
    // The character code of the remapped seed is used as the row width of the grid. Every index
    // below has the form row * columns + column.
    val columns = width.code

    val decoded = CharArray(length)
    val pairedLength: Int
    // For an odd length such as 7, pairedLength is 6 and decoded[6] becomes encoded[6] minus
    // shift. A length of 1 leaves no pairs. encoded must hold at least length characters.
    if (length % 2 != 0) {
        pairedLength = length - 1
        decoded[pairedLength] = (encoded[pairedLength].code - shift).toChar()
    } else {
        pairedLength = length
    }
    if (pairedLength > 1) {
        state.index = 0
        while (state.index < pairedLength) {
            state.first = encoded[state.index].code
            state.second = encoded[state.index + 1].code
            // Identical characters cannot form a pair in the grid, so each one is only shifted.
            if (state.first == state.second) {
                decoded[state.index] = (state.first - shift).toChar()
                decoded[state.index + 1] = (state.second - shift).toChar()
            } else {
                // The column result from this call is compared against state.secondColumn to
                // choose between the column, rectangle and row cases.
                val column = invokeCached(
                    540449222,
                    arrayOf(state, state, columns, state, state, columns, state, state, columns, state, state, columns, state)
                ) {
                    (ReflectionCache.loadClass(
                        43 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        (50484 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        320 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>).getMethod(
                        methodName(0, 0, 0),
                        Any::class.java, Any::class.java, Int::class.java,
                        Any::class.java, Any::class.java, Int::class.java,
                        Any::class.java, Any::class.java, Int::class.java,
                        Any::class.java, Any::class.java, Int::class.java,
                        Any::class.java
                    )
                } as Int
                if (column == state.secondColumn) {
                    val firstIndex = invokeCached(
                        -761177570,
                        arrayOf(state, state, columns, columns, state, state, columns, columns, state, columns, state)
                    ) {
                        (ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (12496 - ViewConfiguration.getZoomControlsTimeout().sign).toChar(),
                            1577 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>).getMethod(
                            methodName(0, 3, 0),
                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                            Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                            Any::class.java, Int::class.java, Any::class.java
                        )
                    } as Int
                    // Only the first index comes from a reflective call. The second is computed
                    // directly from the state's own row and column.
                    val secondIndex = state.secondRow * columns + state.secondColumn
                    decoded[state.index] = alphabet[firstIndex]
                    decoded[state.index + 1] = alphabet[secondIndex]
                } else if (state.firstRow != state.secondRow) {
                    // Rectangle case: the two columns are swapped. With 5 columns, (row 1, col 2)
                    // and (row 3, col 4) give indices 1*5+4 = 9 and 3*5+2 = 17.
                    val firstIndex = state.firstRow * columns + state.secondColumn
                    val secondIndex = state.secondRow * columns + state.firstColumn
                    decoded[state.index] = alphabet[firstIndex]
                    decoded[state.index + 1] = alphabet[secondIndex]
                } else {
                    // Same row: both columns move one step left, wrapping around.
                    state.firstColumn = (state.firstColumn + columns - 1) % columns
                    // Adding columns before subtracting keeps the value non-negative. With 5
                    // columns, column 0 becomes (0+5-1)%5 = 4.
                    state.secondColumn = (state.secondColumn + columns - 1) % columns
                    val firstIndex = state.firstRow * columns + state.firstColumn
                    val secondIndex = state.secondRow * columns + state.secondColumn
                    decoded[state.index] = alphabet[firstIndex]
                    decoded[state.index + 1] = alphabet[secondIndex]
                }
            }
            // The cursor advances by one pair. Because pairedLength is even, index + 1 never
            // passes it.
            state.index += 2
        }
    }
    for (position in 0 until length) {
        // The mask applies to every character, including the odd tail and pairs of identical
        // characters. XOR with the same mask undoes itself, and toChar keeps all sixteen bits.
        decoded[position] = (decoded[position].code xor 0x359a).toChar()
    }
    return String(decoded)
}
