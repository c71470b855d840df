/*
 * Shows a configuration module's child items as label suggestions in an AutoCompleteTextView and
 * writes the chosen label and key into the shared value store. bindView reveals the dropdown and
 * calls loadItemsForSelection, which builds the adapter through showAdapter and refreshValues and
 * then attaches the text watchers. A change in the linked field reaches onLinkedValueChanged,
 * which stores the new parent key and rebuilds the list. valueMap and groupMap, both keyed by item
 * key, are filled by refreshValues and read by updateSelection on each text change. Several
 * strings, among them the type and the suffix of the stored id key, are produced at run time by
 * the companion's decodeChunk.
 */
package o

import android.graphics.PointF
import android.os.SystemClock
import android.text.Editable
import android.text.TextUtils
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
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList
import java.util.TreeMap

/**
 * Displays a searchable items list displayed in an autocomplete dropdown menu
 */
class ConfigDropdownView(module: ConfigInputModule<*>, binder: ScreenFieldBinder?, activity: BaseActivity) : WeakViewListener(module, binder, activity) {
    /**
     * Maps item key to display label; as a TreeMap it keeps keys sorted, and a repeated key keeps
     * only the last item's label.
     */
    private val valueMap: MutableMap<String, String> = TreeMap()
    /**
     * Maps item key to group; it is filled alongside valueMap, so after refreshValues both hold
     * the same keys.
     */
    private val groupMap: MutableMap<String, String> = TreeMap()
    /**
     * Holds the parent key last received from the linked field; when set, it takes priority over
     * the module id in refreshValues.
     */
    private var selectedKey: String? = null

    private var dropdownInput: AutoCompleteTextView? = null
    override fun bindView(decorView: View?) {
        super.bindView(decorView)
        // A null root throws here, after the superclass binding has already run.
        bindDropdown(decorView!!)
    }

    /**
     * Binds the layout views with the created UI components
     *
     * @param decorView The root view of the screen
     */
    private fun bindDropdown(decorView: View) {
        decorView.findViewById<View>(R.id.dropdown_menu)!!.visibility = View.VISIBLE
        dropdownInput = decorView.findViewById(R.id.dropdown_menu_input_field)
        loadItemsForSelection()
    }

    /**
     * Looks for the items linked to selection value
     *
     * @param selectionValue The value of the selected option
     * @return The list of items (maybe empty)
     */
    private fun lookupItems(selectionValue: String?): List<ConfigItem> {
        val children: MutableList<ConfigItem> = ArrayList()
        // A null or empty selection yields an empty list, which leaves the dropdown empty.
        if (TextUtils.isEmpty(selectionValue)) {
            return children
        }
        val dropdownValues = module.getLinkedDropDownValues() ?: return children
        val nodeKeys: Set<String> = dropdownValues.keys
        for (itemKey in nodeKeys) {
            // Matching ignores case, so a selection of "north" finds a key stored as "North"; the
            // first match in the map's key order wins and the loop stops.
            if (itemKey.equals(selectionValue, ignoreCase = true)) {
                val nodeChildren = dropdownValues[itemKey]
                if (nodeChildren != null) {
                    // Items are added to a new list, so changes to the returned list do not alter
                    // the module's map.
                    children.addAll(nodeChildren)
                }
                break
            }
        }
        return children
    }

    /**
     * Refreshes the dropdown items relying on selection value
     */
    private fun refreshValues() {
        // Picks the source key in priority order: the linked field's selection, then the module's
        // own id when the module has no owner. Otherwise it stays null and no items are found.
        var selectionValue: String? = null
        if (!TextUtils.isEmpty(selectedKey)) {
            selectionValue = selectedKey
        } else if (TextUtils.isEmpty(module.getOwner())) {
            selectionValue = module.getId()
        }
        // Returns before clearing when the activity is gone or finishing, so the maps keep their
        // previous contents.
        val currentActivity = activityRef.get() as BaseActivity? ?: return
        if (currentActivity.isFinishing) {
            return
        }
        valueMap.clear()
        groupMap.clear()
        val children = lookupItems(selectionValue)
        if (ListUtils.sizeOf(children) > 0) {
            for (nodeConfig in children) {
                // Duplicate labels under different keys all stay in valueMap, and updateSelection
                // resolves such a label to the smallest key.
                val itemKey = TextHelper.asText(nodeConfig.key)
                val itemLabel = TextHelper.asText(nodeConfig.label)
                val itemGroup = TextHelper.asText(nodeConfig.group)
                valueMap[itemKey] = itemLabel
                groupMap[itemKey] = itemGroup
            }
        }
    }


    /**
     * Posts the group of the selected item
     *
     * @param group The group which item belongs to
     */
    private fun reportSelection(group: String?) {
        // Posts on the default EventBus so that subscribers learn which group this field's choice
        // belongs to; a null group means no selection.
        val model = SelectionEvents.GroupChanged()
        model.fieldId = module.getId()
        model.group = group
        EventBus.getDefault().post(model)
    }

    /**
     * Posts an empty group selection
     */
    private fun clearSelectionReport() {
        reportSelection(null)
    }

    override fun onLinkedValueChanged(selectionValue: String?) {
        super.onLinkedValueChanged(selectionValue)
        // Stored before showAdapter runs, so refreshValues reads the new parent key.
        selectedKey = selectionValue
        showAdapter()
    }

    override fun reset() {
        super.reset()
        val currentActivity = activityRef.get() as BaseActivity? ?: return
        if (currentActivity.isFinishing) {
            return
        }
        // The id entry is stored under the value name plus a suffix built at run time by
        // decodeChunk; updateSelection writes the id under a key built the same way.
        val currentKey = module.getValueName()
        val objArr = arrayOfNulls<Any>(1)
        decodeChunk(1 - (ViewConfiguration.getDoubleTapTimeout() shr 16), CharArray(0), objArr)
        val dynamicKey = StringBuilder().append(currentKey).append((objArr[0] as String).intern()).toString()
        // Clear the selection text
        valueStore.putValue(currentKey, "")
        // Reset the id property
        valueStore.putValue(dynamicKey, "")
        // Reports a null group so that listeners drop the group of the earlier choice.
        clearSelectionReport()
    }

    /**
     * Fills the dropdown and listens for text changes
     */
    private fun loadItemsForSelection() {
        showAdapter()
        // Each text change, whether typed or picked from the dropdown, writes the matching key and
        // label through updateSelection. This watcher is added before the view itself, so it is
        // called first.
        dropdownInput!!.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                updateSelection(s.toString())
            }
        })
        // The view is also registered as a watcher, because its class implements TextWatcher
        // through the superclass.
        dropdownInput!!.addTextChangedListener(this)
    }

    /**
     * Displays the items in an autocomplete dropdown menu
     */
    private fun showAdapter() {
        // Hides any message shown for the field whenever the list is rebuilt.
        messageView.visibility = View.GONE
        refreshValues()
        val context = App.getInstance()
        val layout = R.layout.layout_lib_text_view
        // Labels follow valueMap's sorted key order, so an item with key "a" appears before key
        // "b", whatever the configuration order.
        val objects = valueMap.values.toTypedArray()
        val adapter = ArrayAdapter(
                context, layout, objects)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // A new adapter replaces the old one on every call, so the suggestions reflect the latest
        // refreshValues.
        dropdownInput!!.setAdapter<ArrayAdapter<String>>(adapter)
    }

    /**
     * Updates the selected option
     *
     * @param inputValue Input value to be searched
     */
    private fun updateSelection(inputValue: String) {
        val currentActivity = activityRef.get() as BaseActivity? ?: return
        if (currentActivity.isFinishing) {
            return
        }
        var selectedKey = ""
        // Looks up the key by exact, case-sensitive label. With no match, selectedKey stays empty,
        // and label and group come back null unless an item has an empty key, so a null text is
        // passed to the store.
        for ((key, value) in valueMap) {
            if (inputValue == value) {
                selectedKey = key
                break
            }
        }
        val label = valueMap[selectedKey]
        val group = groupMap[selectedKey]
        val currentKey = module.getValueName()
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val objArr = arrayOfNulls<Any>(1)
        decodeChunk(-(if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1), CharArray(0), objArr)
        val dynamicKey = StringBuilder().append(currentKey).append((objArr[0] as String).intern()).toString()
        // Set the selection text
        valueStore.putValue(currentKey, label)
        // Set the selection id
        valueStore.putValue(dynamicKey, selectedKey)
        // Report the selection group
        reportSelection(group)
    }

    /**
     * The type string is decoded and interned on each call; the result is not cached.
     */
    override fun getType(): String {
        val objArr = arrayOfNulls<Any>(1)
        decodeChunk(-MotionEvent.axisFromString(""), CharArray(0), objArr)
        return (objArr[0] as String).intern()
    }

    companion object {
        @JvmField
        val encodedBytes20 = byteArrayOf()
        const val decodeShift = 5
        /**
         * Set by initKey from the companion initializer before any decodeChunk call can use it.
         */
        private var xorKey: Long = 0

        init {
            initKey()
        }

        /**
         * Builds a char array from the key and positionInList. From index 4 onward, it replaces
         * each char with the result of a method found by reflection, passing the char XORed with
         * one of the first four chars, its offset from index 4 and xorKey. The first four chars
         * serve only as the mask, and the output string skips them.
         */
        private fun decodeChunk(positionInList: Int, chars: CharArray, objArr: Array<Any?>) {
            val m = CipherState()
            val cArr = CipherState.initChars(xorKey xor -0xE853F4D8A532EEFL, chars, positionInList)
            m.index = 4
            while (m.index < cArr.size) {
                m.offset = m.index - 4
                val a = m.index
                // The mask char cycles through positions 0 to 3, so index 5 is mixed with index 1.
                val mixed = (cArr[m.index].code xor cArr[m.index % 4].code).toLong()
                val offset = m.offset.toLong()
                val key = xorKey
                val decodedChar: Char
                try {
                    // Method lookups are cached in ReflectionCache.methods under a fixed id, so
                    // the class load and name decoding happen only on the first call.
                    var method = ReflectionCache.methods[-1162548397]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val ownerClass = ReflectionCache.loadClass(
                                48 - ExpandableListView.getPackedPositionChild(0L),
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1509) as Class<*>
                        val seed = (decodeShift - 4).toByte()
                        val start = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed, start, start, name)
                        method = ownerClass.getMethod(name[0] as String,
                                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methods[-1162548397] = method
                    }
                    decodedChar = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Unwraps the reflection wrapper so the caller sees the invoked method's own
                    // exception.
                    throw e.cause ?: e
                }
                cArr[a] = decodedChar
                try {
                    // The loop body never advances m.index itself; progress depends on this second
                    // reflective call, which receives m as both arguments.
                    var method = ReflectionCache.methods[1319151859]
                    if (method == null) {
                        val length = PointF.length(0.0f, 0.0f)
                        val ownerClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3,
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                1418 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)) as Class<*>
                        val seed = (decodeShift - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(seed, seed, seed, name)
                        method = ownerClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1319151859] = method
                    }
                    (method as Method).invoke(null, m, m)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars, so a six-char array yields a two-char string.
            objArr[0] = String(cArr, 4, cArr.size - 4)
        }

        private fun decodeBytes(count: Byte, start: Byte, length: Byte, objArr: Array<Any?>) {
            val decodedBytes = encodedBytes20
            // Each output byte is the running sum jCount, which starts at 102 plus four times
            // count and grows by one table byte per step.
            var jCount = 102 + count * 4
            // With length 0 the array holds one byte, and the loop returns before any table read.
            val kBytes = 1 + length * 3
            var sourceIndex = 4 + start * 2
            val decodedArray = ByteArray(kBytes)
            val decodedLength = kBytes - 1
            var i = 0
            while (true) {
                decodedArray[i] = jCount.toByte()
                if (i == decodedLength) {
                    // Each byte becomes the char holding the same low eight bits
                    objArr[0] = String(CharArray(decodedArray.size) { (decodedArray[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = decodedBytes[sourceIndex]
                i++
                sourceIndex++
                jCount += step
            }
        }

        @JvmStatic
        internal fun initKey() {
            // Called from the companion's init block when the companion is first loaded.
            xorKey = 4961859624294001984L
        }
    }
}
