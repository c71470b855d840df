/*
 * Shows a web page in a WebView: once the view exists it installs the menu built by
 * ErrorMenuInflater, whose done action goes back through MenuActionHandler, then loads a URL from
 * a string resource and attaches WebViewLoadedChromeClient. The binding comes from the viewBinding
 * delegate with WebviewBindingFactory. The string passed to BaseFragment is built in the
 * companion: decodeLiteral calls decodeString, which substitutes character pairs through a table
 * and then masks every character, using methods found by reflection and cached in
 * ReflectionCache.methodCache under integer keys. The table and key that initCipher sets must be
 * in place before any decoding, and the companion's init block sets them before any instance is
 * constructed.
 */
package o

import core.viewBinding
import util.FragmentExtensions
import core.localizedString
import base.BaseFragment
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

class OverdraftFeesFragment : BaseFragment(decodeLiteral(), R.layout.fragment_render_webview) {
    private val binding by viewBinding(WebviewBindingFactory)

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMenu()
        initWebView()
    }

    private fun initMenu() {
        FragmentExtensions.addMenu(this, ErrorMenuInflater.INSTANCE, onMenuItemSelected = MenuActionHandler(this))
    }

    private fun initWebView() {
        binding.webView.apply {
            // The URL comes from a string resource, so changing the page means changing that
            // resource rather than this code.
            loadUrl(this@OverdraftFeesFragment.localizedString(R.string.overdraft_fees_url))
            // The client gets this same WebView so it can change its background once progress
            // reaches 100.
            webChromeClient = WebViewLoadedChromeClient(this@apply)
        }
    }

    companion object {
        @JvmField
        val NAME_BYTES: ByteArray = byteArrayOf()

        /**
         * Substitution alphabet read by decodeString, which builds a remapped copy of it only when
         * it is non-null; initCipher assigns it.
         */
        private var cipherTable: CharArray? = null
        /**
         * Key whose mapped char code becomes the row width used to turn a row and column into a
         * table index.
         */
        private var cipherKey: Char = '\u0000'

        /**
         * Runs during companion initialization, so the table and key are set before the
         * constructor calls decodeLiteral.
         */
        init {
            initCipher()
        }

        fun newInstance(): OverdraftFeesFragment {
            return OverdraftFeesFragment()
        }

        /**
         * Builds the BaseFragment constructor argument; decodeString writes its result into the
         * one-element out array instead of returning it.
         */
        private fun decodeLiteral(): String {
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val out = arrayOfNulls<Any>(1)
            decodeString(
                ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 47).toByte(),
                17 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                charArrayOf(),
                out
            )
            // intern returns the pooled canonical instance, so every construction shares one
            // String object for equal text.
            return (out[0] as String).intern()
        }

        // Decodes an encoded literal: character pairs are substituted through the
        // cipher table, odd trailing characters are shifted by the key, then all are masked.
        private fun decodeString(key: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
            // Holds the current pair's position, its two characters and their rows and columns;
            // the helper cached under key 540449222 receives this object before the row and column
            // fields are read.
            val state = CipherState()
            var table = cipherTable
            // Every table entry goes through the reflectively found int-to-char method into a new
            // array; the stored table is not changed, so each call starts from the same source.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    mapped[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        // Looked up once and then cached; the width lookup below uses the same
                        // key, so whichever runs first fills the cache for the other.
                        var method = ReflectionCache.methodCache.get(-270175727)
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            // The loaded class must expose a public static method taking an int,
                            // since getMethod finds public methods only and invoke is called with
                            // a null receiver.
                            val owner = ReflectionCache.loadClass(
                                3 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                ((if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 44458).toChar(),
                                AndroidCharacter.getMirror('0').code + 1221
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // The name comes from decodeName with the same arguments as at the
                            // width lookup, which matches the shared cache key.
                            decodeName(0, 0, 1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the target throws in
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // target's own exception; a failure without a cause is rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    index++
                }
                table = mapped
            }

            // The key goes through the same int-to-char method as the table; the resulting char
            // code is the row width in every index computation below.
            val width = try {
                val args = arrayOf<Any?>(cipherKey.code)
                var method = ReflectionCache.methodCache.get(-270175727)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        3 - TextUtils.indexOf("", ""),
                        (44459 - Color.argb(0, 0, 0, 0)).toChar(),
                        1269 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-270175727, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // With an odd length the last character has no partner and is only shifted by key; for
            // length 5, pairs cover indices 0 to 3 and index 4 becomes chars[4] minus key.
            val result = CharArray(length)
            val end: Int
            if (length % 2 != 0) {
                end = length - 1
                result[end] = (chars[end].code - key).toChar()
            } else {
                end = length
            }
            // Pairs are processed only when at least one full pair exists; end is always even, so
            // chars[position + 1] stays below end.
            if (end > 1) {
                state.position = 0
                while (state.position < end) {
                    state.first = chars[state.position]
                    state.second = chars[state.position + 1]
                    // Two equal characters are both shifted by key and skip the table entirely.
                    if (state.first == state.second) {
                        result[state.position] = (state.first.code - key).toChar()
                        result[state.position + 1] = (state.second.code - key).toChar()
                    } else {
                        // The helper gets the shared state and the width and returns a column; if
                        // that matches the second character's column, the pair takes the
                        // same-column branch.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methodCache.get(540449222)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val owner = ReflectionCache.loadClass(
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 42,
                                    ((ViewConfiguration.getPressedStateDuration() shr 16) + 50484).toChar(),
                                    320 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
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
                        if (column == state.secondColumn) {
                            // Same-column case: the first output index comes from another
                            // reflective helper, while the second index is computed directly from
                            // the second character's own row and column.
                            val shifted = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methodCache.get(-761177570)
                                if (method == null) {
                                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                    val owner = ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                        (12495 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1576
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 3, name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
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
                            // Example with width 5, secondRow 2 and secondColumn 3: index 2 * 5 +
                            // 3 = 13.
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![shifted]
                            result[state.position + 1] = table[second]
                        } else if (state.firstRow != state.secondRow) {
                            val first = state.firstRow * width.code + state.secondColumn
                            val second = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        } else {
                            // Same row: both columns move one to the left and wrap around; adding
                            // width minus 1 before the modulo keeps the result non-negative, so
                            // with width 5 columns 0 and 3 become 4 and 2, and these are written
                            // back into state.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val first = state.firstRow * width.code + state.firstColumn
                            val second = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![first]
                            result[state.position + 1] = table[second]
                        }
                    }
                    // Advances past the whole pair; the loop stops exactly at end because end is
                    // even.
                    state.position += 2
                }
            }
            // The mask is applied last, to every character including the unpaired one, so the
            // equality test and table lookups above work on unmasked values.
            var index = 0
            while (index < length) {
                result[index] = (result[index].code xor 0x359a).toChar()
                index++
            }
            // decodeLiteral reads the finished string from out[0].
            out[0] = String(result)
        }

        // Builds a lookup method name from NAME_BYTES.
        private fun decodeName(offset: Short, count: Short, base: Byte, out: Array<Any?>) {
            // The first byte is 110 minus base, and each further byte adds the next NAME_BYTES
            // entry to the running value; reads begin at index 4 minus twice offset because
            // position is incremented before the first read.
            var value = 110 - base
            // The length is 1 minus twice count, so a count of 0 gives a single byte and the loop
            // returns before reading NAME_BYTES.
            val size = 1 - count * 2
            val bytes = NAME_BYTES
            var position = 3 - offset * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                    // negative bytes become chars 128 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += bytes[position]
            }
        }

        /**
         * Sets the table and key that decodeString reads; calling it again resets both to these
         * same values.
         */
        internal fun initCipher() {
            cipherKey = '\ub73a'
            cipherTable = charArrayOf()
        }
    }
}
