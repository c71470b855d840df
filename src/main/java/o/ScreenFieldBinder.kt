/*
 * Collects the values that a configured screen's input modules produce, keeps one bound action
 * button enabled only while the validated modules pass, and passes the gathered values on when a
 * button is tapped or a PIN pad value arrives. Widgets report through onValueChanged, onValueBound
 * or the write, read and putValue aliases, which land in moduleValues or stringValues, and most of
 * these paths then re-run allValid on the bound view. applyValues merges an incoming map into both
 * stores and posts the merged result on the default EventBus. onScreen must run before
 * updateModuleValue, because only findPinPad sets selectedModule, which that method dereferences
 * with !!. Several storage and lookup keys are built at run time by the companion's unscramble
 * routine.
 */
package o

import org.koin.java.KoinJavaComponent
import app.PublicKeyEncryptor

import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Pair
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ScrollView
import com.ixvoza.mpesa.R
import com.calmetra.configurationmanager.entities.ConfigScreen
import com.calmetra.configurationmanager.entities.modules.ConfigButtonModule
import com.calmetra.configurationmanager.entities.modules.ConfigInputModule
import java.lang.reflect.Method

/**
 * Serves one screen as its click handler, text listener and module handler. rootView is what
 * bindValue scrolls. constants is nullable: bindValue skips focus moves when it is null, while the
 * encryption path in updateModuleValue uses it with !!.
 */
class ScreenFieldBinder(
    private val analysis: RVEApiAnalysis,
    private val rootView: View,
    private val constants: BaseActivity?
) : InputClickHandler(), InputTextListener<String>, ModuleHandler {

    /**
     * A null validator still registers the module, but allValid never checks it. putValidator also
     * seeds moduleValues with a null entry, and applyValues only fills modules that already have a
     * key in moduleValues.
     */
    private val validators: MutableMap<ConfigInputModule<*>, InputValidator?> = HashMap()
    /**
     * Keyed by module object, not by name. collectValues merges it with stringValues, and the same
     * map is handed to analysis.process.
     */
    private val moduleValues: MutableMap<ConfigInputModule<*>, String?> = HashMap()
    /**
     * Holds named values that have no module. applyValues removes a key when it receives null for
     * it, while putStringValue stores the null.
     */
    private val stringValues: MutableMap<String, String?> = HashMap()
    /**
     * allValid skips modules in this set, so a module added by markInvalid cannot keep the button
     * disabled until markValid removes it.
     */
    private val invalidModules: MutableSet<ConfigInputModule<*>> = HashSet()

    companion object {
        // Byte source that buildMethodName walks, reading from index start+5 onward.
        @JvmField
        val NAME_BYTES = byteArrayOf()
        const val NAME_CODE = 65

        // Set by initKeys and mixed into the XOR mask applied to every character in unscramble.
        private var decodeKey: Long = 0L
        private var decodeSeed: Int = 0

        // Runs when the companion is first loaded, so the keys are set before any unscramble call.
        init {
            initKeys()
        }

        // Assigns fixed constants, so calling it again leaves the keys unchanged.
        @JvmStatic
        fun initKeys() {
            decodeKey = 4705277735222216485L
            decodeSeed = 1972952896
        }

        // Rebuilds a protected string through reflectively loaded helpers and stores it in out[0]
        private fun unscramble(key: Int, chars: CharArray, out: Array<Any?>) {
            // The key and the running index live in one DecoderState that is passed to both
            // reflective calls. Neither loop increments state.index itself, so each loop ends only
            // if the invoked method advances it.
            val state = DecoderState()
            state.key = key
            val length = chars.size
            val codes = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val code: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is cached under a fixed id in ReflectionCache.methodCache, so
                    // class loading and name building happen only on the first miss. The call
                    // receives the character code plus the state twice.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0') + 4,
                            (39133 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            Color.blue(0) + 233
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // The method name comes from buildMethodName and not from a literal.
                        buildMethodName(b.toShort(), b1.toShort(), b1, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    // The invoked method returns a Long code for the current character.
                    code = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so the cause is rethrown when
                    // present and the caller sees the original failure.
                    throw e.cause ?: e
                }
                // The same mask is used for every position: decodeKey XORed with a fixed 64-bit
                // constant.
                codes[index] = code xor (decodeKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        // Uses the same cache id as the lookup in the second loop, so whichever
                        // runs first fills the entry for both.
                        method = (ReflectionCache.loadClass(
                            41 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            Color.argb(0, 0, 0, 0) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the low 16 bits of each code survive toInt().toChar(). For example, 0x10041
            // becomes 0x0041.
            val result = CharArray(length)
            // The index is reset because the invoked method advances the same state that the first
            // loop used.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = codes[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 41,
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Results go back through out[0], not a return value, so callers read and cast that
            // slot.
            out[0] = String(result)
        }

        // Produces 1 - 4*lengthKey bytes. The first byte is seed*4+111, and each later byte is the
        // previous one minus the next source byte. For example, lengthKey -1 gives 5 bytes and
        // reads source[start+5] through source[start+8].
        private fun buildMethodName(start: Short, seed: Short, lengthKey: Byte, out: Array<Any?>) {
            var value = seed * 4 + 111
            val source: ByteArray? = NAME_BYTES
            var index = start + 4
            val size = 1 - lengthKey * 4
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = index + -last
            }
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // Each byte becomes one char, as with String(byte[], hibyte = 0)
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val b = source!![index]
                pos++
                value += -b
            }
        }
    }

    /**
     * Additional buttons registered by addButton. onClick matches them by view identity.
     */
    private val buttons: MutableList<Pair<View, ConfigButtonModule>> = ArrayList()

    /**
     * Set together with view by bindButton, and used by onClick when the tapped view is that bound
     * view.
     */
    private var button: ConfigButtonModule? = null

    /**
     * The single view whose enabled state follows allValid. Until bindButton runs, validity
     * changes update nothing.
     */
    private var view: View? = null

    /**
     * Assigned only by findPinPad and read with !! in updateModuleValue.
     */
    private var selectedModule: ConfigInputModule<*>? = null

    /**
     * The cast means a non-String value throws ClassCastException here.
     */
    override fun onValueChanged(value: Any?, module: ConfigInputModule<*>) {
        setModuleValue(value as String?, module)
    }

    override fun onValueBound(value: Any?, module: ConfigInputModule<*>) {
        bindValue(value as String?, module)
    }

    /**
     * Registering a module again clears any value already held for it.
     */
    fun putValidator(module: ConfigInputModule<*>, validator: InputValidator?) {
        moduleValues[module] = null
        validators[module] = validator
    }

    /**
     * The view is enabled from the current state at once, not at the next value change.
     */
    fun bindButton(view: View, module: ConfigButtonModule) {
        this.view = view
        this.button = module
        view.isEnabled = allValid()
    }

    fun addButton(button: View, module: ConfigButtonModule) {
        buttons.add(Pair(button, module))
    }

    /** The dropdowns' name for [putStringValue]. */
    fun putValue(key: String, value: String?) = putStringValue(key, value)

    /** The kinds' name for [applyValues] (o/TextPatternWatcher.kt's `reporter.write(map)`). */
    fun write(values: Map<String, String?>) = applyValues(HashMap(values))

    /** o/DropdownSpinnerView.kt's name for [setModuleValue]. */
    fun write(value: String?, module: ConfigInputModule<*>) = setModuleValue(value, module)

    /** o/InputValidationHost.kt's name for [putStringValue]. */
    fun read(key: String, value: String?) = putStringValue(key, value)

    /**
     * A null value is stored as a null entry here, unlike applyValues, which removes the key.
     */
    fun putStringValue(key: String, value: String?) {
        stringValues[key] = value
    }

    /**
     * Mutates the passed map by removing module keys from it. write(Map) passes a copy, so its
     * caller's map is left intact.
     */
    fun applyValues(values: MutableMap<String, String?>) {
        var updated = false

        // Update module values from the input map
        for (module in moduleValues.keys) {
            // Entries are matched by module.valueName. A missing or null value leaves the module's
            // current value in place.
            val value = values.remove(module.valueName)
            if (value != null) {
                moduleValues[module] = value
                updated = true
            }
        }

        // Update remaining string values
        if (ListUtils.mapSize(values) > 0) {
            for (entry in values.entries) {
                val key = entry.key
                val value = entry.value
                val existingValue = stringValues.get(key)

                // Remove null values, skip unchanged ones, store the rest
                if (value == null) {
                    stringValues.remove(key)
                } else if (existingValue != null && existingValue == value) {
                    continue
                } else {
                    stringValues[key] = value
                }
                updated = true
            }
        }

        // Publish the merged values if any updates occurred
        if (updated) {
            // Posts once per call, carrying the merge of moduleValues and stringValues.
            EventBus.getDefault().post(ResourceOptions(collectValues()))
        }
    }

    /**
     * A null module is ignored. The view is refreshed only after bindButton has set it.
     */
    fun markInvalid(module: ConfigInputModule<*>?) {
        if (module == null) {
            return
        }

        invalidModules.add(module)
        val view = view
        if (view != null) {
            view.isEnabled = allValid()
        }
    }

    /**
     * Mirrors markInvalid: a null module is ignored, and the button refresh needs a bound view.
     */
    fun markValid(module: ConfigInputModule<*>?) {
        if (module == null) {
            return
        }

        invalidModules.remove(module)
        val searchView = view
        if (searchView != null) {
            searchView.setEnabled(allValid())
        }
    }

    private fun collectValues(): MutableMap<String, String?> {
        return RVEApiAnalysis.mergeValues(moduleValues, stringValues)
    }

    /**
     * Returns true when no checked module fails, so an empty validator map gives true. Modules
     * stored only through bindValue or setModuleValue, with no validator entry, are never checked.
     */
    private fun allValid(): Boolean {
        for (entry in validators.entries) {
            val module = entry.key
            val value = moduleValues[module]
            val validator = entry.value

            // Skip modules in the set
            if (invalidModules.contains(module)) {
                continue
            }

            // Skip if no validator
            if (validator == null) {
                continue
            }

            // Validate
            if (!validator.isValid(value)) {
                module.id
                module.validationType
                return false
            }
        }
        return true
    }

    fun onScreen(screen: ConfigScreen) {
        this.findPinPad(screen)
    }

    /**
     * Takes the first PIN_PAD module. When the screen has none, selectedModule keeps its previous
     * value, which may still be null.
     */
    private fun findPinPad(screen: ConfigScreen) {
        val pinPadModules = ScreenModules
            .findInputModules(ConfigInputModule.InputType.PIN_PAD, screen)

        if (ListUtils.sizeOf(pinPadModules) <= 0) {
            return
        }

        selectedModule = pinPadModules[0]
    }

    /**
     * Stores the value in up to two places, then records it and hands off to analysis. The order
     * matters, because encryption in the second step replaces chars before the module value is
     * written.
     */
    fun updateModuleValue(valueName: String, value: CharArray) {
        var chars = value
        val binder = KoinJavaComponent.get<Binder>(Binder::class.java)
        val shouldStore = PinStorage.isEnabled(constants)

        // Store the raw value under a fixed key when the selected module matches
        if (shouldStore) {
            val nameOut = arrayOfNulls<Any>(1)
            unscramble(java.lang.Long.signum(SystemClock.uptimeMillis()) + 33576, charArrayOf(), nameOut)
            if ((nameOut[0] as String).intern() == selectedModule!!.valueName) {
                val keyOut = arrayOfNulls<Any>(1)
                unscramble(48882 - ImageFormat.getBitsPerPixel(0), charArrayOf(), keyOut)
                binder.store((keyOut[0] as String).intern(), chars)
            }
        }

        // If not server encrypted, encode when the selected module matches and store the value
        if (selectedModule!!.isServerEncrypted() != true) {
            val nameOut = arrayOfNulls<Any>(1)
            unscramble(View.MeasureSpec.makeMeasureSpec(0, 0) + 33577, charArrayOf(), nameOut)
            if ((nameOut[0] as String).intern() == selectedModule!!.valueName) {
                // Encryption applies only on a name match, but the store below runs for every
                // module that is not server-encrypted.
                chars = PublicKeyEncryptor.encrypt(constants!!, chars)
            }
            binder.store(valueName, chars)
        }

        // Store the value
        moduleValues[selectedModule!!] = String(chars)

        // Runs after every call, whichever branches ran.
        analysis.process(constants, selectedModule!!, moduleValues, stringValues)
    }

    override fun onClick(view: View) {
        // The bound button applies to its own view; a matching added button takes precedence
        var targetButton: ConfigButtonModule? = if (view === this.view) button else null

        // Search through additional buttons
        val buttonIterator = buttons.iterator()
        // The first matching added button wins, and it overrides the bound button when both match
        // the same view.
        while (buttonIterator.hasNext()) {
            val buttonPair = buttonIterator.next()
            if (view === buttonPair.first) {
                targetButton = buttonPair.second
                break
            }
        }

        // Exit if no button found
        if (targetButton == null) {
            return
        }

        // Process the button click
        val binder = ContextBinderStore.getCurrent()
        val buttonValues = collectValues()
        val customProps = targetButton.customProperties
        val hasCustomProps = ListUtils.mapSize(customProps) > 0

        // With no binder, the values are always saved. Two extra entries are copied from the
        // button's custom properties only when a check property is non-empty.
        if (binder == null) {
            // Copy custom properties into the values when present
            if (hasCustomProps) {
                val checkOut = arrayOfNulls<Any>(1)
                unscramble(Drawable.resolveOpacity(0, 0) + 15461, charArrayOf(), checkOut)
                if (!TextUtils.isEmpty(customProps.get((checkOut[0] as String).intern()))) {
                    val keyOut = arrayOfNulls<Any>(1)
                    unscramble((ViewConfiguration.getTapTimeout() shr 16) + 15461, charArrayOf(), keyOut)
                    val firstKey = (keyOut[0] as String).intern()
                    val valueOut = arrayOfNulls<Any>(1)
                    unscramble((android.os.Process.myPid() shr 22) + 15461, charArrayOf(), valueOut)
                    buttonValues[firstKey] = customProps.get((valueOut[0] as String).intern())

                    val secondKeyOut = arrayOfNulls<Any>(1)
                    unscramble(
                        63648 - java.lang.Long.signum(ViewConfiguration.getZoomControlsTimeout()),
                        charArrayOf(),
                        secondKeyOut
                    )
                    val secondKey = (secondKeyOut[0] as String).intern()
                    val secondValueOut = arrayOfNulls<Any>(1)
                    unscramble(
                        63647 - Math.signum(PointF.length(0.0f, 0.0f)).toInt(),
                        charArrayOf(),
                        secondValueOut
                    )
                    buttonValues[secondKey] = customProps.get((secondValueOut[0] as String).intern())
                }
            }

            ContextBinderStore.saveValues(buttonValues)
        } else if (binder.type == ExtHubContextBinder.Type.COMPANY) {
            val keyOut = arrayOfNulls<Any>(1)
            unscramble(
                64433 - Math.signum(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toInt(),
                charArrayOf(),
                keyOut
            )
            val companyValue = buttonValues[(keyOut[0] as String).intern()]
            if (!TextUtils.isEmpty(companyValue)) {
                binder.number = companyValue
                ContextBinderStore.saveBinder(binder)
            }
        }

        // Runs for any matched button, whichever branch ran above.
        analysis.process(constants, targetButton, moduleValues, stringValues)
    }

    /**
     * Null and "" compare as equal here, so a stored null stays null when "" arrives. The button
     * refresh happens even when nothing changed.
     */
    fun setModuleValue(value: String?, module: ConfigInputModule<*>) {
        val currentValue = StringUtils2.orEmpty(moduleValues[module])
        val newValue = StringUtils2.orEmpty(value)

        if (currentValue != newValue) {
            moduleValues[module] = value
        }

        // Update button state if exists
        val currentView = view
        if (currentView != null) {
            currentView.setEnabled(allValid())
        }
    }

    /**
     * Stores the value unconditionally, then moves focus to the next view downward and scrolls so
     * that its tagged parent layout is at the top.
     */
    private fun bindValue(value: String?, module: ConfigInputModule<*>) {
        moduleValues[module] = value

        // Update button enabled state
        val currentView = view
        if (currentView != null) {
            currentView.setEnabled(allValid())
        }

        module.getPosition()

        val activity: Activity? = constants

        if (activity != null) {
            // Get currently focused view
            val focusedView = activity.getCurrentFocus()
            if (focusedView == null) {
                return
            }

            // Find next focusable view
            val nextView = focusedView.focusSearch(View.FOCUS_DOWN)
            if (nextView == null) {
                return
            }

            // Request focus on next view
            nextView.requestFocus()

            // Get the parent layout tag
            val scrollTag = nextView.getTag(R.id.tag_let_parent_layout) as View?
            if (scrollTag == null) {
                return
            }

            // Get root view parent
            val parent = rootView.getParent()

            // When rootView sits in a ScrollView, the parent animates the scroll. Otherwise
            // rootView jumps by scrolling itself.
            if (parent is ScrollView) {
                // Smooth scroll if parent is ScrollView
                parent.smoothScrollTo(0, scrollTag.top)
            } else {
                // Direct scroll otherwise
                rootView.scrollTo(0, scrollTag.top)
            }
        }
    }

    /**
     * Does nothing for modules without a registered validator or with a null one.
     */
    override fun refresh(module: ConfigInputModule<*>) {
        val validator = validators.get(module)
        validator?.refresh(module)
    }

    /**
     * Delegates to the module's validator, and returns quietly when none is registered.
     */
    override fun validate(module: ConfigInputModule<*>) {
        val validator = validators.get(module)
        if (validator == null) {
            return
        }
        validator.validate(module)
    }
}
