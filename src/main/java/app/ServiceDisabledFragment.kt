/*
 * Shows an error screen for when the mobile money service is reported as disabled, with a
 * try-again action and a message. Tapping try again shows the host activity's loading indicator
 * and runs an access check on a background coroutine. The checker's callbacks, and status-change
 * events from the default EventBus, decide the outcome: if the service is still disabled the
 * screen stays, otherwise the activity closes with result code 2. A connection-error outcome
 * records an analytics event instead. The keys for that event are built at runtime by companion
 * decoder routines, which resolve helper methods reflectively and cache them under fixed integer
 * ids. Event registration follows the view lifecycle.
 */
package app

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.EventBus

import core.LocalizedStrings
import android.content.ContentValues
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Method
import kotlin.coroutines.CoroutineContext
import o.AccessChecker
import o.ByteDecoderState
import o.ErrorCodes
import o.LoadingHost
import o.CharDecoderState
import o.ReflectionCache

/**
 * The superclass argument is computed once per instance by decodeChars, with a seed of
 * Color.red(0), which is 0.
 */
class ServiceDisabledFragment : BaseErrorFragment(decodeChars(Color.red(0), charArrayOf()).intern()),
    AccessChecker.Callback, CoroutineScope {
    /**
     * The checker is given this fragment as its Callback, so its results arrive through
     * onAccessGranted and onAccessDenied below.
     */
    private val statusChecker: AccessChecker = AccessChecker(this)

    /**
     * Every read returns Dispatchers.Default, so the launch in retry runs the access check off the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    /**
     * Reuses messageText so the body text and the message come from the same string resource.
     */
    override fun description(): CharSequence {
        return messageText()
    }

    override fun iconRes(): Int {
        return com.ixvoza.mpesa.R.drawable.hi_warning
    }

    override fun title(): String {
        return LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_screen_mpesa_disabled_title)
    }

    private fun messageText(): String {
        return LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_screen_mpesa_disabled_message)
    }

    /**
     * Confirmation-styled button labelled with the try-again string; clicking it runs retry.
     */
    override fun primaryButton(): BaseErrorFragment.ButtonConfig {
        val style = BaseErrorFragment.ButtonType.CONFIRMATION
        val string = LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.dialog_button_try_again)
        return BaseErrorFragment.ButtonConfig(style, string) { retry() }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Registration happens after super so the view exists before any StatusChanged event can
        // reach handleEvent.
        registerEvents()
    }

    override fun onDestroyView() {
        // Unregistering before super stops events from arriving while the view is being torn down.
        unregisterEvents()
        super.onDestroyView()
    }

    private fun retry() {
        // The loading indicator is shown on the calling thread before the check starts, and the
        // outcome paths are what hide it again.
        showLoading()
        launch { statusChecker.check() }
    }

    /**
     * A granted check ends this screen the same way as a non-disabled result.
     */
    override fun onAccessGranted() {
        finishWithResult()
    }

    override fun onAccessDenied(code: Int) {
        // The numeric code is converted to a string so that it goes through the same parser as the
        // string codes in StatusChanged events. A disabled result keeps this screen. A connection
        // error is tracked. Any other kind closes the activity.
        when (ErrorCodes.Parser.parse(ErrorCodes.PARSER, code.toString())) {
            ErrorCodes.Parser.Kind.MPESA_SERVICE_DISABLED -> onServiceDisabled()
            ErrorCodes.Parser.Kind.CONNECTION_ERROR -> trackConnectionError()
            else -> finishWithResult()
        }
    }

    private fun finishWithResult() {
        // Hides loading first, then sets result code 2 and finishes; both activity calls do
        // nothing if the fragment is detached.
        hideLoading()
        activity?.setResult(2)
        activity?.finish()
    }

    private fun onServiceDisabled() {
        // Only hides the loading indicator, which leaves this screen visible for another retry.
        hideLoading()
    }

    private fun hideLoading() {
        val host = activity
        // Hosts that do not implement LoadingHost get no loading UI, and the call does nothing.
        if (host is LoadingHost) {
            host.hideLoading()
        }
    }

    private fun showLoading() {
        val host = activity
        if (host is LoadingHost) {
            // The loading text is the screen-specific message rather than a generic one.
            host.showLoading(LocalizedStrings.getString(this, com.ixvoza.mpesa.R.string.error_screen_mpesa_disabled_loading_message))
        }
    }

    private fun registerEvents() {
        // EventBus throws if an already registered subscriber registers again, so the check lets
        // this run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEvents() {
        val eventHub = EventBus.getDefault()
        // The guard makes unregistering harmless when registration never happened.
        if (eventHub.isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, whichever thread posted it, so the
     * loading and finish calls touch views on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: StatusEvents.StatusChanged) {
        hideLoading()
        // Any parsed kind other than service-disabled, including unrecognised codes, closes the
        // activity.
        if (ErrorCodes.Parser.parse(ErrorCodes.PARSER, event.errorCode) == ErrorCodes.Parser.Kind.MPESA_SERVICE_DISABLED) {
            onServiceDisabled()
        } else {
            finishWithResult()
        }
    }

    override fun isDismissible(): Boolean {
        // Returning false means the base screen cannot be dismissed, so the user must use the
        // primary action.
        return false
    }

    companion object {
        /**
         * Byte table that methodName reads to build reflective method names.
         */
        @JvmField
        val nameBytes = byteArrayOf()

        /**
         * Masked with 0x1b in decodeBytes: 109 and 0x1b is 9, which becomes a methodName offset.
         */
        @JvmField
        val nameSeed = 109

        /**
         * XOR mask applied to every table entry and to indexKey and lengthKey before they are used
         * as numbers.
         */
        private const val XOR_KEY = 0x73dbdd700d310ca6L

        private val charKey = -8791200435018424659L
        private val lengthKey = 221318313
        private val indexKey = -1135249279
        /**
         * decodeBytes takes its byte path when this is non-null; otherwise it reads encodedShorts.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val seedKey = -79125959

        fun newInstance(): ServiceDisabledFragment {
            return ServiceDisabledFragment()
        }

        /**
         * Puts five entries into a ContentValues, each keyed by a decoded string, then records
         * them under a screen name. The decoder arguments come from platform values folded through
         * sign checks.
         */
        private fun trackConnectionError() {
            val values = ContentValues()
            values.put(decodeChars(Process.myPid() shr 22, charArrayOf()).intern(), TrackingIds.primaryId())
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // elapsedRealtime is positive while the device is running, so its sign is 1 and mask
            // is 0.
            val mask = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toByte()
            val seed = 159797698 - (ViewConfiguration.getScrollBarSize() shr 8)
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // A non-negative thread time gives a sign of 1, so lengthSeed is 1 - 17 = -16.
            val lengthSeed = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 17
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val shift = (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toShort()
            val offset = 1318816729 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val decodedKey = decodeBytes(mask, seed, lengthSeed, shift, offset).intern()
            val zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout()
            val valueSeed = (if (zoomControlsTimeout2 < 0L) -1 else if (zoomControlsTimeout2 == 0L) 0 else 1) - 1
            values.put(decodedKey, decodeChars(valueSeed, charArrayOf()).intern())
            values.put(decodeChars(Color.rgb(0, 0, 0) + 16777216, charArrayOf()).intern(), TrackingDefaults.defaultValue())
            // Converting 0 quarter-seconds gives 0.0, so degreesSign is 0.
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
            values.put(decodeChars(degreesSign, charArrayOf()).intern(), TrackingDefaults.defaultValue())
            val lastMask = (ViewConfiguration.getScrollDefaultDelay() shr 16).toByte()
            val lastSeed = 159797700 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val length = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0, so lastLengthSeed is -16.
            val lastLengthSeed = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) - 16
            val lastShift = (ViewConfiguration.getPressedStateDuration() shr 16).toShort()
            val lastOffset = Color.alpha(0) + 1318816735
            values.put(decodeBytes(lastMask, lastSeed, lastLengthSeed, lastShift, lastOffset).intern(), TrackingDefaults.defaultValue())
            // The event pairs the collected values with the screen name resolved for
            // TRANSACTION_DETAILS.
            Tracker.track(AnalyticsEvent(ScreenNames.nameOf(AnalyticsScreens.Screen.TRANSACTION_DETAILS), values))
        }

        // Decodes an encoded string from a char table; the first four chars are the key prefix.
        private fun decodeChars(seed: Int, data: CharArray): String {
            val state = CharDecoderState()
            // prepare returns the working char array; its first four chars are never overwritten,
            // because writes below start at index 4.
            val chars = CharDecoderState.prepare(charKey xor 0xf17ac0b275acd111UL.toLong(), data, seed)
            state.index = 4
            while (state.index < chars.size) {
                // offset is the position within the payload, counted after the four-char prefix.
                state.offset = state.index - 4
                val index = state.index
                // Each payload char is XORed with a prefix char in rotation; for example, index 5
                // pairs with chars[1] and index 8 with chars[0].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.offset.toLong()
                val key = charKey
                val decoded = try {
                    // The helper is looked up by a fixed id. On first use it is resolved through
                    // loadClass and getMethod with three long parameters, then cached, so later
                    // iterations and calls skip reflection.
                    var method = ReflectionCache.methods[-1162548397]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            49 - (KeyEvent.getMaxKeyCode() shr 16),
                            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                            TextUtils.indexOf("", "") + 1510
                        ) as Class<*>
                        method = cls.getMethod(
                            methodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1162548397] = method
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exceptions, so the cause is rethrown to
                    // surface the helper's own error.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                // The loop never increments state.index itself, so it relies on this helper, which
                // receives the state object, to advance the index and end the loop.
                try {
                    var method = ReflectionCache.methods[1319151859]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (Process.myPid() shr 22) + 3,
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1418
                        ) as Class<*>
                        val size = nameBytes.size.toByte()
                        val shifted = (size - 4).toByte()
                        // The name arguments are the name-table size and that size minus 4.
                        method = cls.getMethod(methodName(size.toInt(), shifted, shifted.toInt()), Any::class.java, Any::class.java)
                        ReflectionCache.methods[1319151859] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four-char prefix, so the result has chars.size - 4 characters.
            return String(chars, 4, chars.size - 4)
        }

        // Decodes an encoded string from the byte or short table.
        private fun decodeBytes(mask: Byte, seed: Int, lengthSeed: Int, shift: Short, offset: Int): String {
            val state = ByteDecoderState()
            val builder = StringBuilder()
            // The helper combines lengthSeed with lengthKey; a result of -1 means the length must
            // instead be read from a table.
            var length = try {
                var method = ReflectionCache.methods[2054213153]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        40 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (Color.green(0) + 56658).toChar(),
                        1371 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    method = cls.getMethod(methodName(6, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[2054213153] = method
                }
                (method as Method).invoke(null, lengthSeed, lengthKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // fromTable is 1 on the table path and also shifts the start position computed further
            // down by one.
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    // Each byte goes through another reflective helper into a new array; the
                    // encodedBytes field itself is left unchanged.
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = ReflectionCache.methods[284324604]
                            if (method == null) {
                                val first = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 43
                                val second = (50483 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                                val friction = ViewConfiguration.getScrollFriction()
                                val cls = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 319
                                ) as Class<*>
                                method = cls.getMethod(methodName((nameSeed and 0x1b).toByte().toInt(), 0, 0), Int::class.javaPrimitiveType)
                                ReflectionCache.methods[284324604] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // With no byte table, the length is an unmasked short at offset plus the unmasked
                // indexKey, plus the unmasked lengthKey, truncated to a short.
                length = if (bytes == null) {
                    ((encodedShorts!![offset + (indexKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                } else {
                    // This branch reads the original field, not the transformed copy, at an index
                    // the helper derives from offset and indexKey.
                    val raw = encodedBytes
                    val index = try {
                        var method = ReflectionCache.methods[2054213153]
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                41 - TextUtils.getOffsetBefore("", 0),
                                (56658 - View.MeasureSpec.getSize(0)).toChar(),
                                (Process.myPid() shr 22) + 1371
                            ) as Class<*>
                            method = cls.getMethod(methodName(6, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods[2054213153] = method
                        }
                        (method as Method).invoke(null, offset, indexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((raw!![index].toLong() xor XOR_KEY).toInt().toByte() + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Chars are read from the table backwards via position--, so position starts at
                // the last entry the string uses.
                state.position = offset + length - 2 + (indexKey.toLong() xor XOR_KEY).toInt() + fromTable
                val start = seedKey
                // The helper receives the state, seed, seedKey and builder, and is expected to set
                // state.current to the first char; its return value is treated as the builder.
                val result = try {
                    var method = ReflectionCache.methods[564501388]
                    if (method == null) {
                        val first = 70 - View.resolveSize(0, 0)
                        val second = (17357 - (ViewConfiguration.getTapTimeout() shr 16)).toChar()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = ReflectionCache.loadClass(
                            first,
                            second,
                            540 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                        ) as Class<*>
                        method = cls.getMethod(
                            methodName(7, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods[564501388] = method
                    }
                    (method as Method).invoke(null, state, seed, start, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later char is the previous char's code plus the masked step, so decoding is
                // a running sum; for example, a previous code of 65 and a step of 1 gives 66.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = decoded
                }
                // fromBytes is true exactly when encodedBytes is non-null, and it picks which
                // table the loop reads.
                val fromBytes = bytes != null
                // count starts at 1 because the first char is already appended, so the loop adds
                // length - 1 more chars.
                state.count = 1
                while (state.count < length) {
                    if (fromBytes) {
                        val value = (encodedBytes!![state.position--].toLong() xor XOR_KEY).toInt().toByte()
                        // The step is (entry + shift), truncated to a byte, then XORed with mask;
                        // the short branch below does the same at short width.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Builds a reflective method name from the name table.
        private fun methodName(offset: Int, count: Byte, start: Int): String {
            // The first output byte is 106 - offset; each later byte is the previous value minus
            // the next name-table byte.
            var value = 106 - offset
            val data = nameBytes
            // Reading begins at start * 4 + 4 in the name table.
            var index = start * 4 + 4
            // The output always has an odd length; with count 0 it is a single byte and the table
            // is never read.
            val size = count * 2 + 1
            val out = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                out[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size
                    // characters.
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value = -data[index] + value
                index++
            }
        }
    }
}
