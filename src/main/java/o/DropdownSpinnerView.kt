/*
 * A dropdown form field that turns a module's drop-down values into key/label pairs, keeps them in
 * an ObserverRegistry and offers the keys of the entries that match a filter string in an
 * AutoCompleteTextView. The filter comes from the module's transformation parameters, run through
 * normalize, or from a decoded default string. Each edit is checked against the offered keys. A
 * match becomes the registered selection, its label goes to an optional anchor view and its value
 * goes to the writer. Any other text clears the selection and writes an empty value. The
 * constructor runs loadItems, and write(view) and write(String) rely on the registry it builds.
 */
package o

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ExpandableListView
import app.ViewUtils
import com.ixvoza.mpesa.R
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule
import java.lang.reflect.Method

/**
 * activityReference, module, labelView and writer come from WeakViewListener. Passing this to
 * addTextChangedListener means the base class also acts as a text watcher.
 */
final class DropdownSpinnerView(
    module: ConfigInputModule<*>,
    binder: ScreenFieldBinder,
    constants: BaseActivity
) : WeakViewListener(module, binder, constants) {
    /**
     * Receives the selected item's label once attachView sets it; while null, no label is shown
     * anywhere.
     */
    private var anchorView: View? = null
    /**
     * Built once by loadItems and dereferenced with !! by read, write(String) and write(), so
     * these assume loadItems found a live activity.
     */
    private var registry: ObserverRegistry? = null
    /**
     * Passed to registry.write to choose which items the dropdown offers; read() hands it out
     * unchanged.
     */
    private var filter: String? = null
    /**
     * Item whose key equals the current text, or null when nothing matches; kept registered with
     * the registry while selected.
     */
    private var selectedItem: KeyLabelPair? = null

    init {
        loadItems()
    }

    // Resolves the filter from the module's transformation params and builds the item registry.
    private fun loadItems() {
        // Work is done only while the weakly held activity still exists and is not finishing;
        // otherwise filter and registry stay null.
        val activity: Activity? = activityReference.get() as BaseActivity?
        if (activity != null && !activity.isFinishing) {
            val i = flowCounterA + 39
            flowCounterB = i % 128
            val hasParams: Boolean
            if (i % 2 == 0) {
                val params = module.getTransformationParams()
                (null as Array<Any>?)!!.size
                hasParams = params != null
            } else {
                hasParams = module.getTransformationParams() != null
            }
            // With transformation parameters, the filter is the entry under a decoded key, passed
            // through normalize; without them, it is the string from seed 29473, the same seed
            // used for items[0].
            if (hasParams) {
                val params = module.getTransformationParams()
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                val i1 = java.lang.Long.signum(zoomControlsTimeout) + 18088
                val os = arrayOfNulls<Any>(1)
                decode(i1, charArrayOf(), os)
                filter = normalize(params.get((os[0] as String).intern()))
            } else {
                val i1 = TextUtils.getOffsetBefore("", 0) + 29473
                val os = arrayOfNulls<Any>(1)
                decode(i1, charArrayOf(), os)
                filter = (os[0] as String).intern()
            }
            // The null check keeps the first registry, so a repeated call never replaces one that
            // already has registered observers.
            if (registry == null) {
                val list = ArrayList<KeyLabelPair>()
                // ListUtils.sizeOf guards the loop, so missing or empty drop-down values give an
                // empty registry rather than a failure.
                if (ListUtils.sizeOf(module.getDropDownValues()) > 0) {
                    for (item in module.getDropDownValues()) {
                        list.add(KeyLabelPair.from(item))
                    }
                }
                registry = ObserverRegistry(list)
            }
            return
        }
        ViewConfiguration.getEdgeSlop()
        ViewConfiguration.getFadingEdgeLength()
        val i = flowCounterB + 19
        flowCounterA = i % 128
    }

    override fun write(view: View) {
        val i = flowCounterA + 17
        flowCounterB = i % 128
        super.write(view)
        // 0 is View.VISIBLE; the dropdown container is hidden until this field is bound.
        view.findViewById<View>(R.id.dropdown_menu)!!.setVisibility(0)
        read(view.findViewById<View>(R.id.dropdown_menu_input_field) as AutoCompleteTextView)
    }

    private fun read(view: AutoCompleteTextView) {
        // 8 is View.GONE, which hides the base label while the dropdown is shown.
        labelView.setVisibility(8)
        val list = ArrayList<String>()
        // Only the keys of the items that the registry returns for the current filter become
        // adapter entries, in iteration order; labels are not offered.
        val iterator = registry!!.write(filter).iterator()
        while (true) {
            if (!iterator.hasNext()) {
                val context = MainApplication.write()
                val layout = R.layout.layout_lib_text_view
                val adapter = ArrayAdapter(context, layout, list)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                view.setAdapter(adapter)
                // Each completed edit goes to write(String), which decides between selecting and
                // clearing; the second listener lets the base class see the same edits.
                view.addTextChangedListener(object : AppxPrerunChecker() {
                    private var counterB = 1
                    private var counterA = 0

                    override fun afterTextChanged(editable: Editable) {
                        val i1 = counterA + 81
                        counterB = i1 % 128
                        this@DropdownSpinnerView.write(editable.toString())
                        if (i1 % 2 == 0) {
                            (null as Array<Any>?)!!.size
                        }
                    }
                })
                view.addTextChangedListener(this)
                val i = flowCounterB + 27
                flowCounterA = i % 128
                if (i % 2 != 0) {
                    (null as DropdownSpinnerView?)!!.hashCode()
                }
                return
            }
            val i = flowCounterB + 115
            flowCounterA = i % 128
            list.add(iterator.next().getKey())
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }

    /**
     * Matching is exact and case-sensitive against the offered keys. For example, with keys "A"
     * and "B", typing "a" matches nothing and leads to write().
     */
    private fun write(text: String) {
        val activity: Activity? = activityReference.get() as FormActivity?
        if (activity != null && !activity.isFinishing) {
            val iterator = registry!!.write(filter).iterator()
            val i1 = flowCounterA + 97
            flowCounterB = i1 % 128
            while (iterator.hasNext()) {
                val item = iterator.next()
                // Only items offered for the current filter are searched, so a key that the filter
                // excludes can never be selected.
                if (text != item.getKey()) {
                    continue
                }
                // The previous selection, which may be null, is unregistered before it is
                // replaced, so only one item is registered for this view at a time.
                registry!!.unregister(selectedItem, this)
                selectedItem = item
                val i3 = flowCounterB + 87
                flowCounterA = i3 % 128
                break
            }
            // This also covers a null selection: null never equals the text, so clearing runs.
            if (selectedItem?.getKey() != text) {
                write()
                return
            }
            registry!!.register(selectedItem, this)
            val label = selectedItem!!.read()
            // A label is written and the anchor shown only when the label is non-empty; an empty
            // label leaves the anchor as it was.
            if (anchorView != null) {
                val i3 = flowCounterA + 45
                flowCounterB = i3 % 128
                if (i3 % 2 == 0) {
                    val empty = TextUtils.isEmpty(label)
                    val zero = 83 / 0
                    if (!empty) {
                        ViewUtils.setText(anchorView, label)
                        ViewUtils.setVisibility(anchorView, 0)
                    }
                } else if (!TextUtils.isEmpty(label)) {
                    ViewUtils.setText(anchorView, label)
                    ViewUtils.setVisibility(anchorView, 0)
                }
            }
            // The value is sent twice, once tied to the module and once as a map entry under the
            // module's value name.
            writer.write(selectedItem!!.getValue(), module)
            val map = HashMap<String, String>()
            map.put(module.getValueName(), selectedItem!!.getValue())
            writer.write(map)
            return
        }
        ViewConfiguration.getTapTimeout()
        TextUtils.indexOf("", "", 0, 0)
    }

    /**
     * Clearing writes an empty string under the value name. The item is unregistered before
     * selectedItem is nulled, because nulling first would pass null to unregister.
     */
    override fun write() {
        super.write()
        val map = HashMap<String, String>()
        map.put(module.getValueName(), "")
        writer.write(map)
        registry!!.unregister(selectedItem, this)
        selectedItem = null
        val i = flowCounterB + 57
        flowCounterA = i % 128
        if (i % 2 != 0) {
            val zero = 4 / 0
        }
    }

    /**
     * Returns the filter chosen in loadItems, or null if that method returned early.
     */
    fun read(): String? {
        val i = flowCounterB + 87
        flowCounterA = i % 128
        val value = filter
        val i2 = flowCounterA + 49
        flowCounterB = i2 % 128
        if (i2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return value
    }

    /**
     * Passing null turns off label display for later selections.
     */
    fun attachView(view: View?) {
        val i = flowCounterB + 57
        flowCounterA = i % 128
        anchorView = view
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * The tag is the string decoded from seed 57557, interned so that equal tags share one
     * instance.
     */
    override fun getTag(): String {
        val i = flowCounterA + 83
        flowCounterB = i % 128
        val result: Any?
        if (i % 2 != 0) {
            val i1 = TextUtils.getOffsetAfter("", 0) + 57557
            val os = arrayOfNulls<Any>(1)
            decode(i1, charArrayOf(), os)
            result = os[0]
        } else {
            val i1 = 57557 / TextUtils.getOffsetAfter("", 1)
            val os = arrayOfNulls<Any>(1)
            decode(i1, charArrayOf(), os)
            result = os[0]
        }
        return (result as String).intern()
    }

    companion object {
        /**
         * Set by initCipherKey at the start of the companion's init; decode mixes it into every
         * code value.
         */
        private var cipherKey: Long = 0L
        @JvmField
        val nameBytes = byteArrayOf()
        const val NAME_SEED = 61

        // Control-flow counters.
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var flowCounterA = 0
        private var flowCounterB = 1

        /**
         * The two allowed filter values, decoded in init; normalize maps its input onto one of
         * them.
         */
        private val items: Array<String>

        init {
            // This call must come first, because the decode calls below XOR with cipherKey and
            // would otherwise use its initial 0.
            initCipherKey()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            Drawable.resolveOpacity(0, 0)
            val values = arrayOfNulls<String>(2)
            val i = 29473 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val os = arrayOfNulls<Any>(1)
            decode(i, charArrayOf(), os)
            values[0] = (os[0] as String).intern()
            val i1 = 55621 - (KeyEvent.getMaxKeyCode() shr 16)
            val os1 = arrayOfNulls<Any>(1)
            decode(i1, charArrayOf(), os1)
            values[1] = (os1[0] as String).intern()
            items = values as Array<String>
            val i2 = flowCounterA + 25
            flowCounterB = i2 % 128
            if (i2 % 2 == 0) {
                val zero = 93 / 0
            }
        }

        // Returns the allowed value matching the given one, ignoring case and surrounding blanks.
        @JvmStatic
        private fun normalize(value: String?): String {
            val i = flowCounterA + 115
            flowCounterB = i % 128
            var result: String
            val empty: Boolean
            if (i % 2 == 0) {
                empty = TextUtils.isEmpty(value)
                val i1 = 21132 shl Color.alpha(0)
                val os = arrayOfNulls<Any>(1)
                decode(i1, charArrayOf(), os)
                result = (os[0] as String).intern()
            } else {
                empty = TextUtils.isEmpty(value)
                val i1 = Color.alpha(0) + 29473
                val os = arrayOfNulls<Any>(1)
                decode(i1, charArrayOf(), os)
                result = (os[0] as String).intern()
            }
            if (empty) {
                val i1 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 29473
                val os = arrayOfNulls<Any>(1)
                decode(i1, charArrayOf(), os)
                return (os[0] as String).intern()
            }
            val trimmed = value!!.trim { it <= ' ' }
            for (candidate in items) {
                if (candidate.equals(trimmed, ignoreCase = true)) {
                    result = candidate
                    break
                }
                val i2 = flowCounterB + 65
                flowCounterA = i2 % 128
            }
            return result
        }

        // Decodes an encoded string table entry into out[0].
        @JvmStatic
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = DecoderState()
            state.seed = seed
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            val i1 = decodeCounterB + 69
            decodeCounterA = i1 % 128
            while (true) {
                if (state.index >= chars.size) {
                    val decoded = CharArray(length)
                    state.index = 0
                    while (state.index < chars.size) {
                        val i3 = decodeCounterA + 41
                        decodeCounterB = i3 % 128
                        decoded[state.index] = codes[state.index].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            // Reflected methods are cached under fixed integer keys in
                            // ReflectionCache.methodCache, so the class load and getMethod happen
                            // only on the first use.
                            var method: Any? = ReflectionCache.methodCache.get(1149731116)
                            if (method == null) {
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val i5 = java.lang.Long.signum(packedPosition) + 42
                                val c = Color.blue(0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                method = (ReflectionCache.loadClass(i5, c,
                                    java.lang.Long.signum(elapsedCpuTime) + 1706) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1149731116, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val i6 = decodeCounterA + 119
                        decodeCounterB = i6 % 128
                    }
                    out[0] = String(decoded)
                    return
                }
                val i3 = decodeCounterA + 109
                decodeCounterB = i3 % 128
                val index = state.index
                val c = chars[state.index]
                val value: Long = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    var method: Any? = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(TextUtils.indexOf("", "") + 3,
                            (39134 - TextUtils.indexOf("", "")).toChar(),
                            232 - TextUtils.indexOf("", '0', 0)) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1.toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each raw value is XORed with cipherKey, itself XORed with a fixed constant, so a
                // different cipherKey changes every decoded char.
                codes[index] = value xor (cipherKey xor -0x0a40652427cde63fL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method: Any? = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos()
                        method = (ReflectionCache.loadClass(java.lang.Long.signum(elapsedRealtimeNanos) + 40,
                            (java.lang.Long.signum(elapsedRealtimeNanos1) - 1).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1707) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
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
        }

        // Builds a method name from nameBytes into out[0].
        @JvmStatic
        private fun decodeName(offset: Int, start: Short, count: Int, out: Array<Any?>) {
            var position = 3 - offset * 4
            var current = start * 4 + 111
            val size = 1 - count * 3
            val source = nameBytes
            val result = ByteArray(size)
            if (source == null) {
                current = -current + size
            }
            var i5 = 0
            while (true) {
                val next = i5 + 1
                result[i5] = current.toByte()
                position++
                if (next == size) {
                    // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same unsigned value.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte subtracts the next source byte from the running value; position
                // starts at 3 - offset * 4 and rises once per byte.
                current = -source[position] + current
                i5 = next
            }
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = -6398325694025534593L
        }
    }
}
