/*
 * Hosts a screen that shows a QR code dialog inside a toolbar layout and closes itself when a
 * permission check and a stored flag are both true. On resume it also writes one key and value
 * into a shared store obtained from ResourceHolder. The key strings are produced at runtime by the
 * companion's string routines: decodeString XORs values returned by reflectively invoked helpers
 * with a fixed key, and decryptString runs a 16-round two-character block cipher. Helper methods
 * are looked up once, by class and method name, and then reused from ReflectionCache.methods.
 * Those names are themselves built by decodeName and decryptName.
 */
package o

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import o.ContainerBinding as ActivityStateViewBinding

/**
 * Activity whose startup order is fixed: onCreate inflates the layout and attaches the fragment,
 * and onResume re-checks whether the screen may stay open.
 */
class StateViewActivity : AppLogger() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this binding must only be read from one thread;
     * here it is the UI thread, in onCreate and setupToolbar.
     */
    private val binding: ActivityStateViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStateViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view must be set before setupToolbar, because the toolbar is taken from the same
        // binding root.
        setContentView(binding.root)
        setupToolbar()
        // Puts a new QrCodeDialog into the container view on every create, including re-creation
        // after a configuration change.
        FragmentHelper.replace(this, R.id.container, QrCodeDialog.create())
    }

    override fun onResume() {
        super.onResume()
        // shouldShow is false only when both the permission check and the stored flag are true,
        // and in that case the activity finishes.
        if (!shouldShow(this)) {
            // finish() does not return early, so the store write below still runs for a finishing
            // activity.
            finish()
        }
        // getStore() may be null here, and the write is skipped when it is; checkFlag has no such
        // check.
        val store = ResourceHolder.getInstance().getStore()
        if (store != null) {
            val key = arrayOfNulls<Any>(1)
            // The seed depends on the package name length, so the decoded key changes if the
            // package name changes.
            decodeString(packageName.length + 14539, charArrayOf(), key)
            val storeKey = (key[0] as String).intern()
            val value = arrayOfNulls<Any>(1)
            decodeString(packageName.length + 28515, charArrayOf(), value)
            // Both strings are interned before use, so equal keys share one String instance.
            store.write(storeKey, (value[0] as String).intern())
        }
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        // Hides the home icon in the action bar that the toolbar now backs.
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        @JvmField
        val cipherNameBytes: ByteArray = byteArrayOf()

        /**
         * This property is declared above the init block, so its 0 initializer runs first and
         * initKey then overwrites it; reversing that order would leave the key at 0 for every
         * decode.
         */
        private var decodeKey: Long = 0

        /**
         * Each round key is XORed with a 64-bit constant inside decryptString, and only the low 16
         * bits are kept by the Int-to-Char conversion.
         */
        private var roundKey0: Char = '\u66a2'
        private var roundKey2: Char = '\u82c5'
        private var roundKey3: Char = '\u70ac'
        private var roundKey1: Char = '\uc952'

        init {
            initKey()
        }

        internal fun initKey() {
            decodeKey = -4508759777165385134L
        }

        /**
         * Intent that opens this activity explicitly by class.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, StateViewActivity::class.java)
        }

        fun shouldShow(context: Context): Boolean {
            return !(PermissionChecker.check(context) && checkFlag())
        }

        /**
         * java.lang.Boolean.parseBoolean gives true only for "true" in any letter case, and false
         * for null or any other stored value.
         */
        private fun checkFlag(): Boolean {
            val store = ResourceHolder.getInstance().getStore()
            val key = arrayOfNulls<Any>(1)
            decryptString(TextUtils.indexOf("", '0', 0, 0) + 29, charArrayOf(), key)
            return java.lang.Boolean.parseBoolean(store.read((key[0] as String).intern()))
        }

        // Decodes an obfuscated string through reflective helpers; the result is stored in out[0].
        private fun decodeString(key: Int, chars: CharArray, out: Array<Any?>) {
            // state carries both the key and the index, and the same object is passed to every
            // reflective helper, so those helpers can read and advance it.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this method increments state.index, so the loop ends only when the second
            // reflective call advances it.
            while (state.index < chars.size) {
                val position = state.index
                val current = chars[state.index]
                val value = try {
                    // The Method is resolved by class and decoded name only on the first miss,
                    // then cached under this id for every later call.
                    var method = ReflectionCache.methods[-551805195]
                    if (method == null) {
                        val classId = 3 - Gravity.getAbsoluteGravity(0, 0)
                        val classMark = (View.getDefaultSize(0, 0) + 39134).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(
                            classId, classMark,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 232
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                        ReflectionCache.methods[-551805195] = method
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception instead.
                    throw e.cause ?: e
                }
                // Each helper result is XORed with decodeKey, itself XORed with a fixed constant,
                // so a changed decodeKey changes every decoded character.
                values[position] = value xor (decodeKey xor 0xf5bf9adbd83219c1UL.toLong())
                try {
                    var method = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            41 - Color.alpha(0),
                            TextUtils.indexOf("", "", 0).toChar(),
                            1707 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // In a second pass, each Long keeps only its low 16 bits as a Char, and the same
            // cached helper advances the index again.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methods[1149731116]
                    if (method == null) {
                        val classId = 41 - View.MeasureSpec.getSize(0)
                        val classMark = KeyEvent.normalizeMetaState(0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.loadClass(
                            classId, classMark,
                            1707 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1149731116] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The decoded string is returned through out[0] rather than as a return value; callers
            // then read and cast element 0.
            out[0] = String(result)
        }

        // Builds a reflective method name from the seed bytes; the result is stored in out[0].
        private fun decodeName(seed: Short, offset: Int, size: Byte, out: Array<Any?>) {
            val bytes = methodNameBytes
            var index = 4 - offset * 2
            // With size 0 the length is 1, so last is 0 and the loop stores one byte and returns
            // before it reads the table.
            val length = size * 4 + 1
            var value = seed * 3 + 111
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                value += index
                index++
                position = 0
            } else {
                position = 0
            }
            // Each later byte is the running sum of the seed value and the table bytes read from
            // index upward; it wraps to 8 bits when stored.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff before it becomes a char, so negative bytes
                    // map to 128..255 instead of sign-extended values.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = bytes[index]
                position++
                value += next
                index++
            }
        }

        // Decrypts a string two characters at a time in 16 rounds; the result is stored in out[0].
        private fun decryptString(length: Int, chars: CharArray, out: Array<Any?>) {
            val state = BlockState()
            val result = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            // Characters are processed in pairs, so an odd-length input fails when it reads
            // chars[state.index + 1].
            while (state.index < chars.size) {
                block[0] = chars[state.index]
                block[1] = chars[state.index + 1]
                // sum starts at 58224 and drops by 40503 per round, for example 17721 after the
                // first round; its width is not limited in this loop.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = block[1]
                    // This mixes the left half with sum, its own value shifted left by 4, and a
                    // round key; the shifted value and another round key go to the helper as
                    // separate arguments.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (roundKey0.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val key = roundKey1
                    // The new right half comes from the helper, which gets the old right value,
                    // both mixed terms and roundKey1, and must return a Char.
                    block[1] = try {
                        var method = ReflectionCache.methods[-526705692]
                        if (method == null) {
                            val classId = View.resolveSizeAndState(0, 0, 0) + 3
                            val classMark = (40747 - MotionEvent.axisFromString("")).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = ReflectionCache.loadClass(
                                classId, classMark,
                                1566 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-526705692] = method
                        }
                        (method as Method).invoke(null, right.code, mixed, shifted, key.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new left half is computed from the right half just replaced, so the two
                    // steps must stay in this order.
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (roundKey2.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    val keyLeft = roundKey3
                    block[0] = try {
                        var method = ReflectionCache.methods[-526705692]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (40748 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                Color.rgb(0, 0, 0) + 16778781
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods[-526705692] = method
                        }
                        (method as Method).invoke(null, left.code, mixedLeft, shiftedLeft, keyLeft.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // sum changes only after both halves are updated, so both steps of a round use
                    // the same sum.
                    sum -= 40503
                    round++
                }
                // The two decrypted characters go back to their original positions, and then a
                // helper advances state.index.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    var method = ReflectionCache.methods[-935861298]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            21 - TextUtils.indexOf("", '0', 0),
                            KeyEvent.keyCodeFromString("").toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 1604
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decryptName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-935861298] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so the requested length must not exceed
            // the decrypted size.
            out[0] = String(result, 0, length)
        }

        // Builds a reflective method name from the seed bytes; the result is stored in out[0].
        private fun decryptName(size: Byte, offset: Int, seed: Byte, out: Array<Any?>) {
            var index = 4 - offset * 2
            val bytes = cipherNameBytes
            // With size 0 the name is one byte long, and the first byte is 115 minus the seed.
            val length = size * 2 + 1
            var value = 115 - seed
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                position = 0
                index++
                value = last + value
            } else {
                position = 0
            }
            // Runs the same loop as decodeName but reads cipherNameBytes, and position is advanced
            // before each table byte is read.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                val next = bytes[index]
                index++
                value += next
            }
        }
    }
}
