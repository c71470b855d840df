package o

import app.EventCatalog

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.lang.reflect.Method
import java.util.LinkedHashMap

class RemoteCallerImpl(deviceID: String, @JvmField @SerializedName(value = "lastUpdated") val lastUpdated: Long?) :
    BaseRemoteCall(deviceID) {
    override fun getRequestType(): EventCatalog.Type {
        val next = readCounter + 45
        typeCounter = next % 128
        val type = EventCatalog.Type.PICTURE_FETCH
        if (next % 2 == 0) {
            // Never taken: the counters always keep this parity
            66 / 0
        }
        return type
    }

    override fun toJson(): String {
        val common = commonFields()
        val extra = extraFields()
        val combinedUpdater: MutableMap<String, String> = LinkedHashMap(common)
        combinedUpdater.putAll(extra)
        val baseUpdate: MutableMap<String, String> = HashMap(combinedUpdater)
        baseUpdate[decode(true, intArrayOf(), byteArrayOf()).intern()] =
            lastUpdated.toString()
        val suitableBaseValues: Collection<String> = baseUpdate.values
        val finalNullStringBaseSet: Set<String?> = setOf(null)
        (suitableBaseValues as MutableCollection<String?>).removeAll(finalNullStringBaseSet)
        val parcelled = JSONObject(baseUpdate as Map<Any?, Any?>).toString()
        val next = typeCounter + 45
        readCounter = next % 128
        if (next % 2 != 0) {
            // Never taken: the counters always keep this parity
            (null as RemoteCallerImpl?)!!.hashCode()
        }
        return parcelled
    }

    override fun toString(): String {
        val parcel = Gson().toJson(this)
        readCounter = (typeCounter + 11) % 128
        return parcel
    }

    companion object {
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        const val SEED_VALUE = 145

        // Counters that only steer branches which are never taken
        private var decodeParity = 0
        private var decodeSeed = 1
        private var readCounter = 0
        private var typeCounter = 1

        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds a string from the packed char table: params holds start, length, shift and rotation
        private fun decode(reverse: Boolean, params: IntArray, mask: ByteArray?): String {
            val cursor = DecodeCursor()
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars: CharArray? = encodedChars
            if (chars != null) {
                val size = chars.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val step = decodeSeed + 41
                    decodeParity = step % 128
                    val c = chars[i]
                    mapped[i] = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(-147554735)
                        if (method == null) {
                            method = (ReflectionCache.read(
                                41 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                1707 - TextUtils.getTrimmedLength("")
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-147554735, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mapped
            }
            var result = CharArray(length)
            System.arraycopy(chars, start, result, 0, length)
            if (mask != null) {
                val step = decodeSeed + 75
                decodeParity = step % 128
                val out = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (true) {
                    if (cursor.index >= length) {
                        result = out
                        break
                    }
                    val flag = mask[cursor.index]
                    if (flag.toInt() == 1) {
                        val position = cursor.index
                        val current = result[cursor.index]
                        out[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(-95519441)
                            if (method == null) {
                                val type = ReflectionCache.read(
                                    Color.blue(0) + 3,
                                    Color.green(0).toChar(),
                                    865 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                ) as Class<*>
                                val low: Byte = 0
                                val high = low
                                method = type.getMethod(
                                    buildMethodName(low, high.toShort(), high.toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(-95519441, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = cursor.index
                        val current = result[cursor.index]
                        out[position] = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            var method = ReflectionCache.methodCache.get(1704763257)
                            if (method == null) {
                                val offset = 2 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val minVolume = AudioTrack.getMinVolume()
                                val type = ReflectionCache.read(
                                    offset,
                                    (10171 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                                    1271 - TextUtils.indexOf("", '0', 0, 0)
                                ) as Class<*>
                                val low: Byte = 0
                                val high = (low + 1).toByte()
                                method = type.getMethod(
                                    buildMethodName(low, high.toShort(), (high - 1).toByte().toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methodCache.put(1704763257, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = out[cursor.index]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(-599858753)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                (Process.myPid() shr 22) + 3,
                                (17997 - TextUtils.indexOf("", '0', 0)).toChar(),
                                1415 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val low: Byte = 0
                            val high = (low + 5).toByte()
                            method = type.getMethod(
                                buildMethodName(low, high.toShort(), (high - 5).toByte().toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methodCache.put(-599858753, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1]
                    cursor.index++
                }
                result = reversed
            }
            if (shift > 0) {
                cursor.index = 0
                val step = decodeSeed + 49
                decodeParity = step % 128
                while (cursor.index < length) {
                    val next = decodeParity + 71
                    decodeSeed = next % 128
                    if (next % 2 == 0) {
                        // Never taken: the counters always keep this parity
                        result[cursor.index] = result[cursor.index] + params[5]
                        cursor.index = cursor.index ushr 0
                    } else {
                        result[cursor.index] = result[cursor.index] - params[2]
                        cursor.index = cursor.index + 1
                    }
                }
            }
            return String(result)
        }

        // Builds a reflective method name from the EMPTY_BYTES table
        private fun buildMethodName(offset: Byte, base: Short, lengthFactor: Short): String {
            var value = base + 112
            var keyIndex = 4 - offset * 3
            val key = EMPTY_BYTES
            val length = 1 - lengthFactor * 4
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (key == null) {
                value = keyIndex++ + -value
            }
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = key[keyIndex]
                position++
                keyIndex++
                value += -step
            }
        }
    }
}
