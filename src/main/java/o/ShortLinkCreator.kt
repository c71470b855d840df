/*
 * Builds a Firebase Dynamic Link from a redirect URL and has the Firebase service shorten it,
 * reporting through a ShortLinkCallback. createShortLink decodes a path and two query keys and
 * passes them to requestShortLink, which assembles the deep link, configures it with
 * DynamicLinkConfigurer and requests the short form via LongLinkConfigurer. The decoders run their
 * character steps through reflective methods cached by int key in ReflectionCache.methods.
 */
package o

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import java.lang.reflect.Method

public object ShortLinkCreator : BaseHelper() {

    /**
     * Used in decodePairs: pairKey0 or pairKey1 is widened to Long, XORed with this mask and
     * narrowed to Int then Char, so only the low 16 bits count.
     */
    private const val CIPHER_MASK = -0x4C03118AA6E3C168L

    private val EMPTY_BYTES = byteArrayOf()
    private val pairKey0 = '\u6e90'
    private val pairKey1 = '\u4917'
    private val pairKey2 = '\u5142'
    private val pairKey3 = '\u06c9'
    private val shiftKey = 1972953013

    @JvmStatic
    public var pendingUri: Uri? = null

    /**
     * Returns before the short link exists; the outcome arrives through callback. domain and
     * maxDescription become query values, and the other strings feed the builder.
     */
    public fun createShortLink(redirectUrl: String, logo: String, minTitle: String, maxTitle: String, maxDescription: String, domain: String, callback: ShortLinkCallback) {

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // List order sets query order, so the domain pair comes first; each key is decoded and
        // interned.
        val extras = listOf(
            Pair(decode(charArrayOf(), 7 - TextUtils.indexOf("", "", 0), false, 267 - Process.getElapsedCpuTime().compareTo(0L), TextUtils.getOffsetAfter("", 0) + 4).intern(), domain),
            Pair(decode(charArrayOf(), (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 10, false, (KeyEvent.getMaxKeyCode() shr 16) + 257, 4 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).intern(), maxDescription)
        )

        val path = decodePairs(7 - KeyEvent.getModifierMetaStateMask().toByte(), charArrayOf()).intern()

        requestShortLink(redirectUrl, path, extras, logo, minTitle, maxTitle, callback)
    }

    @JvmStatic
    public fun clearPendingUri() {

        pendingUri = null
    }

    /**
     * Assembles redirectUrl[/type][?k=v...]: base b, type x and pairs (k,v),(m,n) give b/x?k=v,
     * the decoded separator, then m=n; a null or empty type or param list skips its part.
     */
    private fun requestShortLink(redirectUrl: String, type: String?, queryParams: List<Pair<String, String>>?, logo: String, minTitle: String, maxTitle: String, callback: ShortLinkCallback) {

        var link = redirectUrl
        if (!type.isNullOrEmpty()) {
            link = "$link/$type"
        }
        if (!queryParams.isNullOrEmpty()) {
            val separator = decode(charArrayOf('\u0000'), View.MeasureSpec.getMode(0) + 1, true, View.getDefaultSize(0, 0) + 195, Process.getElapsedCpuTime().compareTo(0L)).intern()
            link = "$link?" + queryParams.joinToString(separator, transform = ExtraFormatter)
        }

        // Builds the long link locally; by position, link is the deep link, redirectUrl the domain
        // prefix, minTitle the iOS bundle id and maxTitle the App Store id.
        val uri = Firebase.dynamicLinks.dynamicLink(DynamicLinkConfigurer(link, redirectUrl, minTitle, logo, maxTitle)).uri

        // One callback object serves as both listeners; with no executor given, the Task delivers
        // success or failure on the main thread after the service replies.
        Firebase.dynamicLinks.shortLinkAsync(LongLinkConfigurer(uri))
            .addOnSuccessListener(callback)
            .addOnFailureListener(callback)
    }

    // Looks up a cached reflective method (resolving it on first use) and calls it statically.
    private fun invokeCached(key: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
        try {
            // Keyed by the caller's fixed int, so lookup runs only on a miss and later calls reuse
            // the stored Method.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[key] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Method.invoke wraps thrown exceptions in InvocationTargetException; rethrowing the
            // cause surfaces the original error, otherwise e itself propagates.
            throw e.cause ?: e
        }
    }

    // Decodes a string stored as enciphered character pairs (16 rounds per pair).
    private fun decodePairs(length: Int, chars: CharArray): String {
        val state = PairCipherState()
        val out = CharArray(chars.size)
        state.index = 0
        val pair = CharArray(2)
        // Reads two chars per pass, so chars needs an even length; the body never advances
        // state.index and relies on the call at the end of each pass.
        while (state.index < chars.size) {
            pair[0] = chars[state.index]
            pair[1] = chars[state.index + 1]
            // sum drops by a fixed step after each of the 16 rounds, so every round mixes with a
            // different value.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = pair[1]
                val mixedLeft = (pair[0].code + sum) xor ((pair[0].code shl 4) + (pairKey0.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                val shiftedLeft = pair[0].code ushr 5
                // The right char is rebuilt from itself, the mixed left value, the left char
                // shifted right by 5 and pairKey2 through the cached four-int method.
                pair[1] = invokeCached(-526705692, arrayOf(right.code, mixedLeft, shiftedLeft, pairKey2.code)) {
                    (ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3, (ImageFormat.getBitsPerPixel(0) + 40749).toChar(), 1564 - TextUtils.indexOf("", '0', 0, 0)) as Class<*>)
                        .getMethod(decodeName(17, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                val left = pair[0]
                val mixedRight = (pair[1].code + sum) xor ((pair[1].code shl 4) + (pairKey1.code.toLong() xor CIPHER_MASK).toInt().toChar().code)
                val shiftedRight = pair[1].code ushr 5
                pair[0] = invokeCached(-526705692, arrayOf(left.code, mixedRight, shiftedRight, pairKey3.code)) {
                    (ReflectionCache.loadClass(2 - ExpandableListView.getPackedPositionChild(0L), (Color.green(0) + 40748).toChar(), 1565 - (ViewConfiguration.getTouchSlop() shr 8)) as Class<*>)
                        .getMethod(decodeName(17, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                sum -= 40503
                round++
            }
            out[state.index] = pair[0]
            out[state.index + 1] = pair[1]
            invokeCached(-935861298, arrayOf(state, state)) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                (ReflectionCache.loadClass(21 - packedPosition.compareTo(0L), (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), 1651 - AndroidCharacter.getMirror('0').code) as Class<*>)
                    .getMethod(decodeName(16, 0, 0), Any::class.java, Any::class.java)
            }
        }
        // Keeps only the first length chars, so length may not exceed chars.size.
        return String(out, 0, length)
    }

    // Decodes a string stored as offset characters, optionally rotated and reversed.
    private fun decode(chars: CharArray, length: Int, reverse: Boolean, offset: Int, rotation: Int): String {
        val state = ShiftCipherState()
        var out = CharArray(length)
        state.index = 0
        while (state.index < length) {
            state.current = chars[state.index]
            // Each char is shifted by offset, wrapping within 16 bits, then replaced by the cached
            // call's result with shiftKey.
            out[state.index] = (offset + state.current.code).toChar()
            val position = state.index
            out[position] = invokeCached(1275234762, arrayOf(out[position].code, shiftKey)) {
                val maxVolume = AudioTrack.getMaxVolume()
                val minVolume = AudioTrack.getMinVolume()
                (ReflectionCache.loadClass(16 - (if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1), (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1).toChar(), TextUtils.lastIndexOf("", '0', 0, 0) + 1839) as Class<*>)
                    .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Char
            // The body does not advance state.index; the loop depends on this call on state to
            // move forward.
            invokeCached(-682232408, arrayOf(state, state)) {
                val elapsedCpuTime = Process.getElapsedCpuTime()
                val threadTime = SystemClock.currentThreadTimeMillis()
                (ReflectionCache.loadClass(4 - elapsedCpuTime.compareTo(0L), (threadTime.compareTo(-1L) - 1).toChar(), 1248 - TextUtils.getOffsetAfter("", 0)) as Class<*>)
                    .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
            }
        }
        // Rotates left: length 5, rotation 2 turns abcde into cdeab; rotation must not exceed
        // length, and zero or less skips this step.
        if (rotation > 0) {
            state.shift = rotation
            val copy = CharArray(length)
            System.arraycopy(out, 0, copy, 0, length)
            System.arraycopy(copy, 0, out, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, out, 0, length - state.shift)
        }
        // Runs after rotation, so cdeab becomes baedc; state.index is reset to 0 first.
        if (reverse) {
            val reversed = CharArray(length)
            state.index = 0
            while (state.index < length) {
                reversed[state.index] = out[length - state.index - 1]
                invokeCached(-682232408, arrayOf(state, state)) {
                    (ReflectionCache.loadClass(Color.green(0) + 3, (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(), 1248 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)) as Class<*>)
                        .getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            out = reversed
        }
        return String(out)
    }

    // Builds a reflective method name from the byte table.
    private fun decodeName(seed: Int, offset: Int, length: Int): String {
        var index = offset * 4 + 4
        var value = seed + 98
        val table = EMPTY_BYTES
        // size = 1 - length*3, so length 0 gives one byte and the loop returns right after writing
        // seed + 98.
        val size = 1 - length * 3
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        while (true) {
            bytes[position] = value.toByte()
            if (position == last) {
                // each byte becomes one char with a zero high byte
                return String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
            }
            val step = table[index]
            position++
            index++
            value -= step
        }
    }

    /**
     * Implements both Task listener interfaces so requestShortLink can register one object for
     * success and failure; subclasses supply onSuccess and onFailure.
     */
    public abstract class ShortLinkCallback : OnSuccessListener<ShortDynamicLink>, OnFailureListener
}
