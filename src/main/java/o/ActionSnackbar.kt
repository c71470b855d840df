/*
 * Builds a bottom bar with a message and one action button, hosted in a parent found from a given
 * view, and reports button clicks and dismissals to an ActionSnackbarListener. make inflates the
 * content view, wires the button to onActionClick, sets the duration and registers
 * DismissCallback, which calls onVisibilityChanged when the bar is dismissed. When no parent is
 * found, make instead builds an error text through decode and throws it. decode and decodeName
 * turn keys and table entries into text, reach helper methods by reflection, and keep those
 * methods in ReflectionCache.methods under integer keys so later calls reuse them.
 */
package o

import app.ViewUtils
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.calmetra.android.ui.components.R
import java.lang.reflect.Method

/**
 * Passes content both as the view and as the content callback, so ActionSnackbarView has to fill
 * both roles that BaseTransientBottomBar expects.
 */
class ActionSnackbar(val parent: ViewGroup, val content: ActionSnackbarView) :
    BaseTransientBottomBar<ActionSnackbar>(parent, content, content) {

    init {
        val context = getView().context
        // Clears the bar view's own background so only the inflated layout's drawing shows.
        getView().setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    companion object {
        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 227

        /**
         * Mixed with keys and table entries by xor and then cut to Int, Short or Byte, so only its
         * low bits reach each result.
         */
        private const val XOR_KEY = 0x73dbdd700d310ca6L

        private val shortTable: ShortArray? = null
        private val lengthKey = 221318321
        private val offsetKey = 1532259918
        private val byteTable: ByteArray? = byteArrayOf()
        private val firstCharKey = -473511045

        /**
         * Returns the bar without showing it, so the caller must call show. The label becomes the
         * message, duration goes straight to setDuration, and type receives both the button click
         * and the dismissal. Throws IllegalArgumentException when ViewUtils finds no parent for
         * root.
         */
        fun make(root: View, label: String, duration: Int, type: ActionSnackbarListener): ActionSnackbar {
            val parent = ViewUtils.findSuitableParent(root)
            if (parent != null) {
                // Inflating with attachToRoot false keeps the view out of parent until the bar
                // adds it; the cast fails if the layout's root is not an ActionSnackbarView.
                val content = LayoutInflater.from(root.context).inflate(R.layout.layout_action_snackbar, parent, false) as ActionSnackbarView
                content.setMessage(label)
                content.setButtonClickListener { type.onActionClick() }
                val result = ActionSnackbar(parent, content)
                result.setDuration(duration)
                result.addCallback(DismissCallback(type))
                return result
            } else {
                // A one-slot array receives decode's output, since decode returns nothing.
                val message = arrayOfNulls<Any>(1)
                decode(
                    285751409 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                    View.MeasureSpec.makeMeasureSpec(0, 0) - 1449485032,
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 70).toByte(),
                    KeyEvent.keyCodeFromString("") + 21,
                    ((ViewConfiguration.getTouchSlop() shr 8) + 69).toShort(),
                    message
                )
                // The decoded text becomes the exception message; intern returns the pooled
                // instance of an equal string.
                throw IllegalArgumentException((message[0] as String).intern())
            }
        }

        // Decodes an encoded message; its helper methods are looked up by reflection and cached.
        private fun decode(step: Int, offset: Int, mask: Byte, lengthSeed: Int, shift: Short, out: Array<Any?>) {
            // state carries the read index, the count of produced chars, and the previous and
            // current char between this method and the reflectively invoked helper.
            val state = DecodeState()
            val builder = StringBuilder()
            // First asks the two-int helper cached under 2054213153 to derive the output length
            // from lengthSeed and lengthKey; a result of -1 means the length must be read from a
            // table instead.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthKey
                args[0] = lengthSeed
                // On a cache miss the class is loaded, its method name is built by decodeName, and
                // the method is stored so later calls skip the lookup.
                var method: Any? = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val cls = ReflectionCache.loadClass(
                        (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 40,
                        (56658 - KeyEvent.keyCodeFromString("")).toChar(),
                        1371 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 4).toByte(), name)
                    // getMethod matches a public method taking two primitive ints, and invoking it
                    // with a null receiver requires it to be static.
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so the cause is rethrown to surface the helper's own
                // error; failures without a cause are rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // lengthUnknown and flag both become 1 only when length is -1; flag also moves the
            // start index up by one later.
            val lengthUnknown = if (length == -1) 1 else 0
            val flag = if (lengthUnknown != 1) 0 else 1
            if (flag != 0) {
                // Each byteTable entry goes through the one-int helper cached under 284324604 into
                // a fresh array, so byteTable itself stays unchanged.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val value = bytes[index]
                        val convertedValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method: Any? = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 43,
                                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 50484).toChar(),
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 320
                                ) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 1).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[index] = convertedValue
                        index++
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val table = byteTable
                    val key = offsetKey
                    // Maps offset to a table position with the same two-int helper, reused from
                    // the cache when already found above.
                    val tableIndex: Int = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = offset
                        var method: Any? = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass(
                                41 - Gravity.getAbsoluteGravity(0, 0),
                                (56658 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                                MotionEvent.axisFromString("") + 1372
                            ) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 4).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The length is the entry at that position xored with XOR_KEY and cut to a
                    // byte, plus the xored lengthKey, cut again to a byte, so it lies in
                    // -128..127.
                    length = ((table!![tableIndex].toLong() xor XOR_KEY).toInt().toByte()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    // Without a byte table, the length comes from shortTable at offset plus the
                    // xored offsetKey, with the same steps in short range.
                    length = ((shortTable!![offset + (offsetKey.toLong() xor XOR_KEY).toInt()].toLong() xor XOR_KEY).toInt().toShort()
                            + (lengthKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so an empty string is stored.
            if (length > 0) {
                // Reading starts at the last entry of the run, offset + length - 2 plus the xored
                // offsetKey, one higher when flag is set, and moves down one entry per char.
                state.index = offset + length - 2 + (offsetKey.toLong() xor XOR_KEY).toInt() + (if (flag != 0) 1 else 0)
                val key = firstCharKey
                // The four-argument helper cached under 564501388 receives state, step,
                // firstCharKey and builder; its result is cast back to StringBuilder, and
                // state.current is then appended as the first char.
                val first: Any? = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = step
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            69 - TextUtils.lastIndexOf("", '0', 0),
                            (17357 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                            539 - TextUtils.indexOf("", "")
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), minusOne.toShort(), (minusOne + 3).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (first as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (i in 0 until size) {
                        converted[i] = (bytes[i].toLong() xor XOR_KEY).toInt().toByte()
                    }
                    bytes = converted
                }
                // useTable is 1 whenever byteTable is non-null, even when it is empty; the xored
                // copy only feeds this test.
                val useTable = if (bytes != null) 1 else 0
                state.count = 1
                // Each later char is the previous char's code plus (entry + shift) xor mask, with
                // entry + shift cut to the table's width first; for example previous 'a' (97),
                // entry 2, shift 1, mask 0 gives 100, 'd'.
                while (state.count < length) {
                    if (useTable == 0) {
                        val value = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
                // The finished text is stored in out[0] for the caller.
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        /**
         * Builds an ISO-8859-1 name whose first char is firstChar + 97, with each later char
         * adding the next nameBytes entry, read from offsetSeed + 5 onward. The length is 1 -
         * countSeed * 3; every call here passes countSeed 0, giving length 1, so the loop returns
         * before reading nameBytes. A positive countSeed gives a negative size and ByteArray
         * throws.
         */
        private fun decodeName(countSeed: Short, offsetSeed: Short, firstChar: Byte, out: Array<Any?>) {
            var value = firstChar + 97
            var index = offsetSeed + 4
            val size = 1 - countSeed * 3
            val chars = ByteArray(size)
            var position = 0
            while (true) {
                chars[position] = value.toByte()
                position++
                index++
                if (position == size) {
                    out[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                value += nameBytes[index]
            }
        }
    }

    /**
     * Forwards the bar's dismissal to the listener given to make.
     */
    class DismissCallback internal constructor(private val type: ActionSnackbarListener) :
        BaseTransientBottomBar.BaseCallback<ActionSnackbar>() {

        override fun onShown(transientBottomBar: ActionSnackbar) {
            super.onShown(transientBottomBar)
        }

        override fun onDismissed(transientBottomBar: ActionSnackbar, event: Int) {
            notifyDismissed(transientBottomBar, event)
        }

        private fun notifyDismissed(bar: ActionSnackbar, event: Int) {
            // Reports true only for DISMISS_EVENT_MANUAL, a dismissal by a dismiss call; swipes,
            // timeouts, action clicks and replacement by another bar report false.
            type.onVisibilityChanged(event == DISMISS_EVENT_MANUAL)
            super.onDismissed(bar, event)
        }
    }
}
