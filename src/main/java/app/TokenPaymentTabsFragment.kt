/*
 * Hosts a two-page ViewPager2 whose pages are MoveMoneyFormFragment instances, one for
 * MoveMoneyFormType.LUKU and one for LUKU_TOKENS, under a TabLayout whose titles come from
 * localized strings. The selected page index moves from saved state or arguments into currentIndex
 * in onCreate. onViewCreated applies it to the pager, the page-change callback updates it and
 * reports it to a TabsViewModel taken from the parent fragment, and onSaveInstanceState writes it
 * back. Bundle keys, the BaseFragment constructor string and exception messages are built at run
 * time by TextCipher, AdapterCipher or the companion's decodeKey, each of which calls helper
 * methods looked up by reflection and memoized in ReflectionCache.methodCache. Child form
 * fragments get this fragment as their host provider as they attach, and hostFragment hands them
 * the parent fragment.
 */
package app

import androidx.viewpager2.adapter.FragmentStateAdapter

import o.FragmentTabsBinding
import core.viewBinding
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormType
import core.LocalizedStrings
import base.BaseFragment
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvoza.mpesa.R
import com.ixvoza.mpesa.v2.ui.dashboard.movemoney.fragment.MoveMoneyFormFragment
import java.lang.reflect.Method
import o.CharCipherState
import o.ShiftCipherState
import o.ShortCipherState
import o.ReflectionCache
import o.BaseActivity
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Tab host with a new payment form and a tokens list, each shown as a [MoveMoneyFormFragment].
 */
class TokenPaymentTabsFragment : BaseFragment(
    (arrayOfNulls<Any>(1).also {
        /**
         * The first constructor argument is the string TextCipher.decodeKeyed writes into the
         * one-slot array, interned; TextUtils.indexOf on an empty string returns -1, so the shift
         * argument is -581005423.
         */
        TextCipher.decodeKeyed(
            -581005424 - TextUtils.indexOf("", '0'),
            charArrayOf(),
            charArrayOf(),
            Drawable.resolveOpacity(0, 0).toChar(),
            charArrayOf(),
            it
        )
    }[0] as String).intern(),
    R.layout.fragment_tabs
), HostFragmentProvider {

    // Page to show. onCreate seeds it, the page-change callback keeps it in step with the pager,
    // and onSaveInstanceState persists it; it defaults to 0, the new-payment tab.
    var currentIndex: Int = 0

    // Gives access to continueButton, pager and tabLayout from the fragment_tabs layout.
    private val tabs by viewBinding(FragmentTabsBinding::bind)

    // Fetched once from this fragment's Koin scope on first use; SYNCHRONIZED makes concurrent
    // first accesses share a single lookup. attachTabs forwards tab changes to it.
    private val pageProvider: PageProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(PageProvider::class, null, null)
    }

    // Resolved from the parent fragment's view model store.
    private val viewModelHolder: TabsViewModel by lazy {
        // requireParentFragment throws IllegalStateException when this fragment is not nested, so
        // it must already be a child fragment when the first page selection touches this property.
        val parent = requireParentFragment()
        val ownerProducer = { parent }
        // Using the parent's store, extras and Koin scope lets any child of the same parent that
        // asks for TabsViewModel share one instance, so tab selections are visible at the parent
        // level.
        val viewModelStore = ownerProducer().viewModelStore
        val extras = parent.defaultViewModelCreationExtras
        val scope = parent.getKoinScope()
        resolveViewModel(TabsViewModel::class, viewModelStore, null, extras, null, scope, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var index = 0
        // Saved state wins over arguments, so a recreated fragment returns to the tab the user was
        // on, not the one it was created with.
        if (savedInstanceState != null) {
            val key = arrayOfNulls<Any>(1)
            // The platform calls add fixed offsets: Color.rgb(0, 0, 0) is 0xFF000000, so the seed
            // is -98252598 + 16777216 = -81475382; getPackedPositionChild(0L) is -1, giving -77;
            // getBitsPerPixel(0) is -1, giving 10. These match the arguments built in
            // onSaveInstanceState, so the same key string is rebuilt.
            TextCipher.decodeSequence(
                -98252598 - Color.rgb(0, 0, 0),
                -78 - ExpandableListView.getPackedPositionChild(0L),
                (ImageFormat.getBitsPerPixel(0) + 11).toShort(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 2109205402,
                (TextUtils.lastIndexOf("", '0', 0) + 1).toByte(),
                key
            )
            // A missing key falls back to page 0.
            index = savedInstanceState.getInt((key[0] as String).intern(), 0)
        } else {
            // arguments is null when the fragment was constructed without newInstance;
            // currentIndex then stays 0.
            val args = arguments
            if (args != null) {
                val key = arrayOfNulls<Any>(1)
                TextCipher.decodeKeyed(
                    Color.argb(0, 0, 0, 0) - 1958368466,
                    charArrayOf(),
                    charArrayOf(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    charArrayOf(),
                    key
                )
                // getInt without a default returns 0 for an absent key. This key comes from
                // TextCipher.decodeKeyed, while create writes its key with the companion's
                // decodeKey.
                index = args.getInt((key[0] as String).intern())
            }
        }
        currentIndex = index
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the action-bar title and up navigation before the pager is populated.
        titleSetup()
        tabs.run {
            continueButton.text = LocalizedStrings.getString(this@TokenPaymentTabsFragment, R.string.form_continue)
            // The adapter must be in place before attachTabs, because TabLayoutMediator.attach
            // throws IllegalStateException for a pager without an adapter.
            pager.adapter = TabsAdapter(this@TokenPaymentTabsFragment)
            attachTabs()
            // Registered after the mediator is attached. Every selection, including the
            // programmatic jump below, updates currentIndex and notifies the parent-scoped view
            // model.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentIndex = position
                    viewModelHolder.onTabSelected(position)
                }
            })
            // Skips the jump when the pager already shows the wanted page, as with index 0 on
            // first launch; smoothScroll false moves there without animation and still fires
            // onPageSelected.
            if (pager.currentItem != currentIndex) {
                pager.setCurrentItem(currentIndex, false)
            }
        }
    }

    // FragmentStateAdapter places its pages in this fragment's child manager, so each page passes
    // through here and receives this fragment as its host provider before the superclass handles
    // the attach. Other child types pass through untouched.
    override fun onAttachFragment(childFragment: Fragment) {
        when (childFragment) {
            is MoveMoneyFormFragment -> {
                childFragment.setFormHostProvider(this)
            }
        }
        super.onAttachFragment(childFragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Rebuilds the key that onCreate reads. argb(0, 0, 0, 0) is 0, giving seed -81475382, and
        // the positive global-action timeout gives lengthSeed -77 and mask 0.
        val argb = Color.argb(0, 0, 0, 0) - 81475382
        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // The nested if yields the sign of the timeout (-1, 0 or 1) without calling a sign
        // function.
        val lengthSeed = -76 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)
        // Thread ids fit in 22 bits, so the shift adds 0 and add is 10, matching onCreate.
        val add = ((Process.myTid() shr 22) + 10).toShort()
        val start = 2109205402 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val keyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout()
        val mask = (1 - (if (keyTimeoutAgain < 0L) -1 else if (keyTimeoutAgain == 0L) 0 else 1)).toByte()
        val key = arrayOfNulls<Any>(1)
        TextCipher.decodeSequence(argb, lengthSeed, add, start, mask, key)
        // Stores the pager's latest index, so a configuration change restores the same tab.
        outState.putInt((key[0] as String).intern(), currentIndex)
    }

    private fun titleSetup() {
        (requireActivity() as BaseActivity).supportActionBar?.let {
            it.setTitle(LocalizedStrings.getString(this, R.string.title_pay_luku))
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    private fun attachTabs() {
        tabs.run {
            // Tab changes reported by the tab layout go to pageProvider, separately from the pager
            // callback that feeds the view model.
            tabLayout.setTabChangeListener { position ->
                pageProvider.onTabChanged(position)
            }
            // The mediator creates one tab per adapter item and asks writeTabTitle for each title,
            // keeping tab selection and page selection in sync in both directions.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                writeTabTitle(tab, position)
            }.attach()
        }
    }

    private fun writeTabTitle(tab: TabLayout.Tab, position: Int) {
        // Positions mirror TabsAdapter: 0 is the new-payment form and 1 is the tokens list.
        when (position) {
            0 -> {
                tab.setText(LocalizedStrings.getString(this, R.string.new_payment_title))
            }

            1 -> {
                tab.setText(
                    LocalizedStrings.getString(this, R.string.my_tokens_title)
                )
            }

            else -> {
                // This branch runs only if the adapter reports more than two items. The exception
                // message is rebuilt through TextCipher.decodeSequence from these platform-derived
                // arguments.
                val cpuTime = Process.getElapsedCpuTime()
                val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val seed = (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) - 81475408
                val lengthSeed = -73 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                val add = (View.MeasureSpec.getMode(0) + 116).toShort()
                val friction = ViewConfiguration.getScrollFriction()
                val start = (if (friction > 0f) 1 else if (friction == 0f) 0 else -1) + 2109205429
                // mask is 0 when elapsed CPU time is positive (1 - 1) and 1 when it is zero.
                val mask = (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toByte()
                val message = arrayOfNulls<Any>(1)
                TextCipher.decodeSequence(seed, lengthSeed, add, start, mask, message)
                throw IllegalArgumentException((message[0] as String).intern())
            }
        }
    }

    // Child forms get the parent fragment, which is null when this fragment is not nested.
    override fun hostFragment(): Fragment? {
        return parentFragment
    }

    companion object {
        /**
         * Byte table read by the companion's methodName, which subtracts its entries one by one to
         * form a name.
         */
        val methodNameBytes: ByteArray = byteArrayOf()
        val methodNameBase: Int = 81
        /**
         * Passed with each shifted character to the reflective per-character helper in decodeKey.
         */
        private val xorKey: Int = 1972952891

        /**
         * Creates the fragment on the first tab.
         */
        fun newInstance(): TokenPaymentTabsFragment {
            val fragment = create(0)
            return fragment
        }

        /**
         * Stores position in the arguments under a key produced by decodeKey; onCreate reads it
         * back when there is no saved state.
         */
        private fun create(position: Int): TokenPaymentTabsFragment {
            return TokenPaymentTabsFragment().apply {
                arguments = Bundle().apply {
                    val key = arrayOfNulls<Any>(1)
                    // resolveSizeAndState(0, 0, 0) is 0 and indexOf on an empty string is -1, so
                    // rotation is 10 and offset is 127. length is 21 whenever the maximum fling
                    // velocity is below 65536.
                    decodeKey(
                        true,
                        charArrayOf(),
                        View.resolveSizeAndState(0, 0, 0) + 10,
                        TextUtils.indexOf("", '0', 0) + 128,
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 21,
                        key
                    )
                    putInt((key[0] as String).intern(), position)
                }
            }
        }

        // Rebuilds an obfuscated string and stores it in out[0].
        private fun decodeKey(reverse: Boolean, data: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
            // state carries the loop index and current character, and the reflective helpers
            // receive it as both of their arguments.
            val state = ShiftCipherState()
            // Output buffer of exactly length chars; data needs at least length entries, because
            // each is read by index.
            var chars = CharArray(length)
            state.index = 0
            // The loop exits only through the return below, once state.index reaches length. This
            // method never increments state.index in the forward pass, so only the reflective call
            // that receives state can move it.
            while (true) {
                if (state.index >= length) {
                    // Rotates left by rotation. With length 5, rotation 2 and chars abcde,
                    // copy[0..2) lands at the end and copy[2..5) at the front, giving cdeab. A
                    // rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        state.shift = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                        System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                    }
                    // Reverses into a new array, so reversed[i] = chars[length - i - 1] and abc
                    // becomes cba; here too, state.index advances only through the reflective
                    // call.
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1]
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                // Method objects are cached under a fixed integer key, so the
                                // class lookup and name building happen only the first time that
                                // key is used. The same key is shared with the forward pass below.
                                var method = ReflectionCache.methodCache.get(-682232408)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        View.resolveSize(0, 0).toChar(),
                                        AndroidCharacter.getMirror('0').code + 1200
                                    ) as Class<*>
                                    val zero: Byte = 0
                                    val name = arrayOfNulls<Any>(1)
                                    methodName(zero.toInt(), zero, zero, name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methodCache.put(-682232408, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps the callee's exception in
                                // InvocationTargetException, and rethrowing the cause surfaces the
                                // original exception.
                                throw e.cause ?: e
                            }
                        }
                        chars = reversed
                    }
                    // String(chars) copies the buffer, so the result does not depend on later use
                    // of chars.
                    out[0] = String(chars)
                    return
                }
                state.current = data[state.index]
                // Each input char is first shifted by offset and truncated to 16 bits by toChar;
                // for example, offset 127 and input code 5 give 132.
                chars[state.index] = (offset + state.current.code).toChar()
                val index = state.index
                val value = chars[index]
                val key = xorKey
                // The shifted char code and xorKey go to a reflective static method whose Char
                // result replaces the slot.
                val next = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = value.code
                    var method = ReflectionCache.methodCache.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            KeyEvent.getModifierMetaStateMask().toByte() + 16,
                            TextUtils.getTrimmedLength("").toChar(),
                            1838 - (ViewConfiguration.getTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = next
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(-682232408)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.getTrimmedLength("") + 3,
                            TextUtils.indexOf("", "", 0).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1248
                        ) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        methodName(zero.toInt(), zero, zero, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-682232408, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflective method name from methodNameBytes.
        private fun methodName(start: Int, count: Byte, base: Byte, out: Array<Any?>) {
            // Reading in methodNameBytes starts at bytes[4 - start * 2], because index is
            // incremented before each store and the table is read after the store.
            var index = 3 - start * 2
            val bytes = methodNameBytes
            // The first byte is 98 - base * 4, and each later byte is the previous one minus the
            // next table entry. With base 1 and entries 1 and 2, the bytes are 94, 93 and 91.
            var value = 98 - base * 4
            // The name has 2 * count + 1 bytes, so count 0 gives a single byte and never reads the
            // table, while count 1 gives three.
            val size = count * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            val position: Int
            if (bytes == null) {
                val previous = last
                position = 0
                value = index + -previous
            } else {
                position = 0
            }
            var current = position
            while (true) {
                index++
                result[current] = value.toByte()
                if (current == last) {
                    // java.lang.String(bytes, hibyte) makes one char per byte with high byte 0, so
                    // each byte becomes an unsigned code from 0 to 255.
                    out[0] = java.lang.String(result, 0) as String
                    return
                }
                current++
                value += -bytes[index]
            }
        }
    }

    // The pages are child fragments of the fragment passed in, so they are restored with it and
    // seen by its onAttachFragment.
    inner class TabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Fixed at 2, matching the two titles in writeTabTitle.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            val fragment = createTabFragment(position)
            return fragment
        }

        /**
         * Both pages use MoveMoneyFormFragment with the same flag and differ only in form type.
         * Positions past 1 throw with a message rebuilt by AdapterCipher.
         */
        private fun createTabFragment(position: Int) = when (position) {
            0 -> MoveMoneyFormFragment.newInstance(MoveMoneyFormType.LUKU, true)
            1 -> MoveMoneyFormFragment.newInstance(MoveMoneyFormType.LUKU_TOKENS, true)
            else -> {
                val message = arrayOfNulls<Any>(1)
                AdapterCipher.decode(
                    charArrayOf(),
                    charArrayOf(),
                    1727300750 - ImageFormat.getBitsPerPixel(0),
                    charArrayOf(),
                    (61841 - AndroidCharacter.getMirror('0').code).toChar(),
                    message
                )
                throw IllegalArgumentException((message[0] as String).intern())
            }
        }
    }

    // Holds key fields filled once by loadKeys and offers two builders: decodeSequence, a running
    // sum over an encoded table, and decodeKeyed, which mixes data with keys and a table through
    // reflective helpers.
    private object TextCipher {
        val methodNameBytes: ByteArray = byteArrayOf()
        val methodNameBase: Int = 0
        /**
         * Where these keys are used in arithmetic, each is first xored with a 64-bit constant;
         * lengthKey is also passed raw to the length helper.
         */
        private var lengthKey = 0
        private var offsetKey = 0
        /**
         * When non-null, encodedBytes is preferred over encodedShorts as the source table.
         */
        private var encodedBytes: ByteArray? = null
        private var stepKey = 0
        private var intKey = 0
        private var charKey = '\u0000'
        private var longKey = 0L
        private var encodedShorts: ShortArray? = null

        init {
            // init runs on first access to the object, so the keys are set before any of its
            // methods execute.
            loadKeys()
        }

        private fun loadKeys() {
            lengthKey = 221318338
            offsetKey = -1887889216
            encodedBytes = byteArrayOf()
            stepKey = 166345534
            intKey = -477508964
            charKey = '\uca9c'
            longKey = -2848333179976705635L
        }

        // Rebuilds an obfuscated string and stores it in out[0].
        fun decodeSequence(seed: Int, lengthSeed: Int, add: Short, start: Int, mask: Byte, out: Array<Any?>) {
            // ShortCipherState carries position, count and the current and previous chars, shared
            // with the reflective helper that emits the first character.
            val state = ShortCipherState()
            val builder = StringBuilder()
            val key = lengthKey
            // The initial length comes from a reflective two-int helper applied to lengthSeed and
            // lengthKey; a result of -1 switches to reading the length out of the encoded table.
            var length: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                // The Method cached under this key is reused by the table-index lookup below, so
                // both resolve to the same helper.
                var method = ReflectionCache.methodCache.get(2054213153)
                if (method == null) {
                    val slop = (ViewConfiguration.getWindowTouchSlop() shr 8) + 41
                    val marker = (56658 - (Process.myPid() shr 22)).toChar()
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val type = ReflectionCache.loadClass(
                        slop,
                        marker,
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1370
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(
                        (methodNameBase or 0x16).toByte().toInt(),
                        (methodNameBase - 1).toByte().toInt(),
                        methodNameBase.toByte().toShort(),
                        name
                    )
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // invalid and fromTable are the same flag, 1 exactly when the helper returned -1.
            val invalid = if (length == -1) 1 else 0
            val fromTable = if (invalid != 0) 1 else 0
            if (fromTable != 0) {
                // Each byte of encodedBytes passes through a one-int reflective helper into a
                // fresh array; encodedBytes itself is not replaced.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val value = bytes[index]
                        val result = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache.get(284324604)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    43 - KeyEvent.keyCodeFromString(""),
                                    (50484 - View.getDefaultSize(0, 0)).toChar(),
                                    320 - TextUtils.indexOf("", "", 0)
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                methodName(
                                    (methodNameBase or 0x19).toByte().toInt(),
                                    (methodNameBase - 1).toByte().toInt(),
                                    methodNameBase.toByte().toShort(),
                                    name
                                )
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[index] = result
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val offset = offsetKey
                    // The table index for the length comes from the same cached helper, applied to
                    // start and offsetKey.
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = start
                        var method = ReflectionCache.methodCache.get(2054213153)
                        if (method == null) {
                            val slop = 41 - (ViewConfiguration.getTouchSlop() shr 8)
                            val maxVolume = AudioTrack.getMaxVolume()
                            val minVolume = AudioTrack.getMinVolume()
                            val type = ReflectionCache.loadClass(
                                slop,
                                ((if (maxVolume > 0f) 1 else if (maxVolume == 0f) 0 else -1) + 56657).toChar(),
                                1371 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            methodName(
                                (methodNameBase or 0x16).toByte().toInt(),
                                (methodNameBase - 1).toByte().toInt(),
                                methodNameBase.toByte().toShort(),
                                name
                            )
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the table entry plus lengthKey, each xored with the constant
                    // and truncated to Int, then cut to a signed byte, so it falls in -128..127.
                    length = ((source!![index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                            (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                } else {
                    // Without byte data, the same formula runs over encodedShorts, indexed by
                    // start plus the unmasked offsetKey, and the result is cut to the signed short
                    // range.
                    length = ((encodedShorts!![start + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort() +
                            (lengthKey.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                }
            }
            // When length is zero or negative nothing is appended, so out[0] gets an empty string.
            if (length > 0) {
                // Characters are read backwards. position starts at start + length - 2 plus the
                // unmasked offset, one further when the length came from the table, and drops by
                // one per character.
                val position = start + length - 2 + (offsetKey.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val adjust = if (fromTable != 0) 1 else 0
                state.position = position + adjust
                val step = stepKey
                // The helper receives state, seed, stepKey and the builder; its StringBuilder
                // result then takes state.current as the first character.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = step
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(564501388)
                    if (method == null) {
                        val pressed = 70 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            pressed,
                            ((if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 17357).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 540
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(
                            (methodNameBase or 0x17).toByte().toInt(),
                            (methodNameBase - 1).toByte().toInt(),
                            methodNameBase.toByte().toShort(),
                            name
                        )
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes depends only on encodedBytes being non-null; entries are unmasked with
                // the constant as they are read.
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Each later char is previous + ((entry + add) xor mask) after narrowing to byte
                // or short. With previous 65, entry 2 and add 1, mask 0 gives 68 and mask 1 gives
                // 67; count runs from 1, so length chars are produced in all.
                while (state.count < length) {
                    if (useBytes != 0) {
                        val value = (encodedBytes!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.current = (state.previous.code + ((value + add).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + add).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        // Rebuilds an obfuscated string and stores it in out[0].
        fun decodeKeyed(shift: Int, table: CharArray, keySource: CharArray, mask: Char, data: CharArray, out: Array<Any?>) {
            // table and keySource are copied first, so the caller's arrays stay unchanged. keys
            // needs at least 4 entries, because it is indexed by index % 4, and table needs at
            // least 3, because of values[2].
            val state = CharCipherState()
            val keyLength = keySource.size
            val keys = CharArray(keyLength)
            val tableLength = table.size
            val values = CharArray(tableLength)
            System.arraycopy(keySource, 0, keys, 0, keyLength)
            System.arraycopy(table, 0, values, 0, tableLength)
            // Only the first key is masked and only the third table entry is shifted;
            // shift.toChar() keeps the low 16 bits, so the sum wraps at 65536.
            keys[0] = (keys[0].code xor mask.code).toChar()
            values[2] = (values[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            // Produces one output char per data char, in order.
            while (state.index < dataLength) {
                // first and second are indices that two reflective helpers derive from state.
                // first selects a table entry, and second selects the key and table slot to
                // overwrite.
                val first = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - Gravity.getAbsoluteGravity(0, 0),
                            (Gravity.getAbsoluteGravity(0, 0) + 10171).toChar(),
                            1272 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val b = (methodNameBase + 2).toByte()
                        val base = methodNameBase.toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b.toInt(), (b - 3).toByte().toInt(), base.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val axis = 86 - MotionEvent.axisFromString("")
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            axis,
                            ((if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1) + 6549).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 452
                        ) as Class<*>
                        val b = methodNameBase.toByte()
                        val base = methodNameBase.toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b.toInt(), (b - 1).toByte().toInt(), base.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keys[index % 4] cycles through the first four keys and is scaled by the fixed
                // factor 32718 before going to the helper.
                val product = keys[state.index % 4].code * 32718
                val tableChar = values[first]
                // This helper's return value is discarded, so its effect can reach this method
                // only through state, whose value field is read below.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = product
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            4 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                            1600 - Color.blue(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(
                            (methodNameBase or 0x36).toByte().toInt(),
                            (methodNameBase - 1).toByte().toInt(),
                            methodNameBase.toByte().toShort(),
                            name
                        )
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keys[second].code * 32718
                val secondTableChar = values[first]
                val next = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondTableChar.code
                    args[0] = secondProduct
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val slop = 3 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            slop,
                            (40748 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1565
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(
                            (methodNameBase or 0x37).toByte().toInt(),
                            (methodNameBase - 1).toByte().toInt(),
                            methodNameBase.toByte().toShort(),
                            name
                        )
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot chosen by second is rewritten in both arrays, so each later character
                // depends on the earlier ones.
                values[second] = next
                keys[second] = state.value
                val index = state.index
                val dataChar = data[state.index]
                // The output char is keys[second] xor the data char xor three terms derived from
                // longKey, intKey and charKey. Only the low 16 bits survive toChar, so an xor
                // total of 0x10041 yields 0x0041.
                result[index] = (keys[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (longKey xor 0xfcd88c9fe389ca9cUL.toLong())
                        xor (intKey.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong()
                        xor (charKey.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from methodNameBytes.
        private fun methodName(start: Int, offset: Int, count: Short, out: Array<Any?>) {
            // The first byte is 122 - start, and later bytes add entries read from
            // methodNameBytes[offset + 5] onward.
            var value = 122 - start
            // The length is 1 - count * 4; every caller here passes count 0, since methodNameBase
            // is 0, which gives a one-byte name that never reads the table.
            val size = 1 - count * 4
            var index = offset + 4
            val bytes = methodNameBytes
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            if (bytes == null) {
                value += last
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Bytes become chars 0..255 through the hibyte-0 String constructor, as in the
                    // companion's builder.
                    out[0] = java.lang.String(result, 0) as String
                    return
                }
                index++
                value += bytes[index]
            }
        }
    }

    // Runs the same per-character scheme as TextCipher.decodeKeyed, with its own fixed keys and
    // name builder. It shares ReflectionCache keys with TextCipher, so whichever object resolves a
    // key first fixes the Method both use.
    private object AdapterCipher {
        val methodNameBytes: ByteArray = byteArrayOf()
        val methodNameBase: Int = 88
        private val intKey: Int = -477508964
        private val charKey: Char = '\uca9c'
        private val longKey: Long = 6309827708592033007L

        // Rebuilds an obfuscated string and stores it in out[0].
        fun decode(table: CharArray, data: CharArray, shift: Int, keySource: CharArray, mask: Char, out: Array<Any?>) {
            // Working copies of table and keySource protect the caller's arrays, under the same
            // size needs as in decodeKeyed.
            val state = CharCipherState()
            val keyLength = keySource.size
            val keys = CharArray(keyLength)
            val tableLength = table.size
            val values = CharArray(tableLength)
            System.arraycopy(keySource, 0, keys, 0, keyLength)
            System.arraycopy(table, 0, values, 0, tableLength)
            keys[0] = (keys[0].code xor mask.code).toChar()
            values[2] = (values[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (true) {
                // This is the only exit: it runs once every data char has been converted, and
                // empty data yields an empty string.
                if (state.index >= dataLength) {
                    val text = String(result)
                    out[0] = text
                    return
                }
                val first = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(-1863018288)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (10171 - View.combineMeasuredStates(0, 0)).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 1272
                        ) as Class<*>
                        // b is -1 and b1 is 0, so methodName gets start -1 and count 0 and returns
                        // a single-byte name.
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), (b1.toInt() or 0x35).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache.get(1841754705)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            87 - Gravity.getAbsoluteGravity(0, 0),
                            (((Process.getThreadPriority(0) + 20) shr 6) + 6549).toChar(),
                            451 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), (b1.toInt() or 0x37).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache.put(1841754705, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Cycles through the first four keys, scaled by 32718, exactly as decodeKeyed
                // does.
                val product = keys[state.index % 4].code * 32718
                val tableChar = values[first]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = product
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1039328721)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.green(0) + 3,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            1600 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), (b1 + 1).toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(1039328721, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keys[second].code * 32718
                val secondTableChar = values[first]
                val next = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondTableChar.code
                    args[0] = secondProduct
                    var method = ReflectionCache.methodCache.get(447078612)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        val type = ReflectionCache.loadClass(
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 2,
                            (40748 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            1564 - Process.getGidForName("")
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(b, b1.toShort(), b1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(447078612, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The slot chosen by second is overwritten in both arrays, chaining each character
                // to the ones before it.
                values[second] = next
                keys[second] = state.value
                val index = state.index
                val dataChar = data[state.index]
                // This is the same mixing as in decodeKeyed. intKey and charKey are equal and only
                // longKey differs, so identical inputs give different output.
                result[index] = (keys[second].code.toLong()
                        xor dataChar.code.toLong()
                        xor (longKey xor 0xfcd88c9fe389ca9cUL.toLong())
                        xor (intKey.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong()
                        xor (charKey.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
        }

        // Builds a reflective method name from methodNameBytes.
        private fun methodName(start: Byte, count: Short, base: Byte, out: Array<Any?>) {
            // The name has 1 - count * 3 bytes and starts at base + 67. Every caller here passes
            // count 0, giving one byte; longer names would add entries from methodNameBytes[start
            // + 5] onward.
            var index = start + 4
            var value = base + 67
            val bytes = methodNameBytes
            val size = 1 - count * 3
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                position = 0
                value = index + value
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                // The loop stops as soon as size bytes are written, so a one-byte name returns
                // before any table read.
                if (next == size) {
                    out[0] = java.lang.String(result, 0) as String
                    return
                }
                index++
                val b = bytes[index]
                position = next
                value = b + value
            }
        }
    }
}
