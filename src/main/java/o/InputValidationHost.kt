/*
 * Presents an input configuration module as a drop-down menu: construction builds a sorted
 * key-to-label map from the module's drop-down items, write(view) reveals the dropdown, hides the
 * plain input and binds an adapter of the labels, and every text change stores the typed label and
 * its matching key through the field binder. Values go under the module's value name and under
 * that name plus a suffix produced by the companion's getValue, which builds strings character by
 * character using helper methods loaded by reflection and cached in ReflectionCache. write()
 * clears both stored values while the activity is alive. items must be filled by init before
 * write(view) builds the adapter, since the adapter takes a snapshot of its labels.
 */
package o

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ExpandableListView
import com.ixvoza.mpesa.R
import com.calmetra.configurationmanager.entities.ConfigItem
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.TreeMap

/**
 * Configuration view that represents an input config item as a drop down menu.
 */
class InputValidationHost constructor(module: ConfigInputModule<*>, dialogManager: ScreenFieldBinder, dcRegister: BaseActivity) : BaseConfigView(module, dialogManager, dcRegister) {
    /**
     * The mapping of the drop down keys and values
     */
    private var items: MutableMap<String, String> = TreeMap()

    /**
     * Decoded constant string of this view.
     */
    override val value: String
        get() {
            // getValue returns its result through this one-element array; intern() hands back the
            // canonical String instance, so repeated reads share one object.
            val decoded = arrayOfNulls<Any>(1)
            getValue(charArrayOf(), charArrayOf(), -1135370878 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), (50868 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(), decoded)
            return (decoded[0] as String).intern()
        }

    /**
     * Builds the key/label mapping from the module's drop down values.
     */
    private fun formContentHost() {
        // Populate the items mapping
        items = TreeMap()
        val validIntegerListSubList: MutableList<String> = ArrayList()

        // When the count is not positive the method returns with items left as the empty TreeMap
        // assigned above, so the adapter later shows no entries.
        val validIntegers: List<ConfigItem>? = configModule.getDropDownValues()
        val validIntegersSize: Int = ListUtils.sizeOf(validIntegers)
        if (validIntegersSize <= 0) {
            val a : Int = 0
            Color.green(a)
            MotionEvent.axisFromString("")
            val c1: Int = 0
            View.MeasureSpec.getSize(c1)
            val pivotY: Int = 0
            val scale: Float = 0.toFloat()
            TypedValue.complexToFraction(0, scale, pivotY.toFloat())
            return
        }
        // Map each item key to its label, skipping items without key or label
        for (index in validIntegers!!) {
            // TextUtils.isEmpty treats null as empty, so items lacking either a key or a label are
            // dropped rather than mapped.
            if (TextUtils.isEmpty(index.key) || TextUtils.isEmpty(index.label)) {
                View.resolveSizeAndState(0, 0, 0)
                Process.myPid()
                TypedValue.complexToFloat(0)
                val packed: Long = 0
                ExpandableListView.getPackedPositionChild(packed)
                continue
            }
            // Both key and label go through StringUtils2.decodeString before storing. Because
            // items is a TreeMap, entries sort by decoded key, so items (b, "B") then (a, "A")
            // give the adapter order "A", "B"; a repeated decoded key keeps the later item's
            // label.
            val key: String = StringUtils2.decodeString(index.key)
            val value: String = StringUtils2.decodeString(index.label)
            items[key] = value
        }

        if (ListUtils.sizeOf(validIntegerListSubList) <= 0) {
            Color.red(0)
            ViewConfiguration.getKeyRepeatTimeout()
            Process.myTid()
            TextUtils.indexOf("", '0', 0, 0)
        }
    }

    /**
     * Runs after the property initializers, so items exists, and fills it before any write call
     * can read it.
     */
    init {
        formContentHost()
    }

    /**
     * {@inheritDoc}
     */
    override fun write(view: View) {
        // The base binding runs first, so the visibility change on inputView made later in
        // setupDropdown comes after it.
        super.write(view)

        // Show the dropdown menu
        val autoCompleteView: View = view.findViewById<View>(R.id.dropdown_menu)!!

        // The dropdown container is required in the layout; the !! above throws
        // NullPointerException when it is absent.
        autoCompleteView.setVisibility(View.VISIBLE)

        // The lookup may yield null, but setupDropdown dereferences it with !!, so a missing input
        // field fails there.
        val dropDownMenuView: AutoCompleteTextView? = view.findViewById(R.id.dropdown_menu_input_field)

        // Set dropdown menu properties
        setupDropdown(dropDownMenuView)
    }

    /**
     * Does nothing when the activity reference has been cleared or the activity is finishing;
     * otherwise runs the base write and resets both the plain and the suffixed value to empty
     * strings.
     */
    override fun write() {
        // Retrieve activity if possible
        val activity = activityReference.get() as Activity?

        // Verify if the activity exists
        if (activity == null) {
            SystemClock.currentThreadTimeMillis()
            TextUtils.indexOf("", '0')
            val packed : Long = 0
            ExpandableListView.getPackedPositionGroup(packed)
            val measureSpec1: Int = 0
            View.MeasureSpec.makeMeasureSpec(measureSpec1, measureSpec1)
            return
        }

        // Verify if the activity is finishing
        if (activity.isFinishing()) {
            SystemClock.currentThreadTimeMillis()
            TextUtils.indexOf("", '0')
            val packed : Long = 0
            ExpandableListView.getPackedPositionGroup(packed)
            val measureSpec1: Int = 0
            View.MeasureSpec.makeMeasureSpec(measureSpec1, measureSpec1)
            return
        }
        super.write()

        // Empty values for the plain and the suffixed value name
        fieldBinder.read(configModule.getValueName(), "")
        val suffix = arrayOfNulls<Any>(1)
        getValue(charArrayOf(), charArrayOf(), 456344114 + (ViewConfiguration.getKeyRepeatTimeout() shr 16), charArrayOf(), (Color.alpha(0) + 4898).toChar(), suffix)
        // The suffixed name is the module's value name followed by the string getValue produced
        // into the array.
        fieldBinder.read(configModule.getValueName() + (suffix[0] as String).intern(), "")
    }

    /**
     * Fills the dropdown menu with the item labels and listens for changes of its text.
     *
     * @param autocomplete Autocomplete text view which represents the drop down menu
     */
    private fun setupDropdown(autocomplete: AutoCompleteTextView?) {
        // Hide the input view
        inputView.setVisibility(View.GONE)

        // Set adapter with the item labels
        val options: Array<Any> = items.values.toTypedArray<Any>()
        // The adapter uses the application context and copies the labels in items' key order;
        // layout_lib_text_view renders the field and simple_spinner_dropdown_item the popup rows.
        val dropdownAdaptar = ArrayAdapter<Any>(App.getInstance(), R.layout.layout_lib_text_view, options)
        dropdownAdaptar.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Throws NullPointerException if the input field was not found in write(view).
        autocomplete!!.setAdapter(dropdownAdaptar)

        // Add listener to dropdown menu value changes
        autocomplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit, not only on picks from the list, so partly typed text
                // reaches selectKey and produces an empty key.
                selectKey(s.toString())
            }
        })
        // The view itself is also registered as a watcher; TextView notifies watchers in the order
        // they were added, so the anonymous watcher runs first.
        autocomplete.addTextChangedListener(this)
    }

    /**
     * Stores the given label and the key of the first item with that label; the key is empty when no item matches.
     *
     * @param key the selected label
     */
    private fun selectKey(key: String) {
        // Retrieve activity if possible
        val activity = activityReference.get() as Activity?

        // Verify if the activity exists
        if (activity == null) {
            Gravity.getAbsoluteGravity(0, 0)
            TextUtils.lastIndexOf("", '0')
            Color.green(0)
            ViewConfiguration.getFadingEdgeLength()
            return
        }

        // Verify if the activity is finishing
        if (activity.isFinishing()) {
            Gravity.getAbsoluteGravity(0, 0)
            TextUtils.lastIndexOf("", '0')
            Color.green(0)
            ViewConfiguration.getFadingEdgeLength()
            return
        }
        // Stays empty unless a label matches exactly, in which case the suffixed entry receives an
        // empty key.
        var value = ""

        // Retrieve key for the label
        for (item in items.entries) {
            // Linear scan in key order; the first match wins, so with items {a to "Cash", b to
            // "Cash"} the label "Cash" yields key "a".
            if (key == item.value) {
                value = item.key
                break
            }
        }

        // The raw field text is stored under the plain name whether or not it matched a label.
        fieldBinder.read(configModule.getValueName(), key)
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        // The sign, 1, 0 or -1, is added to 4898 to form the mask character passed to getValue.
        val sign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
        val suffix = arrayOfNulls<Any>(1)
        getValue(charArrayOf(), charArrayOf(), View.resolveSizeAndState(0, 0, 0) + 456344114, charArrayOf(), (sign + 4898).toChar(), suffix)
        // The suffixed name receives the matched key, or an empty string when no label matched.
        fieldBinder.read(configModule.getValueName() + (suffix[0] as String).intern(), value)
    }

    companion object {
        /**
         * Constant that represents the decoding byte mask
         */
        const val DECODE_MASK: Int = 253
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        /**
         * keyInt, keySym and keyLong are each combined with mixKey and folded into every output
         * character of getValue; no shown code reassigns them.
         */
        private var keyInt: Int = -477508964
        private var keySym: Char = '\uca9c'
        private var keyLong: Long = 8915653478554804703L

        init {
            ViewConfiguration.getMaximumFlingVelocity()
            View.MeasureSpec.getSize(0)
        }

        /**
         * Decodes a string from the given character tables and stores it in out[0].
         */
        private fun getValue(keyChars: CharArray, data: CharArray, offset: Int, seedChars: CharArray, mask: Char, out: Array<Any?>) {
            // Works on copies of the seed and key tables, so the caller's arrays are not modified;
            // the first seed char is XORed with mask and offset is added to key[2] before the
            // loop.
            val state = CipherState()
            val seedLength = seedChars.size
            val seed = CharArray(seedLength)
            val keyLength = keyChars.size
            val key = CharArray(keyLength)
            System.arraycopy(seedChars, 0, seed, 0, seedLength)
            System.arraycopy(keyChars, 0, key, 0, keyLength)
            seed[0] = (seed[0].code xor mask.code).toChar()
            key[2] = (key[2].code + offset).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            val mixKey = 0xFCD88C9FE389CA9CuL.toLong()
            state.index = 0
            // One iteration per output character; state.index is shared with the reflected helpers
            // through the CipherState object.
            while (state.index < dataLength) {
                val firstIndex: Int
                try {
                    // Each helper is looked up by a fixed integer id; on a miss the class is
                    // loaded, the method name is built by decodeName and the Method is cached, so
                    // later iterations and calls skip the lookup.
                    var method = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                (10170 - TextUtils.indexOf("", '0')).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 1272) as Class<*>
                        val lengthFactor = (DECODE_MASK and 0x37).toByte()
                        val offsetFactor: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(lengthFactor.toShort(), offsetFactor, offsetFactor, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    // The first helper receives the state and returns an index into key.
                    firstIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, while other throwables are
                    // rethrown unchanged.
                    throw e.cause ?: e
                }
                val secondIndex: Int
                try {
                    var method = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(87 - (ViewConfiguration.getTouchSlop() shr 8),
                                (KeyEvent.normalizeMetaState(0) + 6549).toChar(),
                                452 - View.MeasureSpec.getSize(0)) as Class<*>
                        val offsetFactor: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(55, offsetFactor, offsetFactor, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    // The second helper returns an index used into both seed and key.
                    secondIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The modulo makes reads cycle over the first four seed entries as state.index
                // grows.
                val firstProduct = seed[state.index % 4].code * 32718
                val firstKeyChar = key[firstIndex]
                try {
                    var method = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.loadClass(3 - Drawable.resolveOpacity(0, 0),
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1600) as Class<*>
                        val lengthFactor = (DECODE_MASK and 3).toByte()
                        val offsetFactor = (lengthFactor - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(lengthFactor.toShort(), offsetFactor, offsetFactor, name)
                        // This helper takes the state and two ints; its return value is not used.
                        method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, state, firstProduct, firstKeyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = seed[secondIndex].code * 32718
                val secondKeyChar = key[firstIndex]
                val mixedChar: Char
                try {
                    var method = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(3 - Color.green(0),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 40749).toChar(),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1565) as Class<*>
                        val factor: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(factor.toShort(), factor, factor, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[447078612] = method
                    }
                    // The fourth helper maps two ints to a Char, which replaces key[secondIndex].
                    mixedChar = (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                key[secondIndex] = mixedChar
                // state.value becomes the seed entry that the output character is XORed against.
                seed[secondIndex] = state.value
                // The output character is seed char XOR data char XOR the three key fields each
                // combined with mixKey; toChar keeps only the low 16 bits.
                result[state.index] = ((seed[secondIndex].code xor data[state.index].code).toLong() xor
                        (keyLong xor mixKey) xor
                        (keyInt.toLong() xor mixKey).toInt().toLong() xor
                        (keySym.code.toLong() xor mixKey).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result is returned through out because the function itself returns Unit.
            out[0] = String(result)
        }

        /**
         * Decodes a name from [EMPTY_BYTES] and stores it in out[0].
         */
        private fun decodeName(seed: Short, lengthFactor: Byte, offsetFactor: Byte, out: Array<Any?>) {
            // Builds a name of lengthFactor * 4 + 1 bytes: the first byte is seed + 67 and each
            // further byte subtracts the next byte of data, read from position offsetFactor * 4 +
            // 4 onward. With lengthFactor 0 the length is 1, so the loop writes one byte and
            // returns without reading data.
            val data = EMPTY_BYTES
            var current = seed + 67
            val length = lengthFactor * 4 + 1
            var position = offsetFactor * 4 + 4
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running value.
                bytes[index] = current.toByte()
                if (index == last) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255, so negative bytes
                    // do not become sign-extended chars.
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                val next = data[position]
                position++
                current -= next
            }
        }
    }
}
