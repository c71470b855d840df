/*
 * Shows a two-tab screen of sent and received money requests inside a parent fragment that owns
 * the toolbar. onCreate refreshes RequestTabs.instance. onViewCreated then sets up the parent's
 * toolbar and menu, starts a view model resolved from the parent's store and Koin scope, and wires
 * the pager, tab titles and tab-change callback to that view model. Each attached
 * RequestsListFragment child gets this fragment as its provider, and that provider hands back the
 * enclosing parent. The companion objects build strings from encoded data through reflectively
 * found methods cached in ReflectionCache.methods: the screen name passed to BaseFragment and the
 * pager's error message.
 */
package o

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel as createViewModel
import o.ParentFragmentHost as ParentFragmentProvider
import app.RequestsListFragment
import app.setupMenu

import core.viewBinding
import core.localizedString
import base.BaseFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import androidx.appcompat.app.AppCompatActivity

// Tabs screen listing sent and received money requests.
class UrlUtils : BaseFragment(run {
    // The screen name is kept encoded and decoded when the fragment is built
    val elapsedCpuTime = Process.getElapsedCpuTime()
    val out = arrayOfNulls<Any>(1)
    /**
     * The sign of the elapsed CPU time picks the offset: a positive time gives 128 - 1 = 127, and
     * a zero time gives 128. Because byteInput starts true, decodeString reads the byte array and
     * skips the codes and chars paths. The string comes back through out[0], not as a return
     * value.
     */
    decodeString(null, 128 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), byteArrayOf(), null, out)
    (out[0] as String).intern()
}, R.layout.fragment_tabs), ParentFragmentProvider {
    // Page the pager is moved to when the view is built; 0 is the sent list and 1 the received
    // list, matching the tab titles below.
    private var selectedTab: Int = 0
    private val binding: GoBackCallback by viewBinding(GoBackCallback::bind)
    // Resolved lazily on first use from the parent fragment's view model store, creation extras
    // and Koin scope, so it is kept in the parent's store rather than this fragment's.
    // requireParentFragment throws if this fragment is not nested, so first access must come after
    // attachment; here that is viewModel.start() in onViewCreated.
    private val viewModel: RequestMoneyViewModel by lazy {
        val parent = requireParentFragment()
        val viewModelStore = parent.viewModelStore
        val creationExtras = parent.defaultViewModelCreationExtras
        val scope = parent.getKoinScope()
        createViewModel(RequestMoneyViewModel::class, viewModelStore, null, creationExtras, null, scope, null)
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before onViewCreated builds the tab titles from the
        // same RequestTabs.instance.
        RequestTabs.instance.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        viewModel.start()
        binding.apply {
            continueButton.text = localizedString(R.string.form_continue)
            viewPager.adapter = TabsAdapter(this@UrlUtils)
            tabLayout.setTabChangeListener(TabsLayout.OnTabChangeListener { position -> viewModel.onTabChanged(position) })
            // The mediator asks for a title for each adapter position, and getItemCount is 2, so
            // only 0 and 1 are requested. The else branch just reports the case through
            // onUnexpectedTab and uses a fallback title.
            TabLayoutMediator(
                tabLayout,
                viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> RequestTabs.instance.tabTitle(localizedString(R.string.request_money_requests_list_sent_title), position)
                    1 -> RequestTabs.instance.tabTitle(localizedString(R.string.request_money_requests_list_received_title), position)
                    else -> {
                        onUnexpectedTab()
                        TabTitleFallback.title()
                    }
                }
            }
                .attach()
            // The move is skipped when the pager already shows the wanted page, and smooth
            // scrolling is off so the view opens directly on it. With selectedTab 0 and a fresh
            // pager at item 0, nothing happens.
            if (viewPager.currentItem != selectedTab)
                viewPager.setCurrentItem(selectedTab, false)
        }
    }

    override
    fun onAttachFragment(fragment: Fragment) {
        // Only RequestsListFragment children are linked; any other child fragment is left as it
        // is.
        if (fragment is RequestsListFragment) {
            fragment.setParentFragmentProvider(this)
        }
    }

    // Returns the enclosing fragment rather than this one, so a list page reaches the screen that
    // hosts the tabs; null when this fragment is not nested.
    override fun provideParentFragment(): Fragment? = parentFragment

    private fun setupToolbar() {
        // Both casts throw ClassCastException unless the activity is an AppCompatActivity and the
        // parent is a RequestMoneyFragment. The toolbar is taken from that parent's header
        // binding.
        val activity = requireActivity() as AppCompatActivity
        val toolbar = (requireParentFragment() as RequestMoneyFragment).binding().header.toolbar
        activity.apply {
            setSupportActionBar(toolbar)
            // The ?. calls skip the up arrow and title if the activity reports no action bar after
            // setSupportActionBar.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setTitle(resolveString(this, R.string.request_money_requests_list))
        }
        // The item handler returns true for every item, so any click counts as handled. Only
        // action_blocked_users has an effect: it calls viewModel.openBlockedUsers.
        setupMenu({ menu: Menu, inflater: MenuInflater -> inflater.inflate(R.menu.menu_request_money, menu) }) {
            when (it.itemId) {
                R.id.action_blocked_users -> viewModel.openBlockedUsers()
            }
            true
        }
    }

    class TabsAdapter(fragment: Fragment) : PagerFragmentAdapter(fragment) {
        /**
         * Any position other than 0 or 1 throws IllegalArgumentException, whose message is built
         * on demand by decodeMessage; valid positions pass straight to
         * RequestsListFragment.Factory.newInstance.
         */
        override fun createFragment(position: Int): Fragment {
            if (position != 0 && position != 1) {
                val out = arrayOfNulls<Any>(1)
                // Each argument is a constant plus a platform value. For example,
                // getScrollBarSize() shr 8 is 0 for any size under 256 and
                // Gravity.getAbsoluteGravity(0, 0) is 0, so the adjustment and the mask reduce to
                // their constants.
                decodeMessage(charArrayOf(), charArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 852206117,
                    charArrayOf(), (Gravity.getAbsoluteGravity(0, 0) + 4562).toChar(), out)
                throw IllegalArgumentException((out[0] as String).intern())
            }
            return RequestsListFragment.Factory.newInstance(position)
        }

        override fun getItemCount(): Int = 2

        companion object {
            @JvmField
            val nameBytes: ByteArray? = byteArrayOf()
            @JvmField
            val nameSeed: Int = 60
            /**
             * Mixed into every character decodeMessage produces; each is first XORed with the same
             * 64-bit mask.
             */
            private var keyPart: Int = -477508964
            private var keyChar: Char = '\u9df3'
            private var keyLong: Long = -227277162837063012L

            // Decodes an encoded message into out[0]; the mixing steps are looked up reflectively.
            private fun decodeMessage(keyChars: CharArray, encoded: CharArray, adjustment: Int, seedChars: CharArray,
                                      seedMask: Char, out: Array<Any?>) {
                // Works on copies of seedChars and keyChars, so the callers' arrays are never
                // changed, while the copies are updated in place as the loop runs. Before the
                // loop, seedCopy[0] is XORed with seedMask and keyCopy[2] is shifted by the
                // adjustment truncated to a char. Each pass yields one output char at state.index,
                // taken from the encoded char at the same index.
                val state = MessageCipherState()
                val seedLength = seedChars.size
                val seedCopy = CharArray(seedLength)
                val keyLength = keyChars.size
                val keyCopy = CharArray(keyLength)
                System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
                System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
                seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
                keyCopy[2] = (keyCopy[2].code + adjustment.toChar().code).toChar()
                val length = encoded.size
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Yields the keyCopy index for this pass. Each step method is found by
                    // reflection once, stored in ReflectionCache.methods under a fixed key, and
                    // reused afterwards. Method.invoke wraps anything thrown inside the target in
                    // InvocationTargetException, and the catch rethrows that cause. An
                    // IllegalStateException from the step therefore reaches the caller as
                    // IllegalStateException, not wrapped.
                    val first = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methods[-1863018288]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(3 - TextUtils.getOffsetBefore("", 0),
                                (10171 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                                1272 - Color.green(0)) as Class<*>
                            val b: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // With a count of 0, decodeName writes one byte and returns before
                            // reading its table, so the method name is a single character set by
                            // the seed.
                            decodeName(53, b.toInt(), b.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods[-1863018288] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Yields the index used for the seedCopy and keyCopy writes below, through the
                    // same cache-then-reflect lookup; its name seed is nameSeed - 5, which is 55
                    // for nameSeed 60.
                    val second = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methods[1841754705]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.loadClass(87
                                    - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 6549).toChar(),
                                452 - TextUtils.indexOf("", "", 0)) as Class<*>
                            val b = (nameSeed - 5).toByte()
                            val b1: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods[1841754705] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // state.index % 4 cycles over the first four seed chars, so seedChars needs at
                    // least four entries; for example, index 5 reads seedCopy[1].
                    val product = seedCopy[state.index % 4].code * 32718
                    val keyValue = keyCopy[first]
                    // Returns nothing; it only updates the shared state from the product and key
                    // char, and state.value is read from that state two steps later.
                    try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = keyValue.code
                        args[1] = product
                        args[0] = state
                        var method: Any? = ReflectionCache.methods[1039328721]
                        if (method == null) {
                            // Thread priorities run from -20 to 19, so adding 20 gives 0 to 39 and
                            // shr 6 turns that into 0, leaving 3.
                            val owner = ReflectionCache.loadClass(((Process.getThreadPriority(0) + 20) shr 6) + 3,
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                View.combineMeasuredStates(0, 0) + 1600) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods[1039328721] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Uses the seed char at the second index but the key char at the first index,
                    // the same key char that was passed to the state update above.
                    val secondProduct = seedCopy[second].code * 32718
                    val secondKeyValue = keyCopy[first]
                    val mixed = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = secondKeyValue.code
                        args[0] = secondProduct
                        var method: Any? = ReflectionCache.methods[447078612]
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            // A positive elapsed CPU time makes the sign term 1, so the first
                            // value is 3; a zero time gives 2 and loads a different class.
                            val owner = ReflectionCache.loadClass((if (elapsedCpuTime < 0L) -1
                                    else if (elapsedCpuTime == 0L) 0 else 1) + 2, (40748 - View.getDefaultSize(0, 0)).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 1565) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toInt(), b1.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType)
                            ReflectionCache.methods[447078612] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing back at the second index means later passes read the updated key and
                    // seed entries rather than the originals.
                    keyCopy[second] = mixed
                    seedCopy[second] = state.value
                    val position = state.index
                    val encodedChar = encoded[state.index]
                    // The updated seed char is XORed with the encoded char and with keyLong,
                    // keyPart and keyChar, each first XORed with the mask and narrowed. Only the
                    // low 16 bits survive the final toChar.
                    result[position] = ((seedCopy[second].code xor encodedChar.code).toLong()
                            xor (keyLong xor 0xfcd88c9fe389ca9cuL.toLong())
                            xor (keyPart.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    state.index++
                }
                out[0] = String(result)
            }

            // Builds a reflective method name into out[0].
            private fun decodeName(seed: Int, count: Int, start: Int, out: Array<Any?>) {
                // Builds count * 4 + 1 bytes starting from seed + 67 and adds each table byte it
                // reads. For example, count 1 and start 0 give two bytes: the second is the first
                // plus nameBytes[4]. A null table moves the start position and value by one step,
                // and then only count 0 avoids reading it. java.lang.String(bytes, 0) puts each
                // byte in the low 8 bits of a char whose high byte is zero.
                val bytes = nameBytes
                var position = 4 - start * 4
                val size = count * 4 + 1
                var value = seed + 67
                val result = ByteArray(size)
                val last = size - 1
                var index: Int
                if (bytes == null) {
                    val previous = position
                    position++
                    value += previous
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    result[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    val b = bytes!![position]
                    position++
                    value += b
                    index = next
                }
            }
        }
    }

    companion object {
        @JvmField
        val nameBytes: ByteArray? = byteArrayOf()
        @JvmField
        val nameSeed: Int = 31
        /**
         * Chooses the input decodeString reads: with byteInput true it uses bytes, with both flags
         * false the int codes, and otherwise the chars.
         */
        private var byteInput: Boolean = true
        private var keyOffset: Int = 1750094010
        private var charInput: Boolean = true
        private var alphabet: CharArray? = charArrayOf()

        fun newInstance(): UrlUtils = UrlUtils()

        // Decodes an encoded string into out[0] from int codes, chars or bytes, depending on the flags above.
        private fun decodeString(codes: IntArray?, offset: Int, bytes: ByteArray?, chars: CharArray?, out: Array<Any?>) {
            // Reads input from last to first, so result[0] comes from the final value. Each value
            // is moved by offset, used as an index into the mapped alphabet, and the char found is
            // lowered by shift, which comes from keyOffset through a reflective int method. In the
            // byte path, a byte of -5 with offset 127 indexes table[122]. The int and char paths
            // subtract offset instead.
            val state = StringDecodeState()
            var table = alphabet
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                // Fills a new array rather than changing alphabet, so the stored table stays as
                // declared and the mapping is redone on every call.
                for (i in 0 until length) {
                    val c = table[i]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        var method: Any? = ReflectionCache.methods[898008510]
                        if (method == null) {
                            method = (ReflectionCache.loadClass(20 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1687) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods[898008510] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }
            val key = keyOffset
            val shift = try {
                val args = arrayOf<Any?>(key)
                var method: Any? = ReflectionCache.methods[-13824172]
                if (method == null) {
                    val kind = Color.blue(0) + 3
                    val mark = (53770 - ExpandableListView.getPackedPositionChild(0L)).toChar()
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.loadClass(kind, mark,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 1561) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    // Also uses count 0, so this name is one character long. The companion
                    // decodeName starts from seed * 8 + 65 and subtracts table bytes instead of
                    // adding them.
                    decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-13824172] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (!byteInput) {
                if (!charInput) {
                    state.length = codes!!.size
                    val result = CharArray(state.length)
                    // The int-code path advances state.index itself, while the char and byte paths
                    // leave that to the reflective step method.
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                        state.index++
                    }
                    out[0] = String(result)
                    return
                }
                val length = chars!!.size
                state.length = length
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    // The index is advanced by the looked-up step method
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method: Any? = ReflectionCache.methods[15937872]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(4
                                    - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                (44459 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                1269 - (ViewConfiguration.getTapTimeout() shr 16)) as Class<*>
                            // nameSeed 31 is odd, so b is 1 and b1 is 0, giving another
                            // one-character name; both arguments passed below are the same state
                            // object.
                            val b = (nameSeed and 1).toByte()
                            val b1 = (b - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[15937872] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                // The index is advanced by the looked-up step method
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods[15937872]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass((Process.myTid() shr 22) + 3,
                            (ImageFormat.getBitsPerPixel(0) + 44460).toChar(), Color.alpha(0) + 1269) as Class<*>
                        val b = (nameSeed and 1).toByte()
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[15937872] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name into out[0].
        private fun decodeName(seed: Int, count: Short, start: Int, out: Array<Any?>) {
            // Builds count * 3 + 1 bytes starting from seed * 8 + 65 and subtracts each table byte
            // read from position start * 3 + 4 onward. For example, count 1 and start 0 give two
            // bytes: the second is the first minus nameBytes[4]. A null table moves the position
            // by one, lowers the start value by size, and leaves only count 0 avoiding the read.
            val bytes = nameBytes
            val size = count * 3 + 1
            var value = seed * 8 + 65
            var position = start * 3 + 4
            val result = ByteArray(size)
            var index: Int
            if (bytes == null) {
                position++
                value += -size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (++index == size) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = bytes!![position]
                position++
                value += -b
            }
        }
    }
}
