/*
 * Supplies a one-argument function reference that turns a View into an EngineRouter through
 * EngineRouter.create, with its name and signature strings rebuilt at construction by decodeChars.
 * decodeChars undoes a pair-wise table cipher and then XORs every character. The table, the key
 * and the row and column lookups come from static methods found by reflection and cached in
 * ReflectionCache. The shared INSTANCE is built during companion initialization, so every
 * companion field that decodeChars reads has to be initialized above it.
 */
package app

import android.view.View
import java.lang.reflect.Method
import o.CipherState
import o.ReflectionCache

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import o.EngineRouter
internal class EngineRouterReference : FunctionReferenceImpl(
    1,
    EngineRouter::class.java,
    decodeChars(15, charArrayOf(), 4).intern(),
    decodeChars(91, charArrayOf(), 86).intern(),
    0
), Function1<Any?, Any?> {

    /**
     * The argument is cast to View, so a null or non-View argument throws; the index updates
     * before and after keep both counters within 0..127 and do not change the returned value.
     */
    override fun invoke(p1: Any?): Any {
        val readIndex = (writeIndex + 45) % 128
        Companion.readIndex = readIndex
        val lambdaResult = read(p1 as View)
        val writeIndex = (readIndex + 83) % 128
        Companion.writeIndex = writeIndex
        return lambdaResult
    }

    fun read(centerPoint: View): EngineRouter {
        val writeIndex = (readIndex + 113) % 128
        Companion.writeIndex = writeIndex
        val result = EngineRouter.create(centerPoint)
        val newWriteIndex = (readIndex + 3) % 128
        Companion.writeIndex = newWriteIndex
        return result
    }

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf(

        )
        private val cipherChars: CharArray? = CharArray(0)
        @JvmField
        val keySeed: Int = 107
        private val seedChar: Char = '\ub73a'
        private var stateC: Int = 0
        private var stateD: Int = 1
        private var readIndex: Int = 0
        private var writeIndex: Int = 1

        /**
         * Companion initializers run in declaration order, so INSTANCE, whose constructor calls
         * decodeChars, stays after cipherChars and seedChar.
         */
        @JvmField
        val INSTANCE: EngineRouterReference = EngineRouterReference()

        // Расшифровка строки: пары символов переставляются по таблице cipherChars, затем XOR
        private fun decodeChars(
            controlBlock: Byte,
            input: CharArray,
            size: Int
        ): String {
            // Each table entry goes through invertByte; if cipherChars is null the table is null,
            // and the first unequal pair fails at table!!.
            val table: CharArray? = cipherChars?.let {
                stateC = (stateD + 1) % 128
                CharArray(it.size).also { out ->
                    for (i in out.indices) out[i] = invertByte(it[i].code)
                    stateD = (stateC + 27) % 128
                }
            }

            // The key is the row width of the table: cells are addressed as row * key + column.
            val key = invertByte(seedChar.code).code

            val buf = CharArray(size)

            // если длина нечётная, последний «неполный» символ декодируем прямо
            var limit = size
            if (size % 2 != 0) {
                limit = size - 1
                buf[limit] = (input[limit].code - controlBlock).toChar()
            }

            if (limit > 1) {
                val pair = CipherState().apply { write = 0 }
                stateC = (stateD + 15) % 128
                // Input is consumed two characters at a time up to limit, so input must hold at
                // least size characters.
                while (pair.write < limit) {
                    pair.first = input[pair.write]
                    pair.read = input[pair.write + 1]

                    if (pair.first == pair.read) {
                        // дубли в паре просто вычитаем controlBlock
                        buf[pair.write] = (pair.first.code - controlBlock).toChar()
                        buf[pair.write + 1] = (pair.read.code - controlBlock).toChar()
                    } else {
                        val k = invokeMatrix(pair, key)
                        // When the lookup result matches the second column, the first character
                        // comes from the index given by invokeMatrixAlt and the second from the
                        // second row and column.
                        if (k == pair.secondColumn) {
                            stateC = (stateD + 119) % 128
                            val start = invokeMatrixAlt(pair, key)
                            val offset = pair.secondRow * key + pair.secondColumn
                            buf[pair.write] = table!![start]
                            buf[pair.write + 1] = table!![offset]
                        } else if (pair.firstRow == pair.secondRow) {
                            // Same row: both columns move one place left with wrap-around; with
                            // key 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            pair.firstColumn = (pair.firstColumn + key - 1) % key
                            pair.secondColumn = (pair.secondColumn + key - 1) % key

                            val idx1 = pair.firstRow * key + pair.firstColumn
                            val idx2 = pair.secondRow * key + pair.secondColumn
                            buf[pair.write] = table!![idx1]
                            buf[pair.write + 1] = table!![idx2]
                        } else {
                            // Different rows: the columns are swapped, so each character takes its
                            // own row and the other character's column.
                            val idx1 = pair.firstRow * key + pair.secondColumn
                            val idx2 = pair.secondRow * key + pair.firstColumn
                            buf[pair.write] = table!![idx1]
                            buf[pair.write + 1] = table!![idx2]
                        }
                    }
                    pair.write += 2
                }
            }

            // финальный XOR 0x359A
            var i = 0
            while (i < size) {
                buf[i] = (buf[i].code xor 0x359A).toChar()
                i++
                stateD = (stateC + 39) % 128
            }
            return String(buf)
        }

        /* Методы, найденные рефлексией, кэшируются в ReflectionCache. */

        //  invertByte(Character) -> Character
        private fun invertByte(b: Int): Char {
            // Resolves a static method on a class from ReflectionCache.read, caches it under a
            // fixed key and calls it; the catch rethrows the cause, so the called method's own
            // exception surfaces instead of the reflective wrapper.
            try {
                val m = ReflectionCache.methodCache.get(-270175727)
                    ?: (ReflectionCache.read(3, 44459.toChar(),
                        1269
                    ) as Class<*>).getMethod(unpackBytes(0, 0, 2), Int::class.java).also {
                        ReflectionCache.methodCache.put(-270175727, it)
                    }
                return (m as Method).invoke(null, b) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        //  matrixKeyLookup(13 args)
        private fun invokeMatrix(opt: CipherState, key: Int): Int {
            try {
                // Same cache-then-reflect pattern with thirteen parameters; the one CipherState
                // and the key fill every slot, and decodeChars reads the pair's row and column
                // fields after the call.
                val m = ReflectionCache.methodCache.get(540449222)
                    ?: (ReflectionCache.read(43, 50484.toChar(),
                        320
                    ) as Class<*>).getMethod(unpackBytes(0, 0, 3), Object::class.java, Object::class.java, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Object::class.java
                    ).also { ReflectionCache.methodCache.put(540449222, it) }
                return (m as Method).invoke(null, opt, opt, key, opt, opt, key, opt, opt, key, opt, opt, key, opt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        //  matrixKeyAlt(11 args)
        private fun invokeMatrixAlt(opt: CipherState, key: Int): Int {
            try {
                // Eleven-parameter variant of the same lookup, used only in the branch where the
                // result matches the second column.
                val m = ReflectionCache.methodCache.get(-761177570)
                    ?: (ReflectionCache.read(3, 12495.toChar(),
                        1577
                    ) as Class<*>).getMethod(unpackBytes(0, 0, 0), Object::class.java, Object::class.java, Integer.TYPE, Integer.TYPE, Object::class.java, Object::class.java, Integer.TYPE, Integer.TYPE, Object::class.java, Integer.TYPE, Object::class.java
                    ).also { ReflectionCache.methodCache.put(-761177570, it) }
                return (m as Method).invoke(null, opt, opt, key, key, opt, opt, key, key, opt, key, opt) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Widens count to Short for the builder below.
         */
        private fun unpackBytes(offset: Int, count: Int, base: Int): String = unpackBytes(offset, count.toShort(), base)

        // Собирает имя метода из encodedBytes
        private fun unpackBytes(
            offset: Int,
            count: Short,
            base: Int
        ): String {
            // Builds size = 1 - count * 3 bytes: each pass stores value as a byte, then subtracts
            // the next source byte; with count 0 the size is 1 and the first pass returns before
            // source is read.
            var position = 3 - offset * 4
            var value = base + 107
            val size = 1 - count * 3
            val source: ByteArray? = encodedBytes
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            // With no source, value restarts at position minus last.
            if (source == null) {
                value = position + -last
                index = -1
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -source!![position]
            }
        }
    }
}
