/*
 * Collects API results from a flow and reports each one to the PermissionChecker's listener as
 * either success or a numeric failure code. A failed result, or a payload that the binder rejects,
 * is turned into a code by BridgePermission.codeOf, parsed as base 10, with -100 used when parsing
 * fails. A successful result may first go through a key check on the binder from
 * ComponentRegistry, and a null payload then counts as success without verification. The companion
 * holds a character table, two flags and a key that decryptString uses to build strings through
 * reflectively loaded static methods, which are cached in ReflectionCache by integer id.
 */
package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

internal class MediaResultCollector(private val checker: PermissionChecker) : FlowCollector<ApiResult<Payload>> {
    override suspend fun emit(value: ApiResult<Payload>) {
        if (!value.isSuccessful()) {
            checker.trace()
            val state = checker.listener()
            val code: String = BridgePermission.codeOf(value.code())
            // The code string is parsed as a base-10 number, so "403" reaches onFailure as 403,
            // while any non-numeric code becomes -100.
            state.onFailure(code.toIntOrNull(10) ?: -100)
            return
        }
        // The same binder instance is used for both the key check and payload verification.
        val binder = ComponentRegistry.instance().binder()
        val type = PermissionChecker.typeOf(checker)
        // The key check is skipped only for the decoded type while the proxy state is disabled
        if (type != decryptString(null, byteArrayOf(), 127 - View.combineMeasuredStates(0, 0), null).intern()
            || ProxyState.isEnabled()
        ) {
            binder.verifyKey(
                decryptString(null, byteArrayOf(), 127 - (ViewConfiguration.getFadingEdgeLength() shr 16), null).intern()
            )
            checker.trace()
        }
        // A null payload ends here with onSuccess, so verify on the next lines only ever receives
        // non-null data.
        if (value.data() == null) {
            checker.trace()
            checker.listener().onSuccess()
            return
        }
        checker.trace()
        val granted = binder.verify(value.data()!!)
        if (granted) {
            checker.trace()
            checker.listener().onSuccess()
        } else {
            checker.trace()
            BridgePermission.codeOf(value.code())
            val state = checker.listener()
            // This failure path maps the code exactly as the unsuccessful-result path above does.
            val code: String = BridgePermission.codeOf(value.code())
            state.onFailure(code.toIntOrNull(10) ?: -100)
        }
    }

    companion object {
        @JvmField
        val bytes = byteArrayOf()
        @JvmField
        val xorKey = 0xd5
        /**
         * When writeFlag is true, decryptString reads the data byte array; otherwise iconFlag
         * chooses between the indices char array and the codes int array.
         */
        private var writeFlag = true
        private var iconFlag = true
        private var readChars = charArrayOf()
        /**
         * This value is passed to a reflective method, and the Int it returns is the shift
         * subtracted from every output character.
         */
        private var customResultCode = 1750093931

        // Decodes an obfuscated string through the character table and reflectively loaded helpers.
        private fun decryptString(codes: IntArray?, data: ByteArray?, offset: Int, indices: CharArray?): String {
            // The index and length live in DecodeState so that the reflective call in the loop can
            // advance them.
            val state = DecodeState()
            val source = readChars
            val table = CharArray(source.size)
            // Builds a table the same size as readChars by mapping each source character's code
            // through a cached static method.
            for (i in source.indices) {
                val c = source[i]
                val charValue: Char
                try {
                    // Each method is looked up once by its id and then stored, so later calls skip
                    // the class load and getMethod.
                    var method = ReflectionCache.methods.get(898008510)
                    if (method == null) {
                        method = (ReflectionCache.load(
                            TextUtils.getOffsetBefore("", 0) + 20,
                            (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                            1686 - android.os.Process.getGidForName("")
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(898008510, method)
                    }
                    charValue = (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the underlying cause, so a failure inside the invoked method
                    // reaches the caller rather than the reflection wrapper.
                    throw e.cause ?: e
                }
                table[i] = charValue
            }
            val key = customResultCode
            val shift: Int
            try {
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val first = 3 - TextUtils.getOffsetAfter("", 0)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val cls = ReflectionCache.load(
                        first,
                        (currentThreadTimeMillis.compareTo(-1L) + 53770).toChar(),
                        Color.green(0) + 1562
                    ) as Class<*>
                    method = cls.getMethod(encryptChunk(0, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                // The shift is computed once per call and applies to every character of the
                // output.
                shift = (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!writeFlag) {
                if (iconFlag) {
                    state.length = indices!!.size
                    val out = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Input is read from its last element backwards, so the output is
                        // reversed; for example, with offset 127, an index char of code 130
                        // selects table[3], and that entry's code minus shift becomes the output
                        // char.
                        out[state.index] = (table[indices[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        try {
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val cls = ReflectionCache.load(
                                    -16777213 - Color.rgb(0, 0, 0),
                                    (44458 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                    1269 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                method = cls.getMethod(encryptChunk(0, 0, 1), Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            // Advances the decode position
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    return String(out)
                }
                // This path needs codes to be non-null, and it subtracts offset from each int in
                // the same way the indices path does.
                state.length = codes!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    out[state.index] = (table[codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                    // Unlike the other two paths, this one advances the position directly rather
                    // than through a reflective call.
                    state.index = state.index + 1
                }
                return String(out)
            } else {
                state.length = data!!.size
                val out = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // The data path adds offset instead of subtracting it; because bytes are
                    // signed, a byte of -127 with offset 127 selects table[0].
                    out[state.index] = (table[data[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methods.get(15937872)
                        if (method == null) {
                            val first = 3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = ReflectionCache.load(
                                first,
                                (packedPositionForGroup.compareTo(0L) + 44459).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1269
                            ) as Class<*>
                            method = cls.getMethod(encryptChunk(0, 0, 1), Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(15937872, method)
                        }
                        // Advances the decode position
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(out)
            }
        }

        // Builds a reflective method name from the seed values and the byte table.
        private fun encryptChunk(seed: Byte, sizeSeed: Short, valueSeed: Short): String {
            // The running index starts at 3 - 2*seed and moves forward one step for each byte
            // after the first.
            var i = 3 - seed * 2
            // With sizeSeed 0 the length is 1, so the loop returns after writing the first byte
            // and never reads the bytes table; a sizeSeed of 1 or more gives a length of zero or
            // less, which makes the ByteArray allocation or the first store fail.
            val length = 1 - sizeSeed * 3
            // The first byte is valueSeed*8 + 65, and each later byte adds the next table entry to
            // this running value.
            var encrypted = valueSeed * 8 + 65
            val source = bytes
            val emptyByteArray = ByteArray(length)
            var enc = -1
            val last = length - 1
            while (true) {
                enc++
                emptyByteArray[enc] = encrypted.toByte()
                if (enc == last) {
                    // toByte keeps only the low 8 bits, and ISO-8859-1 reads each byte as
                    // unsigned, so every byte becomes one character in the range 0 to 255.
                    return String(emptyByteArray, Charsets.ISO_8859_1)
                }
                i++
                encrypted += source[i]
            }
        }
    }
}
