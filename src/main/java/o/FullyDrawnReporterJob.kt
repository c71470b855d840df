/*
 * Runs a suspendable load that yields the DirectoryEntry list for one Directory.Kind. invoke
 * passes the scope and continuation to execute, which builds a fresh copy through create and
 * starts it with invokeSuspend(Unit). invokeSuspend is a label-driven state machine. On first
 * entry it asks the owner's plugin for contacts or companies, and it stores label 1 or 2 before
 * the call so a resume lands in the matching branch. Any other label throws an
 * IllegalStateException whose text comes from decodeChars. That method resolves static helpers by
 * reflection, caches them in ReflectionCache.methods and gets their names from decodeBytes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "INVISIBLE_ABSTRACT_MEMBER_FROM_SUPER_ERROR", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "NOTHING_TO_OVERRIDE")
package o

import kotlin.coroutines.intrinsics.CoroutineSingletons
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
/**
 * 按 [Directory.Kind] 加载条目列表的协程体
 */
internal class FullyDrawnReporterJob(
    private val kind: Directory.Kind,
    private val owner: DirectoryRepository,
    completion: Continuation<in FullyDrawnReporterJob>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Companion fields are shared by every instance; the counter fields are rewritten on most
     * calls of the class's methods.
     */
    companion object {

        const val MARKER = 131

        @JvmField
        val KEY_BYTES = byteArrayOf()

        /**
         * 由 [KEY_BYTES] 还原反射所用的方法名，结果写入 out[0]
         */
        private fun decodeBytes(count: Byte, position: Byte, start: Short, out: Array<Any?>) {
            // Output has count * 4 + 1 bytes. The first byte is start + 107, and each later byte
            // adds the next KEY_BYTES value, read from index position * 4 + 4 onward, to a running
            // sum. For example, count 1 gives 5 bytes built from 4 consecutive values.
            val length = count * 4 + 1
            var value = start + 107
            var index = position * 4 + 4
            val source: ByteArray = KEY_BYTES
            val bytes = ByteArray(length)
            var filled: Int
            if (source == null) {
                val previous = index
                index++
                value += previous
                filled = 0
            } else {
                filled = 0
            }
            while (true) {
                val next = filled + 1
                // toByte keeps only the low 8 bits of the running sum, so a large sum wraps around
                // instead of failing.
                bytes[filled] = value.toByte()
                if (next == length) {
                    // The String constructor with hibyte 0 maps each byte to the char with the
                    // same low 8 bits, giving characters in 0..255 with no charset lookup.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = source[index]
                index++
                value += step
                filled = next
            }
        }

        private var charTable: CharArray? = charArrayOf()

        private var CHAR_KEY: Char = '\uB739'

        /**
         * 解码加密字符串，结果写入 out[0]
         */
        private fun decodeChars(offset: Byte, source: CharArray, length: Int, out: Array<Any?>) {
            // state carries the pair position, the two chars and the row and column values; the
            // same object is passed several times to each reflected helper and read afterwards by
            // the branches below.
            val state = CipherState()
            var table: CharArray? = charTable
            // When charTable is set, each char is replaced by the Char that the cached reflected
            // method returns for its code. table becomes a fresh mapped copy, and charTable itself
            // is left unchanged.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val i2 = sTempIndexB + 49
                    sTempIndexA = i2 % 128
                    val i3 = i2 % 2
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        // Method lookups are keyed by fixed ints in ReflectionCache.methods. The
                        // class is loaded and the name decoded only on the first miss, and later
                        // calls reuse the stored Method.
                        var method: Any? = ReflectionCache.methods.get(-270175727)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                3 - View.MeasureSpec.getMode(0),
                                (44459 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1269
                            ) as Class<*>
                            val b1 = (KEY_BYTES[2] + 1).toByte()
                            val b2 = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b1, b2, (b2 + 2).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-270175727, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // A reflective invoke wraps any thrown exception in
                        // InvocationTargetException, so its cause is rethrown to expose the
                        // helper's own exception; a failure with no cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            // CHAR_KEY goes through the same int-to-Char helper, and the resulting code is used as
            // gridSize, the row width of table. Positions in table are therefore row * gridSize +
            // column.
            val key: Char = CHAR_KEY
            val gridSize: Char
            try {
                val args = arrayOf<Any?>(key.code)
                var method: Any? = ReflectionCache.methods.get(-270175727)
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        3 - View.resolveSizeAndState(0, 0, 0),
                        (44459 - TextUtils.getOffsetBefore("", 0)).toChar(),
                        Drawable.resolveOpacity(0, 0) + 1269
                    ) as Class<*>
                    val b1 = (KEY_BYTES[2] + 1).toByte()
                    val b2 = b1
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(b1, b2, (b2 + 2).toByte().toShort(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-270175727, method)
                }
                gridSize = (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // When length is odd, the last char has no partner, so it is only shifted down by
            // offset and the pairs stop at length - 1. For example, length 47 gives pairLength 46,
            // and index 46 is handled alone.
            val newArray = CharArray(length)
            val parity = length % 2
            val pairLength: Int
            if (parity == 0) {
                pairLength = length
            } else {
                pairLength = length - 1
                newArray[pairLength] = (source[pairLength].code - offset).toChar()
            }
            // Chars are processed two at a time while state.position < pairLength, so input of
            // length 0 or 1 skips the table entirely.
            if (pairLength > 1) {
                state.position = 0
                while (state.position < pairLength) {
                    val i4 = sTempIndexA + 5
                    sTempIndexB = i4 % 128
                    val i5 = i4 % 2
                    state.firstChar = source[state.position]
                    state.secondChar = source[state.position + 1]
                    // A pair of equal chars is not looked up in table; both chars are just shifted
                    // down by offset.
                    if (state.firstChar == state.secondChar) {
                        val i6 = sTempIndexA + 47
                        sTempIndexB = i6 % 128
                        val i7 = i6 % 2
                        newArray[state.position] = (state.firstChar.code - offset).toChar()
                        newArray[state.position + 1] = (state.secondChar.code - offset).toChar()
                    } else {
                        val checkValue: Int
                        try {
                            // This helper gets state and gridSize several times and returns an
                            // int, which is compared with state.secondColumn to choose one of the
                            // three branches below.
                            val args = arrayOf<Any?>(
                                state,
                                state,
                                gridSize.code,
                                state,
                                state,
                                gridSize.code,
                                state,
                                state,
                                gridSize.code,
                                state,
                                state,
                                gridSize.code,
                                state
                            )
                            var method: Any? = ReflectionCache.methods.get(540449222)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    43 - ExpandableListView.getPackedPositionGroup(0L),
                                    (50483 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    Color.argb(0, 0, 0, 0) + 320
                                ) as Class<*>
                                val b1 = (KEY_BYTES[2] + 1).toByte()
                                val b2 = b1
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(b1, b2, (b2 + 3).toByte().toShort(), name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(540449222, method)
                            }
                            checkValue = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // When the result equals secondColumn, a second reflected helper supplies
                        // the table index for the first char. The second char comes from secondRow
                        // * gridSize + secondColumn.
                        if (checkValue == state.secondColumn) {
                            val firstIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state,
                                    state,
                                    gridSize.code,
                                    gridSize.code,
                                    state,
                                    state,
                                    gridSize.code,
                                    gridSize.code,
                                    state,
                                    gridSize.code,
                                    state
                                )
                                var method: Any? = ReflectionCache.methods.get(-761177570)
                                if (method == null) {
                                    val i6 = 2 - TextUtils.indexOf("", '0', 0)
                                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val cls = ReflectionCache.loadClass(
                                        i6,
                                        (12496 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                        1578 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                                    ) as Class<*>
                                    val b1 = (KEY_BYTES[2] + 1).toByte()
                                    val b2 = b1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(b1, b2, b2.toShort(), name)
                                    method = cls.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(-761177570, method)
                                }
                                firstIndex = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            newArray[state.position] = table!![firstIndex]
                            newArray[state.position + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // For a pair in the same row, both columns move one step left with
                            // wrap-around, and the new columns are written back into state. With
                            // gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                            state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                            val firstIndex = state.firstRow * gridSize.code + state.firstColumn
                            val secondIndex = state.secondRow * gridSize.code + state.secondColumn
                            newArray[state.position] = table!![firstIndex]
                            newArray[state.position + 1] = table[secondIndex]
                        } else {
                            // Otherwise each char takes the other char's column within its own
                            // row. For example, with gridSize 5, rows 1 and 3 and columns 0 and 2
                            // give indices 1*5+2 = 7 and 3*5+0 = 15.
                            val firstIndex = state.firstRow * gridSize.code + state.secondColumn
                            val secondIndex = state.secondRow * gridSize.code + state.firstColumn
                            newArray[state.position] = table!![firstIndex]
                            newArray[state.position + 1] = table[secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            // Every output char, including an unpaired last one, is XORed with 0x359a as the final
            // step, so this pass must run after the pair loop.
            for (index in 0 until length) {
                newArray[index] = (newArray[index].code xor 0x359a).toChar()
            }
            out[0] = String(newArray)
        }

        private var sTempIndexA = 0

        private var sTempIndexB = 1

        private var counterA = 0

        private var counterB = 1
    }

    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspendCoroutineUninterceptedOrReturn = CoroutineSingletons.COROUTINE_SUSPENDED
        var SyntheticClass: Any? = result
        // Label 0 is the first entry, and labels 1 and 2 mark a pending contacts or companies
        // fetch; any other label is an invalid resume.
        val state = label
        if (state != 0) {
            val i1 = counterB + 67
            counterA = i1 % 128
            val i2 = i1 % 2
            if (state != 1) {
                if (state != 2) {
                    // For an unknown label, the message comes from decodeChars and the exception
                    // is thrown; no value is returned.
                    val b = (65 - TextUtils.getOffsetBefore("", 0)).toByte()
                    val charArray = charArrayOf()
                    val i4 = 47 - ExpandableListView.getPackedPositionType(0L)
                    val args = arrayOfNulls<Any>(1)
                    decodeChars(b, charArray, i4, args)
                    val message = (args[0] as String).intern()
                    throw IllegalStateException(message)
                }
                val i3 = counterB + 1
                counterA = i3 % 128
                if (i3 % 2 == 0) {
                    // A resumed Result.Failure is rethrown, so the caller sees the fetch's
                    // exception instead of a list.
                    if (SyntheticClass is Result.Failure) {
                        throw SyntheticClass.exception
                    }
                } else {
                    val failed = SyntheticClass is Result.Failure
                    throw null!!
                }
                val i5 = counterB + 87
                counterA = i5 % 128
                val i6 = i5 % 2
                // On success the resumed value is the fetched list, and it becomes the coroutine's
                // result.
                return SyntheticClass as List<DirectoryEntry>
            }
            // On a label 1 resume, control passes this failure check and reaches the final return
            // of the resumed list.
            if (SyntheticClass is Result.Failure) {
                throw SyntheticClass.exception
            }
        } else {
            // The first entry also rethrows a failure passed in, before any fetch starts.
            if (SyntheticClass is Result.Failure) {
                throw SyntheticClass.exception
            }
            when (kind) {
                Directory.Kind.CONTACT -> {
                    val plugin = DirectoryRepository.getClient(owner).getPlugin()
                    // label is set before the call so that, if fetchContacts suspends, the resume
                    // enters the label 1 branch.
                    label = 1
                    SyntheticClass = DirectoryPlugin.Calls.fetchContacts(plugin, this, null)
                    // COROUTINE_SUSPENDED is passed up unchanged; any other value is the finished
                    // list, which falls through to the return at the end.
                    when (SyntheticClass) {
                        suspendCoroutineUninterceptedOrReturn -> {
                            val i = counterB + 41
                            counterA = i % 128
                            val i1 = i % 2
                            return suspendCoroutineUninterceptedOrReturn
                        }
                    }
                }

                else -> {
                    val i2 = counterA + 29
                    counterB = i2 % 128
                    // Kinds other than CONTACT and COMPANY get a new empty ArrayList at once, with
                    // no plugin call and label left at 0.
                    if (kind != Directory.Kind.COMPANY) {
                        return ArrayList<DirectoryEntry>()
                    }
                    val plugin = DirectoryRepository.getClient(owner).getPlugin()
                    // label 2 is stored before fetchCompanies so that a suspended call resumes in
                    // the label 2 branch.
                    label = 2
                    SyntheticClass = DirectoryPlugin.Calls.fetchCompanies(plugin, this, null)
                    when (SyntheticClass) {
                        suspendCoroutineUninterceptedOrReturn -> {
                            return suspendCoroutineUninterceptedOrReturn
                        }
                    }
                    // A fetch that completes without suspending returns its list directly.
                    return SyntheticClass as List<DirectoryEntry>
                }
            }
        }
        return SyntheticClass as List<DirectoryEntry>
    }

    private fun execute(
        context: CoroutineScope?,
        completion: Continuation<in List<DirectoryEntry>>?,
    ): Any? {
        val i = counterB + 33
        counterA = i % 128
        val outcome: Any?
        if (i % 2 == 0) {
            // A fresh job bound to the given completion runs its first step with Unit, so this
            // instance acts only as a factory and its own label does not advance.
            outcome = (this.create(context, completion) as
                    FullyDrawnReporterJob).invokeSuspend(Unit)
        } else {
            outcome = (this.create(context, completion) as
                    FullyDrawnReporterJob).invokeSuspend(Unit)
            val i1 = 98 / 0
        }
        val i2 = counterA + 81
        counterB = i2 % 128
        if (i2 % 2 != 0) return outcome
        val i3 = 65 / 0
        return outcome
    }

    override fun create(result: Any?, completion: Continuation<*>?): Continuation<Unit> {
        // create ignores result and copies kind and owner into a new instance. Each start
        // therefore begins at label 0 with its own continuation.
        val job = FullyDrawnReporterJob(
            kind,
            owner,
            completion as Continuation<in FullyDrawnReporterJob>?
        ) as Continuation<Unit>
        val i = counterB + 77
        counterA = i % 128
        if (i % 2 == 0)
            return job
        throw null!!
    }

    /**
     * 调用函数式协程
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = counterA + 57
        counterB = i % 128
        val i1 = i % 2
        // p1 must be a CoroutineScope or null and p2 a continuation for the list; any other types
        // fail these casts with a ClassCastException.
        val outcome =
            execute(
                p1 as CoroutineScope?,
                p2 as Continuation<in List<DirectoryEntry>>?
            )
        val i2 = counterB + 41
        counterA = i2 % 128
        if (i2 % 2 == 0) return outcome
        try {
            val i3 = 19 / 0
            return outcome
        } catch (e: Throwable) {
            throw e
        }
    }

}
