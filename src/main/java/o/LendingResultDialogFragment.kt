package o

import core.putEnum

import app.BaseErrorFragment
import core.LocalizedStrings
import android.os.Bundle
import android.view.MenuItem
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

class LendingResultDialogFragment : BaseErrorFragment(decodeTag(18, charArrayOf()).intern()) {

    private val status: LendingRequest.Status by lazy {
        arguments?.let { bundle ->
            val index = bundle.getInt(decodeArgumentKey(6, 0, '\u0000').intern())
            if (index >= 0) LendingRequest.Status.values()[index] else LendingRequest.Status.EXPIRED
        } ?: LendingRequest.Status.EXPIRED
    }

    companion object {
        private const val FIRST_MIX_KEY = '\uc6e2'
        private const val SECOND_MIX_KEY = '\u7d4b'
        private const val FIRST_ROUND_KEY = '\ue298'
        private const val SECOND_ROUND_KEY = '\u9f76'
        private const val MIX_MASK = -0x4c03118aa6e3c168L
        private val TAG_NAME_BYTES = byteArrayOf()

        private const val ARGUMENT_KEY = 4590520589336217329L
        private const val ARGUMENT_NAME_SEED = 169
        private val ARGUMENT_NAME_BYTES = byteArrayOf()
        private val ARGUMENT_TABLE = charArrayOf()

        private const val BUNDLE_KEY = 2385235747055439244L
        private const val BUNDLE_KEY_MASK = -0xa40652427cde63fL
        private val BUNDLE_NAME_BYTES = byteArrayOf()

        @JvmOverloads
        fun newInstance(status: LendingRequest.Status, details: Bundle? = null): LendingResultDialogFragment {
            val fragment = LendingResultDialogFragment()
            val arguments = Bundle()
            arguments.putEnum(decodeBundleKey(15187, charArrayOf()).intern(), status)
            if (details != null) {
                arguments.putBundle(decodeBundleKey(17053, charArrayOf()).intern(), details)
            }
            fragment.arguments = arguments
            return fragment
        }

        // Rethrows the cause of a failed reflective call, as the decoders expect.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Looks up a decoder method once and keeps it in the shared cache.
        private fun cachedMethod(
            id: Int,
            classIndex: Int,
            classKey: Char,
            classOffset: Int,
            name: () -> String,
            vararg parameterTypes: Class<*>?
        ): Method {
            var method = ReflectionCache.methodCache.get(id)
            if (method == null) {
                val owner = ReflectionCache.loadClass(classIndex, classKey, classOffset) as Class<*>
                method = owner.getMethod(name(), *parameterTypes)
                ReflectionCache.methodCache.put(id, method)
            }
            return method as Method
        }

        // Decodes character pairs in 16 rounds and keeps the first `length` characters.
        private fun decodeTag(length: Int, data: CharArray): String {
            val cursor = PairDecoderCursor()
            val decoded = CharArray(data.size)
            cursor.position = 0
            val pair = CharArray(2)
            while (cursor.position < data.size) {
                pair[0] = data[cursor.position]
                pair[1] = data[cursor.position + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val leftMix = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (FIRST_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val leftShift = pair[0].code ushr 5
                    pair[1] = unwrapped {
                        roundMethod().invoke(null, right.code, leftMix, leftShift, FIRST_ROUND_KEY.code)
                    } as Char
                    val left = pair[0]
                    val rightMix = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (SECOND_MIX_KEY.code.toLong() xor MIX_MASK).toInt().toChar().code)
                    val rightShift = pair[1].code ushr 5
                    pair[0] = unwrapped {
                        roundMethod().invoke(null, left.code, rightMix, rightShift, SECOND_ROUND_KEY.code)
                    } as Char
                    sum -= 40503
                }
                decoded[cursor.position] = pair[0]
                decoded[cursor.position + 1] = pair[1]
                advanceTagCursor(cursor)
            }
            return String(decoded, 0, length)
        }

        private fun roundMethod(): Method =
            cachedMethod(
                -526705692, 3, 40748.toChar(), 1565, { tagMethodName(1, 0, 0) },
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
            )

        private fun advanceTagCursor(cursor: PairDecoderCursor) {
            unwrapped {
                cachedMethod(
                    -935861298, 22, '\u0000', 1603, { tagMethodName(0, 0, 0) },
                    Any::class.java, Any::class.java
                ).invoke(null, cursor, cursor)
            }
        }

        private fun tagMethodName(b: Int, b1: Int, b2: Int): String {
            var value = b + 114
            var index = 3 - b1 * 4
            val length = 1 - b2 * 3
            val out = ByteArray(length)
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (++position == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                index++
                value -= TAG_NAME_BYTES[index]
            }
        }

        private fun decodeArgumentKey(length: Int, offset: Int, key: Char): String {
            val cursor = DecoderCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val source = ARGUMENT_TABLE[offset + cursor.position]
                val mixed = unwrapped {
                    cachedMethod(
                        45042844, 3, '\u0000', 1571,
                        { argumentMethodName(ARGUMENT_NAME_SEED and 7, (ARGUMENT_NAME_SEED and 7) - 1, (ARGUMENT_NAME_SEED and 7) - 1) },
                        Int::class.javaPrimitiveType
                    ).invoke(null, source.code)
                } as Long
                val decoded = unwrapped {
                    cachedMethod(
                        1271561666, 3, 10171.toChar(), 1272, { argumentMethodName(0, 0, 0) },
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType
                    ).invoke(null, mixed, cursor.position.toLong(), ARGUMENT_KEY, key.code)
                } as Long
                values[index] = decoded
                advanceArgumentCursor(cursor)
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advanceArgumentCursor(cursor)
            }
            return String(chars)
        }

        private fun advanceArgumentCursor(cursor: DecoderCursor) {
            unwrapped {
                cachedMethod(
                    -214946341, 26, 26878.toChar(), 1812, { "" },
                    Any::class.java, Any::class.java
                ).invoke(null, cursor, cursor)
            }
        }

        private fun argumentMethodName(s: Int, i: Int, b: Int): String {
            var index = 4 - b * 2
            var value = 121 - s * 2
            val length = 1 - i * 2
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = ARGUMENT_NAME_BYTES[index]
                index++
                position = next
                value -= delta
            }
        }

        private fun decodeBundleKey(seed: Int, data: CharArray): String {
            val cursor = SeededDecoderCursor()
            cursor.seed = seed
            val length = data.size
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < data.size) {
                val index = cursor.position
                val source = data[cursor.position]
                val mixed = unwrapped {
                    cachedMethod(
                        -551805195, 3, 39134.toChar(), 233, { bundleMethodName(0, 0, 0) },
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    ).invoke(null, source.code, cursor, cursor)
                } as Long
                values[index] = mixed xor (BUNDLE_KEY xor BUNDLE_KEY_MASK)
                advanceBundleCursor(cursor)
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < data.size) {
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                advanceBundleCursor(cursor)
            }
            return String(chars)
        }

        private fun advanceBundleCursor(cursor: SeededDecoderCursor) {
            unwrapped {
                cachedMethod(
                    1149731116, 41, '\u0000', 1707, { "" },
                    Any::class.java, Any::class.java
                ).invoke(null, cursor, cursor)
            }
        }

        private fun bundleMethodName(b: Int, b1: Int, i: Int): String {
            var index = 3 - b1 * 2
            var value = i * 3 + 111
            val length = b * 2 + 1
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = BUNDLE_NAME_BYTES[index]
                position = next
                value -= delta
            }
        }
    }

    override fun iconRes(): Int = R.drawable.hi_tick_outline

    override fun primaryButton(): BaseErrorFragment.ButtonConfig =
        BaseErrorFragment.ButtonConfig(
            BaseErrorFragment.ButtonType.CONFIRMATION,
            LocalizedStrings.getString(this, R.string.dialog_popup_ok_label)
        ) { closeWithResult() }

    override fun title(): String =
        when (status) {
            LendingRequest.Status.PENDING -> LocalizedStrings.getString(this, R.string.p2p_lending_send_reminder_successful_title)
            LendingRequest.Status.REJECTED -> LocalizedStrings.getString(this, R.string.p2p_lending_status_rejected_successful_title)
            else -> StringUtils2.emptyString()
        }

    override fun description(): CharSequence =
        when (status) {
            LendingRequest.Status.PENDING -> arguments?.getBundle(decodeTag(6, charArrayOf()).intern())?.let {
                val userName = it.getString(decodeTag(10, charArrayOf()).intern(), StringUtils2.emptyString())
                val phoneNumber = it.getString(decodeTag(6, charArrayOf()).intern(), StringUtils2.emptyString())
                val message = LocalizedStrings.getString(this, R.string.p2p_lending_send_reminder_successful_message)
                String.format(message, userName, phoneNumber)
            } ?: StringUtils2.emptyString()
            else -> StringUtils2.emptyString()
        }

    override fun showsDoneAction(): Boolean = true

    private fun closeWithResult() {
        with(requireActivity()) {
            setResult(
                when (status) {
                    LendingRequest.Status.EXPIRED -> 16
                    else -> 7
                }
            )
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_done ->
                closeWithResult().let { true }

            else -> super.onOptionsItemSelected(item)
        }
}
