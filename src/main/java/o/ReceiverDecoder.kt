package o

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

private object ReceiverDecoder : FunctionReferenceImpl(
    1,
    ViewDescriptor::class.java,
    decodeChars(android.os.Process.getElapsedCpuTime().sign + 3, charArrayOf()).intern(),
    decodeChars(100 - TextUtils.getTrimmedLength(""), charArrayOf()).intern(),
    0
), (Any?) -> Any? {

    /**
     * Creates a [ViewDescriptor] for the given view.
     *
     * @param receiver View that the [ViewDescriptor] will be created from.
     * @return The created [ViewDescriptor].
     */
    fun read(receiver: View): ViewDescriptor {
        val viewDescriptor = ViewDescriptor.from(receiver)
        return run {
            viewDescriptor
        }
    }


    override fun invoke(receiver: Any?): Any? {
        return read(receiver as View)
    }
}

private val receiverEncodedData: ByteArray = byteArrayOf()

private inline val dataSeed: Int
    get() = 0x000000dd

// Keys mixed into the two half-rounds of the block cipher.
private val firstShiftKey = '\uc2a8'
private val secondShiftKey = '\uca15'
private val secondRoundKey = '\ued33'
private val firstRoundKey = '\ub11c'

/**
 * Decrypts [blockArray] two characters at a time and returns the first [size] characters.
 */
private fun decodeChars(size: Int, blockArray: CharArray): String {
    val offset = DecodeState()

    val outputBlockArray = CharArray(blockArray.size)
    offset.index = 0

    val block = CharArray(2)
    while (offset.index < blockArray.size) {
        block[0] = blockArray[offset.index]
        block[1] = blockArray[offset.index + 1]

        var hashKey = 58224
        for (round in 0 until 16) {
            val second = block[1]
            // -0x4c03118aa6e3c168L is 0xb3fcee75591c3e98 as a signed long
            val firstMixed = (block[0].code + hashKey) xor
                    ((block[0].code shl 4) + (firstShiftKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
            val firstShifted = block[0].code ushr 5
            block[1] = try {
                val args = arrayOf<Any?>(second.code, firstMixed, firstShifted, firstRoundKey.code)
                var method: Any? = ReflectionCache.methodCache.get(-526705692)
                if (method == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val owner = ReflectionCache.loadClass(
                        3 - (if (convertQuartSecToDecDegrees > 0.0) 1
                        else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                        (zoomControlsTimeout.sign + 40747).toChar(),
                        (android.os.Process.myTid() shr 22) + 1565
                    ) as Class<*>
                    val length = (receiverEncodedData[3] + 1).toByte()
                    val name = decodeBytes(length, length, length)
                    method = owner.getMethod(
                        name,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-526705692, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            val first = block[0]
            val secondMixed = (block[1].code + hashKey) xor
                    ((block[1].code shl 4) + (secondShiftKey.code.toLong() xor -0x4c03118aa6e3c168L).toInt().toChar().code)
            val secondShifted = block[1].code ushr 5
            block[0] = try {
                val args = arrayOf<Any?>(first.code, secondMixed, secondShifted, secondRoundKey.code)
                var method: Any? = ReflectionCache.methodCache.get(-526705692)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        2 - TextUtils.lastIndexOf("", '0', 0),
                        (40748 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar(),
                        1565 - Drawable.resolveOpacity(0, 0)
                    ) as Class<*>
                    val length = (receiverEncodedData[3] + 1).toByte()
                    val name = decodeBytes(length, length, length)
                    method = owner.getMethod(
                        name,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-526705692, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            hashKey -= 40503
        }

        outputBlockArray[offset.index] = block[0]
        outputBlockArray[offset.index + 1] = block[1]

        // Moves the decode state on to the next pair of characters.
        try {
            val args = arrayOf<Any?>(offset, offset)
            var method: Any? = ReflectionCache.methodCache.get(-935861298)
            if (method == null) {
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                val owner = ReflectionCache.loadClass(
                    22 - packedPositionForGroup.sign,
                    (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                    Color.argb(0, 0, 0, 0) + 1603
                ) as Class<*>
                val length = (receiverEncodedData[3] + 1).toByte()
                val key = (-receiverEncodedData[3]).toByte()
                val name = decodeBytes(length, length, key)
                method = owner.getMethod(name, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-935861298, method)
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

    return String(outputBlockArray, 0, size)
}

/**
 * Builds a string from [receiverEncodedData] by accumulating byte deltas starting at [key].
 */
private fun decodeBytes(offset: Byte, size: Byte, key: Byte): String {
    val length = offset * 2 + 1
    var index = size * 4 + 4
    var keyByte = 115 - key

    val outputByteArray = ByteArray(length)
    var byteArrayIndex = 0
    if (receiverEncodedData == null) {
        keyByte = index + keyByte
        index++
    }

    while (true) {
        val nextIndex = byteArrayIndex + 1
        outputByteArray[byteArrayIndex] = keyByte.toByte()
        if (nextIndex == length) {
            return String(outputByteArray, Charsets.ISO_8859_1)
        }
        keyByte += receiverEncodedData[index]
        index++
        byteArrayIndex = nextIndex
    }
}
