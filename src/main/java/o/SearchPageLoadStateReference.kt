/*
 * Wraps SearchPage.onLoadStateChanged as a two-argument Kotlin function reference bound to a given
 * receiver. invoke casts both arguments to Boolean and dispatch calls the static SearchPage method
 * with the receiver cast to SearchPage. At construction the reference gets arity 2, SearchPage as
 * its owner and flags 0, and decodeChars produces its name and signature strings. decodeChars runs
 * each input char through a method loaded by reflection, mixes the result with cipherKey and
 * builds the output string. Reflected Method objects are cached in ReflectionCache.methods by
 * integer id, and decodeName supplies the name of one of them from nameBytes.
 */
package o

import kotlin.jvm.internal.FunctionReferenceImpl

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function2
/**
 * 指向 SearchPage 中带两个布尔参数方法的函数引用
 */
internal class SearchPageLoadStateReference(boundReceiver: Any?) : FunctionReferenceImpl(
    2,
    boundReceiver,
    SearchPage::class.java,
    run {
        /**
         * The name key is a platform call result plus a constant. decodeChars returns its result
         * through out[0], which is cast to String and interned so equal names share one instance.
         */
        val key = TextUtils.lastIndexOf("", '0', 0, 0) + 10358
        val data = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeChars(key, data, out)
        (out[0] as String).intern()
    },
    run {
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        // The key subtracts the sign of the thread CPU time. For any positive time the key is
        // 30114 - 1 = 30113; at exactly -1 it stays 30114.
        val key = 30114 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val data = charArrayOf()
        val out = arrayOfNulls<Any>(1)
        decodeChars(key, data, out)
        (out[0] as String).intern()
    },
    0
), Function2<Any?, Any?, Any?> {

    // Casts the bound receiver to SearchPage, so a receiver of any other type fails with
    // ClassCastException. Both flags are passed through unchanged and in the same order.
    fun dispatch(finish: Boolean, cast: Boolean) {
        val step = stepState + 63
        stepCounter = step % 128
        SearchPage.onLoadStateChanged(receiver as SearchPage, finish, cast)
        val next = stepCounter + 79
        stepState = next % 128
        if ((if (next % 2 == 0) 17 else 72) != 72) {
            val trap = 91 / 0
        }
    }

    // Entry point for Function2 callers. Both arguments must be Boolean, and a null or any other
    // type fails the cast. Each branch sets the result to Unit, because dispatch returns nothing.
    override fun invoke(finish: Any?, cast: Any?): Any? {
        val step = stepState + 113
        stepCounter = step % 128
        val primitive: Unit
        if ((if (step % 2 != 0) 75 else 20) != 75) {
            dispatch(finish as Boolean, cast as Boolean)
            primitive = Unit
        } else {
            dispatch(finish as Boolean, cast as Boolean)
            primitive = Unit
            val trap = 8 / 0
        }
        return primitive
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 102

        /**
         * decodeCount is only read in this file, so it stays 0. Every step derived from it is
         * therefore 0 + 57 = 57 or 0 + 77 = 77.
         */
        private var decodeCount = 0
        private var decodeStep = 1
        private var stepCounter = 0
        private var stepState = 1
        /**
         * Only read. It is mixed into every decoded value in the xor branch.
         */
        private var cipherKey = 563236875783628813L

        /**
         * 借助反射取得的方法把加密的字符数组解密为字符串，结果写入 out[0]
         */
        private fun decodeChars(key: Int, data: CharArray, out: Array<Any?>) {
            // One CipherState carries the key and the running index through both phases. The same
            // object is passed to every reflected call.
            val state = CipherState()
            state.key = key
            val length = data.size
            val decoded = LongArray(length)
            state.index = 0
            // First phase: one pass per input char, ending once state.index reaches data.size. No
            // line here changes the index, so progress depends on the reflected (state, state)
            // call made after each char.
            while (true) {
                if ((if (state.index < data.size) 0 else 1) != 0) {
                    // Second phase: each decoded Long becomes a Char by keeping its low 16 bits
                    // (Long to Int, then Int to Char). Reaching data.size ends this phase and
                    // writes the result to out[0].
                    val chars = CharArray(length)
                    state.index = 0
                    val step = decodeCount + 57
                    decodeStep = step % 128
                    while (true) {
                        if ((if (state.index < data.size) 83 else 96) != 83) {
                            out[0] = String(chars)
                            return
                        }
                        chars[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // The Method is looked up once and cached under this id, and later
                            // calls reuse it. It is invoked as a static method (null receiver)
                            // with the same state object in both arguments.
                            var method = ReflectionCache.methods.get(1149731116)
                            if (method == null) {
                                method = (ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 41,
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    1707 - TextUtils.indexOf("", "", 0, 0)
                                ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(1149731116, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Reflection wraps failures of the invoked method. Rethrowing the
                            // cause surfaces the method's own exception; a throwable with no cause
                            // is rethrown as is.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                }
                val step = decodeCount + 77
                decodeStep = step % 128
                // Because decodeCount never changes, step is always 77, which is odd. This branch
                // is therefore skipped, and the xor path below handles every char.
                if (step % 2 == 0) {
                    val index = state.index
                    val c = data[state.index]
                    val value: Long = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = ReflectionCache.methods.get(-551805195)
                        if (method == null) {
                            val cipherClass = ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 4,
                                (39134 - TextUtils.getTrimmedLength("")).toChar(),
                                TextUtils.getTrimmedLength("") + 233
                            ) as Class<*>
                            val zero: Byte = 0
                            val zeroCopy: Byte = zero
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zeroCopy.toInt(), zeroCopy, nameOut)
                            // The method is resolved with the parameter types (int, Object,
                            // Object), which match the args built above: the char code, then state
                            // twice.
                            method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551805195, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decoded[index] = value * (cipherKey / -738701544849794623L)
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methods.get(1149731116)
                        if (method == null) {
                            val classId = (ViewConfiguration.getLongPressTimeout() shr 16) + 41
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            method = (ReflectionCache.loadClass(
                                classId,
                                (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1).toChar(),
                                (ViewConfiguration.getPressedStateDuration() shr 16) + 1707
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(1149731116, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Reached for every char. The char code and state go to the reflected method, and
                // its Long result is xored with a value derived from cipherKey before being stored
                // at the current index.
                val index = state.index
                val c = data[state.index]
                val value: Long = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            3 - KeyEvent.keyCodeFromString(""),
                            (39133 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            233 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val zeroCopy: Byte = zero
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zeroCopy.toInt(), zeroCopy, nameOut)
                        method = cipherClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = value xor (cipherKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        // The loadClass arguments come from thread and process values. Because the
                        // result is cached, they are computed only on the first call for this id.
                        method = (ReflectionCache.loadClass(
                            41 - (android.os.Process.myTid() shr 22),
                            (android.os.Process.getGidForName("") + 1).toChar(),
                            1707 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        /**
         * 由 nameBytes 解码出方法名，结果写入 out[0]
         */
        private fun decodeName(offset: Int, base: Int, count: Byte, out: Array<Any?>) {
            // Builds count * 3 + 1 bytes. The first byte is derived from base, and each later byte
            // is the previous value minus the next nameBytes byte, read from position 4 - offset *
            // 3 onward.
            var pos = 4 - offset * 3
            var value = base * 2 + 111
            val source = nameBytes
            // With the (0, 0, 0) call used above, size is 1 and last is 0, so the loop writes one
            // byte and returns before reading nameBytes.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (source == null) {
                var next = pos
                next++
                index = 0
                value = -pos + value
                pos = next
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so the
                    // string length equals size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                index++
                val b = source[pos]
                pos++
                value = -b + value
            }
        }
    }
}
