/*
 * Runs a suspendable body that observes the repository for one key and feeds every emitted value
 * to a StringWriteCollector built with that same key. The coroutine machinery calls invoke with a
 * scope; invoke makes a fresh copy through create and starts its invokeSuspend at label 0. Label 0
 * starts the collection and returns the suspension marker while it is pending; label 1 is the
 * resume point that rethrows a failure or finishes. Any other label builds an error message
 * through the companion's pair-table decoder, which resolves helper methods by reflection and
 * caches them in ReflectionCache.methodCache under fixed integer ids.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
/**
 * The arity of 2 passed to SuspendLambda matches invoke, which takes the scope and the completion.
 */
internal class KeyWriteCollector(key: String?, completion: Continuation<in KeyWriteCollector>) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Starts as null and is set from the constructor argument by the init block at the end of the
     * class, which runs after this initializer.
     */
    private var key: String? = null
    /**
     * Resume point of the state machine: 0 before collection starts, 1 after collect was called,
     * anything else is treated as an illegal state.
     */
    private var label: Int = 0

    /**
     * Returns either the suspension marker, which tells the caller the coroutine is parked inside
     * collect, or Unit when the body has finished.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failed Result on the first entry is rethrown at once instead of being ignored.
                if (result is Result.Failure) {
                    throw result.exception
                }
                // A null key is passed on as an empty string, so observe never receives null.
                val flow = ServiceLocator.repository().observe(this.key ?: "", WriteHelper.options())
                // The label must be advanced before collect is called, because collect may resume
                // this continuation later and the next invokeSuspend has to land in branch 1.
                this.label = 1
                // calls the suspending collect with this object as its continuation
                @Suppress("UNCHECKED_CAST")
                val collect = Flow<Any?>::collect as (Flow<Any?>, FlowCollector<Any?>, Any?) -> Any?
                @Suppress("UNCHECKED_CAST")
                if (collect(flow as Flow<Any?>, StringWriteCollector(this.key) as FlowCollector<Any?>, this) == suspended) {
                    // When collect parks, the marker is passed upward unchanged so the caller
                    // knows to wait for a resume.
                    return suspended
                }
                return Unit
            }
            // Reached when collect resumes this continuation, which is the only path here that
            // leaves the label at 1.
            1 -> {
                if (result is Result.Failure) {
                    throw result.exception
                }
                return Unit
            }
            else -> {
                // The shift subtracted from single characters in the decoder comes from a platform
                // call made on fixed zero arguments.
                val shift = (41 - View.resolveSizeAndState(0, 0, 0)).toByte()
                val encoded = charArrayOf()
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                // The length is 48 minus the sign of the global action key timeout, so it is 49,
                // 48 or 47 for a negative, zero or positive timeout.
                val length = 48 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                // The decoder returns its result through the one-slot array rather than as a
                // return value.
                decodeString(shift, encoded, length, out)
                // The decoded text is interned before it becomes the exception message.
                throw IllegalStateException((out[0] as String).intern())
            }
        }
    }

    /**
     * Entry point used by the coroutine builders; the casts assume it is always called with a
     * CoroutineScope and a Continuation.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return startBody(scope as CoroutineScope, completion as Continuation<in Unit>)
    }

    /**
     * Each start runs on a new instance from create, so label and key state are never shared
     * between runs.
     */
    private fun startBody(coroutineScope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        return (create(coroutineScope, completion) as KeyWriteCollector).invokeSuspend(Unit)
    }

    /**
     * The new instance inherits only the key; the value argument is ignored, and label starts
     * again at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return KeyWriteCollector(this.key, completion as Continuation<in KeyWriteCollector>) as Continuation<Unit>
    }

    companion object {
        /**
         * Raw bytes read by setState when a reflected method name is longer than one character.
         */
        @JvmField
        val methodNameBytes: ByteArray? = byteArrayOf()
        const val METHOD_NAME_BASE: Int = 26
        /**
         * Encoded form of the pair-table width; decodeString passes it through the same reflected
         * transform as the alphabet.
         */
        private var encodedGridSize: Char = '\ub739'
        /**
         * Encoded characters of the lookup table; when null, decodeString leaves the alphabet as
         * null.
         */
        private var encodedAlphabet: CharArray? = charArrayOf()

        @JvmStatic
        private fun decodeString(shift: Byte, chars: CharArray, length: Int, out: Array<Any?>) {
            // Shared scratch object holding the current position, the two characters of the pair
            // and their rows and columns; the reflected helpers receive it as an argument.
            val state = DecodeState()
            var alphabet = encodedAlphabet
            // Each alphabet character is passed one by one through a static method that maps an
            // int code to a Char.
            if (alphabet != null) {
                // decodes the alphabet through the reflected character transform
                val size = alphabet.size
                val decoded = CharArray(size)
                var index = 0
                while (index < size) {
                    val encoded = alphabet[index]
                    val plain: Char = try {
                        val args = arrayOf<Any?>(encoded.code)
                        // The method is looked up once and cached under this id, so later
                        // characters and the grid-size step below skip the reflective lookup.
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            // On a cache miss the owning class is resolved from three arguments
                            // computed from platform calls on fixed inputs, and the method name
                            // comes from setState.
                            val type = ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 4,
                                    (44458 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    1269 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)) as Class<*>
                            val nameSeed: Byte = 1
                            val nameOffset = (nameSeed - 1).toByte()
                            method = type.getMethod(setState(nameSeed.toShort(), nameOffset, nameOffset), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so the original cause is rethrown when
                        // present.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = plain
                    index++
                }
                alphabet = decoded
            }
            // The grid size is decoded with the same cached method id as the alphabet, which
            // reuses the lookup made in the loop above.
            val gridChar = encodedGridSize
            val gridSize: Int = try {
                val args = arrayOf<Any?>(gridChar.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val type = ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 3,
                            (TextUtils.getCapsMode("", 0, 0) + 44459).toChar(), View.combineMeasuredStates(0, 0) + 1269) as Class<*>
                    val nameSeed: Byte = 1
                    val nameOffset = (nameSeed - 1).toByte()
                    method = type.getMethod(setState(nameSeed.toShort(), nameOffset, nameOffset), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The result array has exactly length slots, one per decoded character.
            val result = CharArray(length)
            val pairLength: Int
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting the shift; for length 49 this is index 48 and pairs cover 0 to 47.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (chars[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            // Pairs are processed only when at least one full pair exists; a length of 1 skips the
            // table entirely.
            if (pairLength > 1) {
                // each pair of characters is looked up in a square table of gridSize columns
                state.position = 0
                while (state.position < pairLength) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // Two equal characters are not looked up in the table; each one is only
                    // shifted back.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - shift).toChar()
                        result[state.position + 1] = (state.second.code - shift).toChar()
                    } else {
                        // A reflected helper receives the shared state and grid size and returns a
                        // column that is compared with the second character's column below.
                        val column: Int = try {
                            val args = arrayOf<Any?>(state, state, gridSize, state, state, gridSize, state, state,
                                    gridSize, state, state, gridSize, state)
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(Process.getGidForName("") + 44,
                                        (50483 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                        320 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                                val nameSeed: Byte = 0
                                val nameOffset = nameSeed
                                method = type.getMethod(setState(nameSeed.toShort(), nameOffset, nameOffset),
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // Matching columns take a second reflected helper for the first index,
                        // while the second index is computed directly as row times width plus
                        // column.
                        if (column == state.secondColumn) {
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(state, state, gridSize, gridSize, state, state, gridSize,
                                        gridSize, state, gridSize, state)
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val type = ReflectionCache.resolveClass((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3,
                                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 12494).toChar(),
                                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1577) as Class<*>
                                    val nameSeed: Byte = 3
                                    val nameOffset = (nameSeed - 3).toByte()
                                    method = type.getMethod(setState(nameSeed.toShort(), nameOffset, nameOffset),
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Characters in the same row move one column to the left, wrapping
                            // around: with a width of 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            val firstIndex = state.firstRow * gridSize + state.firstColumn
                            val secondIndex = state.secondRow * gridSize + state.secondColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        } else {
                            // Otherwise the two characters swap columns and keep their rows, so
                            // each takes the opposite corner of the rectangle they span.
                            val firstIndex = state.firstRow * gridSize + state.secondColumn
                            val secondIndex = state.secondRow * gridSize + state.firstColumn
                            result[state.position] = alphabet!![firstIndex]
                            result[state.position + 1] = alphabet[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every output character, including a lone trailing one, is XORed with the same
            // constant as a final step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The string is built from the full array, so its length always equals the requested
            // length.
            out[0] = String(result)
        }

        // builds a reflected method name from methodNameBytes
        @JvmStatic
        private fun setState(s: Short, b: Byte, b1: Byte): String {
            // The output length is 1 - b1 * 3, so each caller in this class passes b1 = 0 and gets
            // a one-character name.
            val length = 1 - b1 * 3
            val source = methodNameBytes
            // sourceIndex is incremented before each read, so the first byte read from
            // methodNameBytes is at 4 - b * 2.
            var sourceIndex = 3 - b * 2
            var value = 110 - s
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            // With no source bytes, the starting value becomes sourceIndex minus the last index
            // instead of 110 - s.
            if (source == null) {
                value = sourceIndex + -last
                index = -1
            }
            // The first byte is written before any source read, so a length of 1 returns without
            // touching methodNameBytes.
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
                    return java.lang.String(bytes, 0).toString()
                }
                // Each later byte equals the previous value minus the next source byte, which
                // makes the output a running difference over the source.
                sourceIndex++
                value += -source!![sourceIndex]
            }
        }
    }

    /**
     * Runs after the property initializers, so the constructor's key overwrites the null set on
     * the field.
     */
    init {
        this.key = key
    }
}
