/*
 * Hosts a three-page ViewPager2 of contact lists (favourites, recents, all) with matching tab
 * titles, sharing the parent fragment's ContactsViewModel so that tab switching, the current
 * selection and the continue button's state pass between parent and pages. The list mode comes
 * from the arguments written by newInstance, and in multi-select mode a continue button forwards
 * the selection to the parent, which must implement ContactsHost. Selecting the all-contacts page
 * without contacts permission launches the host's permission launcher. Several strings are rebuilt
 * at run time by the companion's private routines, which read seeded tables and call helper
 * methods found by reflection and cached in ReflectionCache.methodCache. The companion's init sets
 * ContactsTabsFragmentKeys.seed, which decodePermission reads, before any of those routines can
 * run.
 */
package o

import org.koin.android.ext.android.getKoinScope

import core.viewBinding
import core.putEnum
import core.localizedString
import base.BaseFragment
import android.graphics.Color
import android.graphics.PointF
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
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.ixvoza.mpesa.R
import java.lang.reflect.Method
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Shows the favourites, recents and all contacts tabs inside a parent contacts screen.
 */
class ContactsTabsFragment : BaseFragment(
    run {
        /**
         * The first BaseFragment argument is rebuilt each time a fragment is constructed:
         * decodeString writes into out[0], and intern() returns the pooled instance, so equal
         * strings share one object. For any double-tap timeout below 65536 ms the right shift by
         * 16 gives 0, so the key is 42043.
         */
        val out = arrayOfNulls<Any>(1)
        decodeString(42043 - (ViewConfiguration.getDoubleTapTimeout() shr 16), charArrayOf(), out)
        (out[0] as String).intern()
    },
    R.layout.fragment_tabs
) {

    // Typed access to the views of the fragment_tabs layout. It is read only from onViewCreated
    // and from code that onViewCreated sets up, so it is used only while the view exists.
    private val binding by viewBinding(FragmentTabsBinding::bind)

    // Resolved against the parent fragment's ViewModelStore, creation extras and Koin scope, so
    // this fragment and its parent get the same ContactsViewModel instance. requireParentFragment
    // throws IllegalStateException when there is no parent fragment, and lazy delays that failure
    // until first use.
    private val parentViewModel: ContactsViewModel by lazy {
        val parent = requireParentFragment()
        val owner = { parent }
        resolveViewModel(
            ContactsViewModel::class,
            owner().viewModelStore,
            null,
            parent.defaultViewModelCreationExtras,
            null,
            parent.getKoinScope(),
            null
        )
    }

    // The stored int is used as an index into ContactListMode.values(). Missing arguments or a
    // negative value fall back to MANAGE_CONTACTS, and a value at or past the enum's size throws
    // ArrayIndexOutOfBoundsException. The value is computed once and then kept.
    private val mode: ContactListMode by lazy {
        val arguments = arguments
        if (arguments != null) {
            val out = arrayOfNulls<Any>(1)
            // getOffsetAfter on empty text at offset 0 returns 0, so the key passed in is 17047.
            decodeModeKey(TextUtils.getOffsetAfter("", 0) + 17047, charArrayOf(), out)
            // Bundle.getInt returns 0 for an absent key, so a bundle without this entry selects
            // the first enum constant, not the MANAGE_CONTACTS fallback.
            val ordinal = arguments.getInt((out[0] as String).intern())
            if (ordinal >= 0) ContactListMode.values()[ordinal] else ContactListMode.MANAGE_CONTACTS
        } else {
            ContactListMode.MANAGE_CONTACTS
        }
    }

    // The cast throws ClassCastException on first use if the parent does not implement
    // ContactsHost. Both the permission request and the continue click depend on it.
    private val contactsHost: ContactsHost by lazy {
        requireParentFragment() as ContactsHost
    }

    // The adapter is set before TabLayoutMediator.attach, because attach throws
    // IllegalStateException when the ViewPager2 has no adapter. The order of the remaining steps
    // (view model observer, optional continue button, page callback) is not load-bearing.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            pager.adapter = PagerAdapter(this@ContactsTabsFragment)
            // Gives the custom tab layout its titles by position. The mapping is the same as the
            // mediator's below, and both must stay in step with getItemCount.
            tabs.setTabChangeListener(object : ContactsTabLayout.TabChangeListener {
                override fun tabTitle(tabPosition: Int): String {
                    return when (tabPosition) {
                        0 -> localizedString(R.string.contacts_tab_favourites)
                        1 -> localizedString(R.string.contacts_tab_recents)
                        2 -> localizedString(R.string.contacts_tab_all)
                        else -> {
                            // For zero input each of these platform calls returns 0 or 0.0, so
                            // shift is 115 - 0 = 115 and length is 0 + 27 = 27. decodeTabMessage
                            // then builds a 27-character message for the exception.
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val shift = (115 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
                            val complex = TypedValue.complexToFloat(0)
                            val length = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 27
                            val out = arrayOfNulls<Any>(1)
                            decodeTabMessage(shift, charArrayOf(), length, out)
                            throw IllegalArgumentException((out[0] as String).intern())
                        }
                    }
                }
            })
            // Sets the text of each Tab by position when the mediator attaches and whenever the
            // pager's pages change. Any position from 3 up throws.
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = when (position) {
                    0 -> localizedString(R.string.contacts_tab_favourites)
                    1 -> localizedString(R.string.contacts_tab_recents)
                    2 -> localizedString(R.string.contacts_tab_all)
                    else -> {
                        // complexToFraction of 0 is 0.0, its sign term is 0, so the key is 40759.
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val out = arrayOfNulls<Any>(1)
                        decodeString(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 40759,
                            charArrayOf(),
                            out
                        )
                        throw IllegalArgumentException((out[0] as String).intern())
                    }
                }
            }.attach()
        }
        // Lets the shared view model switch pages. The observer is bound to viewLifecycleOwner, so
        // it stops when the view is destroyed and is registered again with each new view.
        parentViewModel.selectTabEvent().observe(
            viewLifecycleOwner,
            EventObserver { position: Int ->
                binding.pager.currentItem = position
            }
        )
        // Only SELECT_MULTIPLE_CONTACT shows and wires the continue button. In every other mode
        // the button is left untouched.
        if (mode == ContactListMode.SELECT_MULTIPLE_CONTACT) {
            setupContinueButton()
        }
        with(binding) {
            // onPageSelected runs on every selection, so leaving page 2 and coming back asks again
            // while the permission is still missing. Pages 0 and 1 never trigger the request.
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 2 && !requireContext().hasContactsPermission()) {
                        val launcher = contactsHost.permissionLauncher()
                        // The arguments fold platform calls with fixed results: getMirror('0')
                        // returns '0' (code 48), so seed is 1696534813; getMinVolume is 0.0, so
                        // offset is -2081697767; resolveSizeAndState(0, 0, 0) is 0, so check is
                        // -38; elapsedRealtime is positive, so shift is 117 - 1 = 116.
                        val minVolume = AudioTrack.getMinVolume()
                        val elapsed = SystemClock.elapsedRealtime()
                        val out = arrayOfNulls<Any>(1)
                        decodePermission(
                            AndroidCharacter.getMirror('0').code + 1696534765,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) - 2081697767,
                            (44 - TextUtils.indexOf("", "", 0, 0)).toByte(),
                            -38 - View.resolveSizeAndState(0, 0, 0),
                            (117 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toShort(),
                            out
                        )
                        // The rebuilt string is handed to the host's launcher with null options.
                        // Any result of the request is handled by the host, not here.
                        launcher.launch((out[0] as String).intern(), null)
                    }
                }
            })
        }
    }

    // The selection is published first, then the container is shown and the button is labelled and
    // wired. The click sends the view model's current selection to the host's selection listener,
    // and the button's enabled flag follows continueEnabled for as long as the view exists.
    private fun setupContinueButton() {
        enterSelectionMode()
        val tabsBinding = binding
        tabsBinding.continueContainer.show(false, 3)
        tabsBinding.continueButton.text = localizedString(R.string.form_continue)
        tabsBinding.continueButton.setOnClickListener {
            // selectedContacts is read at click time, so whatever is selected at that moment is
            // forwarded, including an empty selection if continueEnabled allowed the click.
            contactsHost.selectionListener().onContactsSelected(parentViewModel.selectedContacts())
        }
        parentViewModel.continueEnabled().observe(viewLifecycleOwner) { enabled ->
            tabsBinding.continueButton.isEnabled = enabled
        }
    }

    // Passes the page index together with this fragment's title to the view model. createFragment
    // calls it once per page; the infix modifier changes only the call syntax.
    private infix fun pageName(page: Int) = parentViewModel.pageName(page, getTitle())

    /** Several contacts may be picked: the current selection is published so the continue button follows it. */
    private fun enterSelectionMode() {
        parentViewModel.publishSelection()
    }

    // Declared inner so createFragment can read the outer mode and pageName. It is built with this
    // fragment as its owner.
    inner class PagerAdapter(
        fragment: Fragment
    ) : BaseTabsAdapter(fragment) {

        /**
         * Fixed at three pages. The title mappings in onViewCreated and the branches in
         * createFragment must cover exactly positions 0 to 2.
         */
        override fun getItemCount() = 3

        /**
         * The three pages differ only in ContactListType. All share the same mode, and each gets
         * its own name from pageName, so the mode lazy is also read here if it has not been read
         * yet.
         */
        override fun createFragment(position: Int): Fragment {
            val tabsBinding = binding
            return when (position) {
                0 -> ContactsListFragment.newInstance(
                    ContactListType.FAVOURITES,
                    mode,
                    pageName(position)
                )
                1 -> ContactsListFragment.newInstance(
                    ContactListType.RECENTS,
                    mode,
                    pageName(position)
                )
                2 -> ContactsListFragment.newInstance(
                    ContactListType.ALL,
                    mode,
                    pageName(position)
                )
                else -> {
                    // getAbsoluteGravity(0, 0) is 0, so length is 27. Any non-negative thread time
                    // has sign 1, so offset is 1 - 1 = 0. A pressed-state duration below 65536
                    // shifts to 0, so the key char is 32246.
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val out = arrayOfNulls<Any>(1)
                    decodeAdapterMessage(
                        27 - Gravity.getAbsoluteGravity(0, 0),
                        1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                        (32246 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                        out
                    )
                    throw IllegalArgumentException((out[0] as String).intern())
                }
            }
        }
    }

    // Holds the factory and the private routines that rebuild strings at run time. The fields
    // below are their seeds and tables, and several are unmasked by xor with a fixed 64-bit
    // constant at the point of use.
    companion object {
        /**
         * Byte source for decodeName. Bytes after the first are read from index 4 onward, so a
         * name of n bytes needs indices 4 to n + 2.
         */
        private val nameBytes = byteArrayOf()
        /**
         * Combined with a fixed 64-bit constant by xor before being applied to each reflected
         * result in decodeString.
         */
        private val stringKey = 3925626720122335699L

        /**
         * Plays the same role as stringKey, but for decodeModeKey.
         */
        private val modeKeySeed = 9144596973278196581L
        private val modeKeyNameBytes = byteArrayOf()

        /**
         * Mapped through a reflected char function in decodeTabMessage. The code of the result
         * becomes the width of the grid that row and column indices are computed against.
         */
        private val tabMessageKey = '\ub739'
        private val tabMessageAlphabet = charArrayOf()
        private val tabMessageNameBytes = byteArrayOf()

        /**
         * 16-bit table that decodePermission reads only on the branches where permissionBytes is
         * null.
         */
        private val permissionTable: ShortArray? = null
        /**
         * Used raw as an argument to the index lookup, and after xor with the 64-bit constant as
         * an added offset into the tables in decodePermission.
         */
        private val permissionOffset = 1898259265
        private val permissionBytes = byteArrayOf()
        /**
         * Passed unchanged, with the caller's seed, to the reflected call that emits the first
         * character in decodePermission.
         */
        private val permissionSeed = -1747852318
        private val permissionNameBytes = byteArrayOf()

        /**
         * These three keys of different widths are unmasked and narrowed to int, int and char
         * before being folded into every output character of decodeArgumentsKey.
         */
        private val argumentsKeyInt = -477508964
        private val argumentsKeyChar = '\uca9c'
        private val argumentsKeyLong = -1747816926210363752L
        private val argumentsKeyNameBytes = byteArrayOf()

        /**
         * Third argument of the reflected mixing call for every character in decodeAdapterMessage.
         */
        private val adapterSeed = 7162776625676461497L
        private val adapterTable = charArrayOf()
        private val adapterNameBytes = byteArrayOf()
        /**
         * Masked with 5 in decodeAdapterMessage to derive the seeds of the mixing method's name.
         */
        private val adapterNameSeed = 115

        /**
         * The companion initialises with the class, before any of its methods or the
         * constructor-time decode can run. So the seed is set before decodePermission reads it as
         * an argument and again, unmasked, as an added term.
         */
        init {
            ContactsTabsFragmentKeys.seed = 221318368
        }

        /**
         * Writes the mode into a fresh bundle under a key rebuilt by decodeArgumentsKey. The mode
         * lazy reads it back as an int ordinal. Color.red(0) is 0, so the mask char is 52731, and
         * lastIndexOf on empty text returns -1, so shift is 0.
         */
        fun newInstance(mode: ContactListMode): ContactsTabsFragment {
            return ContactsTabsFragment().apply {
                arguments = Bundle().apply {
                    val out = arrayOfNulls<Any>(1)
                    decodeArgumentsKey(
                        charArrayOf(),
                        charArrayOf(),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                        charArrayOf(),
                        (52731 - Color.red(0)).toChar(),
                        out
                    )
                    putEnum((out[0] as String).intern(), mode)
                }
            }
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(key: Int, data: CharArray, out: Array<Any?>) {
            // The state carries key and index across the reflected calls. Both the mixing call and
            // the advance call receive it, so they can read and change both fields between steps.
            val state = LongCipherState()
            state.key = key
            val length = data.size
            // One long per input char. The first pass fills these, and the second pass narrows
            // them to chars.
            val decoded = LongArray(length)
            state.index = 0
            // The loop body never increments state.index. Only the reflected advance call can move
            // it, so that call must advance the index or the loop does not end.
            while (state.index < data.size) {
                val index = state.index
                val value = data[state.index]
                val mixed = try {
                    // The char's code plus the same state twice, matching the (int, Object,
                    // Object) signature looked up below.
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = value.code
                    // Looked up once per process and kept in ReflectionCache.methodCache under a
                    // fixed int key, so later calls skip the class load and the name build.
                    // decodeModeKey uses the same key, so whichever runs first fills the entry for
                    // both.
                    var method = ReflectionCache.methodCache[-551805195]
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        // elapsedRealtimeNanos is positive, so its sign term is 1 and the first
                        // argument is 3. Color.red(0) is 0, so the char argument is 39134.
                        val type = ReflectionCache.loadClass(
                            (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 2,
                            (39134 - Color.red(0)).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 233
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With all seeds 0, decodeName builds a one-character method name from its
                        // starting value.
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-551805195] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Rethrowing the cause brings up the original exception, and lookup failures,
                    // which have no cause, are rethrown as they are.
                    throw e.cause ?: e
                }
                // stringKey is first combined by xor with the fixed constant, and that
                // combination, not stringKey alone, is applied to each reflected result.
                decoded[index] = mixed xor (stringKey xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // This advance method has its own cache entry, shared with the second pass
                    // here and with both passes of decodeModeKey.
                    var method = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        method = (ReflectionCache.loadClass(
                            89 - AndroidCharacter.getMirror('0').code,
                            View.getDefaultSize(0, 0).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // toInt().toChar() keeps only the low 16 bits of each long, so for example 0x12345
            // becomes char 0x2345.
            val chars = CharArray(length)
            // Reset to 0 so the advance call walks the same positions a second time.
            state.index = 0
            while (state.index < data.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 41,
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 1707
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result comes back through out[0]. Every caller casts it to String and interns
            // it.
            out[0] = String(chars)
        }

        // Builds a reflected method name into out[0].
        private fun decodeName(lengthSeed: Int, valueSeed: Int, offsetSeed: Byte, out: Array<Any?>) {
            // Length is 1 - 3 * lengthSeed, so seed 0 gives one byte and seed -2 gives seven. Each
            // later byte is the previous value plus the next source byte, and toByte keeps the sum
            // modulo 256, so 250 plus 10 gives 4.
            var offset = offsetSeed * 3 + 4
            val length = 1 - lengthSeed * 3
            val source = nameBytes
            var value = valueSeed * 2 + 111
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                offset++
                index = 0
                value = length + value
            } else {
                index = 0
            }
            while (true) {
                // For length 7 the loop reads source indices 4 to 9, six bytes for the six bytes
                // after the first.
                bytes[index] = value.toByte()
                if (++index == length) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char of its unsigned value, so bytes map to chars one to one without any
                    // charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = source[offset]
                offset++
                value = next + value
            }
        }

        // Decodes the arguments key read by the mode into out[0].
        private fun decodeModeKey(key: Int, data: CharArray, out: Array<Any?>) {
            // Uses the same two-pass scheme as decodeString and only the xor seed and the name
            // builder differ. Because the cache keys are shared, the method objects found by
            // either routine are reused by the other.
            val state = LongCipherState()
            state.key = key
            val length = data.size
            val decoded = LongArray(length)
            state.index = 0
            while (state.index < data.size) {
                val index = state.index
                val value = data[state.index]
                val mixed = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = value.code
                    var method = ReflectionCache.methodCache[-551805195]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        // getPackedPositionType(0L) is 0, so the first argument is 3. getMaxVolume
                        // is 1.0 with sign 1, so the last is 233. Color.red(0) is 0, so the char
                        // is 39134.
                        val type = ReflectionCache.loadClass(
                            3 - ExpandableListView.getPackedPositionType(0L),
                            (Color.red(0) + 39134).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 232
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeModeKeyName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[-551805195] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Here the reflected result is combined with modeKeySeed instead of stringKey.
                decoded[index] = mixed xor (modeKeySeed xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 41,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            1707 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // As in decodeString, each long is narrowed to its low 16 bits, and the index is
            // walked again through the advance call.
            val chars = CharArray(length)
            state.index = 0
            while (state.index < data.size) {
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[1149731116]
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            41 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            1707 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1149731116] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Built the same way as decodeName, except that the seeds are subtracted: the offset
         * starts at 4 - 3 * offsetSeed and the value at 111 - 2 * valueSeed. The only caller
         * passes zeros, so the name is one byte long.
         */
        private fun decodeModeKeyName(valueSeed: Int, lengthSeed: Short, offsetSeed: Byte, out: Array<Any?>) {
            val source = modeKeyNameBytes
            var offset = 4 - offsetSeed * 3
            var value = 111 - valueSeed * 2
            val length = 1 - lengthSeed * 3
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                value += length
                index = 0
                offset++
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Sums are narrowed by toByte on the next write, so the arithmetic wraps modulo
                // 256.
                value = source[offset] + value
                index = next
                offset++
            }
        }

        // Decodes the tab title error message into out[0].
        private fun decodeTabMessage(shift: Byte, data: CharArray, length: Int, out: Array<Any?>) {
            // The state holds the current pair's two chars, its position and the rows and columns
            // used by the grid lookups below.
            val state = PairCipherState()
            // When the alphabet is non-null, each char is replaced by the result of a reflected
            // char-to-char function before any lookup. The mapped copy is then used as the grid
            // itself.
            var alphabet = tabMessageAlphabet
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val value = alphabet[i]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(value.code)
                        // This cache entry is shared with the key mapping below, so the function
                        // is resolved only once.
                        var method = ReflectionCache.methodCache[-270175727]
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.loadClass(
                                4 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1),
                                (44459 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                1269 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTabMessageName(1, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-270175727] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                alphabet = mapped
            }
            // The key char goes through the same mapping. Its code is the grid width, and the
            // index of a cell is row * width + column.
            val key = tabMessageKey
            val keyChar = try {
                val args = arrayOf<Any?>(key.code)
                var method = ReflectionCache.methodCache[-270175727]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        View.combineMeasuredStates(0, 0) + 3,
                        (Drawable.resolveOpacity(0, 0) + 44459).toChar(),
                        1269 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeTabMessageName(1, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-270175727] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairs: Int
            // For an odd length the last char is handled alone by subtracting shift, and the pairs
            // cover the even prefix. With length 27 and shift 115, pairs is 26 and result[26] is
            // data[26] - 115.
            if (length % 2 != 0) {
                pairs = length - 1
                result[pairs] = (data[pairs].code - shift).toChar()
            } else {
                pairs = length
            }
            // Fewer than two chars means there are no pairs, so only the odd tail, if any, and the
            // final xor apply.
            if (pairs > 1) {
                state.index = 0
                while (state.index < pairs) {
                    state.first = data[state.index]
                    state.second = data[state.index + 1]
                    // A pair of equal chars skips the grid: both are shifted down by shift.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // Row and column fields of state are not set in this method before this
                        // point, so the ones read below come from these reflected calls that
                        // receive state and the grid width.
                        val column = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = keyChar.code
                            args[10] = state
                            args[9] = state
                            args[8] = keyChar.code
                            args[7] = state
                            args[6] = state
                            args[5] = keyChar.code
                            args[4] = state
                            args[3] = state
                            args[2] = keyChar.code
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methodCache[540449222]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    43 - TextUtils.getTrimmedLength(""),
                                    (Color.red(0) + 50484).toChar(),
                                    TextUtils.indexOf("", '0') + 321
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeTabMessageName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache[540449222] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the returned column equals the second char's column, a second
                        // reflected call gives the first index. The second index is computed
                        // directly from the second char's row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = keyChar.code
                                args[8] = state
                                args[7] = keyChar.code
                                args[6] = keyChar.code
                                args[5] = state
                                args[4] = state
                                args[3] = keyChar.code
                                args[2] = keyChar.code
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.methodCache[-761177570]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        3 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                        (KeyEvent.getDeadChar(0, 0) + 12495).toChar(),
                                        View.MeasureSpec.getMode(0) + 1577
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeTabMessageName(3, 0, 0, name)
                                    method = type.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[-761177570] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + keyChar.code - 1) % keyChar.code
                            state.secondColumn = (state.secondColumn + keyChar.code - 1) % keyChar.code
                            val firstIndex = state.firstRow * keyChar.code + state.firstColumn
                            val secondIndex = state.secondRow * keyChar.code + state.secondColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * keyChar.code + state.secondColumn
                            val secondIndex = state.secondRow * keyChar.code + state.firstColumn
                            result[state.index] = alphabet!![firstIndex]
                            result[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    // Moves on by a whole pair, so the loop stays on even positions and never
                    // reads past pairs - 1.
                    state.index += 2
                }
            }
            // Every char, including the odd tail and any equal pairs, gets a final xor with
            // 0x359a. Applying the same xor twice restores the char.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        /**
         * The offset starts at 3 - 2 * offsetSeed and is incremented before each read, so reading
         * begins at index 4. The value starts at 110 - valueSeed, so the three call sites, with
         * seeds 1, 0 and 3, get three different one-byte names.
         */
        private fun decodeTabMessageName(valueSeed: Byte, lengthSeed: Int, offsetSeed: Int, out: Array<Any?>) {
            var offset = 3 - offsetSeed * 2
            var value = 110 - valueSeed
            val length = 1 - lengthSeed * 4
            val source = tabMessageNameBytes
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                value += offset
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                offset++
                value += source[offset]
                index = next
            }
        }

        // Decodes the permission requested for the all contacts tab into out[0].
        private fun decodePermission(seed: Int, offset: Int, mask: Byte, check: Int, shift: Short, out: Array<Any?>) {
            // The state carries position, count and the previous and current chars. The builder
            // collects the output.
            val state = StreamCipherState()
            val builder = StringBuilder()
            val pageSeed = ContactsTabsFragmentKeys.seed
            // count comes from a reflected (int, int) function of check and the shared seed. A
            // result of -1 means the count must instead be read from the tables.
            var count = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = pageSeed
                args[0] = check
                var method = ReflectionCache.methodCache[2054213153]
                if (method == null) {
                    val type = ReflectionCache.loadClass(
                        TextUtils.getCapsMode("", 0, 0) + 41,
                        (56658 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                        Color.green(0) + 1371
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodePermissionName(0, 3, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[2054213153] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Besides choosing the table lookup, this flag adds 1 to the start position computed
            // below.
            val unset = if (count == -1) 1 else 0
            if (unset != 0) {
                // The mapped copy replaces bytes, and only whether bytes is null is used next, to
                // choose between the byte table and the short table.
                var bytes = permissionBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val value = bytes[i]
                        val mappedByte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            var method = ReflectionCache.methodCache[284324604]
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    Color.argb(0, 0, 0, 0) + 43,
                                    (50484 - TextUtils.indexOf("", "")).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 320
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodePermissionName(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[284324604] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mapped[i] = mappedByte
                        i++
                    }
                    bytes = mapped
                }
                // A single table entry gives the count. Its index comes from a reflected call on
                // offset and permissionOffset, the entry is unmasked and the unmasked seed added,
                // and the sum is narrowed to byte here or to short on the other branch.
                count = if (bytes != null) {
                    val table = permissionBytes
                    val tableOffset = permissionOffset
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableOffset
                        args[0] = offset
                        var method = ReflectionCache.methodCache[2054213153]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 42,
                                (Gravity.getAbsoluteGravity(0, 0) + 56658).toChar(),
                                1371 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodePermissionName(0, 3, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache[2054213153] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val value = (table[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte() +
                        (ContactsTabsFragmentKeys.seed.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    value.toByte().toInt()
                } else {
                    val value = (permissionTable!![offset + (permissionOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                        .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort() +
                        (ContactsTabsFragmentKeys.seed.toLong() xor 0x73dbdd700d310ca6L).toInt()
                    value.toShort().toInt()
                }
            }
            // A count of zero or less appends nothing, and the method returns an empty string.
            if (count > 0) {
                // Start position for the backward walk through the table: offset plus count minus
                // 2, plus the unmasked permissionOffset, plus 1 when the count came from the
                // table.
                state.position = offset + count - 2 + (permissionOffset.toLong() xor 0x73dbdd700d310ca6L).toInt() +
                    (if (unset != 0) 1 else 0)
                val seedValue = permissionSeed
                // This reflected call sets the first character. Its result, cast to StringBuilder,
                // gets state.current appended.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = seedValue
                    args[1] = seed
                    args[0] = state
                    var method = ReflectionCache.methodCache[564501388]
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 70,
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 17356).toChar(),
                            Color.argb(0, 0, 0, 0) + 539
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodePermissionName(0, 2, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[564501388] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each later char is stored relative to the one before it, so previous must be
                // updated after every append.
                state.previous = state.current
                // Here the bytes are mapped by xor instead of a reflected call. Again only the
                // null check feeds hasBytes.
                var bytes = permissionBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        mapped[i] = (bytes[i].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        i++
                    }
                    bytes = mapped
                }
                val hasBytes = if (bytes != null) 1 else 0
                // The loop adds count - 1 chars, for state.count from 1 up to count - 1.
                state.count = 1
                while (state.count < count) {
                    if (hasBytes == 0) {
                        // position-- walks the table backward, so the encoded chars sit in reverse
                        // order. For example previous 100, value 3, shift 2 and mask 1 give (5 xor
                        // 1) = 4, so the next char is 104.
                        val value = (permissionTable!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (permissionBytes[state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // The byte branch wraps (value + shift) to a signed byte before the xor.
                        // Value 120 with shift 116 gives 236, which becomes -20; -20 xor 44 is
                        // -64, so previous 100 becomes 36.
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Length is 2 * lengthSeed + 1 and the value starts at valueSeed + 97. The offset is
         * incremented before each write, so the first source read is at index 4. The callers pass
         * valueSeed 3, 0 and 2 with lengthSeed 0, so each gets a one-byte name.
         */
        private fun decodePermissionName(lengthSeed: Short, valueSeed: Byte, offsetSeed: Int, out: Array<Any?>) {
            var offset = 3 - offsetSeed * 3
            val source = permissionNameBytes
            var value = valueSeed + 97
            val length = lengthSeed * 2 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                offset++
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = source[offset] + value
            }
        }

        // Decodes the arguments key written by newInstance into out[0].
        private fun decodeArgumentsKey(
            table: CharArray,
            data: CharArray,
            shift: Int,
            seed: CharArray,
            mask: Char,
            out: Array<Any?>
        ) {
            // The seed and table are copied so the routine's writes leave the caller's arrays
            // unchanged.
            val state = MixCipherState()
            val seedLength = seed.size
            val seedCopy = CharArray(seedLength)
            val tableLength = table.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(seed, 0, seedCopy, 0, seedLength)
            System.arraycopy(table, 0, tableCopy, 0, tableLength)
            // Before the loop, the first seed char is xored with mask and shift is added to the
            // third table char. With newInstance's values, mask is 52731 and shift is 0.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val dataLength = data.size
            val result = CharArray(dataLength)
            state.index = 0
            while (state.index < dataLength) {
                // first and second come from two reflected calls on state and serve as indices
                // into tableCopy and seedCopy.
                val first = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache[-1863018288]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            ((Process.getThreadPriority(0) + 20) shr 6) + 3,
                            (10170 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            1272 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeArgumentsKeyName((-argumentsKeyNameBytes[1]).toByte(), 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1863018288] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val second = try {
                    val args = arrayOf<Any?>(state)
                    var method = ReflectionCache.methodCache[1841754705]
                    if (method == null) {
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 88,
                            (View.combineMeasuredStates(0, 0) + 6549).toChar(),
                            452 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeArgumentsKeyName(55, 0, 0, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[1841754705] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed is read at index % 4, so slots 0 to 3 are used in turn; index 6, for
                // example, reads slot 2.
                val mixed = seedCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                // The return value of this call is not used. state.value, read below, is never set
                // in this method, so it comes from these calls on state.
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = tableChar.code
                    args[1] = mixed
                    args[0] = state
                    var method = ReflectionCache.methodCache[1039328721]
                    if (method == null) {
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 3,
                            View.resolveSize(0, 0).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1600
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeArgumentsKeyName(1, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1039328721] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondMixed = seedCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val replaced = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = secondTableChar.code
                    args[0] = secondMixed
                    var method = ReflectionCache.methodCache[447078612]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0'),
                            (40748 - TextUtils.getTrimmedLength("")).toChar(),
                            1565 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeArgumentsKeyName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[447078612] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The writes to tableCopy and seedCopy feed into later iterations, so each output
                // char depends on all the ones before it and the chars must be processed in order.
                tableCopy[second] = replaced
                seedCopy[second] = state.value
                val index = state.index
                val dataChar = data[state.index]
                // The seed slot is xored with the data char, then with the three unmasked keys.
                // The final toInt().toChar() keeps the low 16 bits.
                result[index] = ((seedCopy[second].code xor dataChar.code).toLong()
                    xor (argumentsKeyLong xor 0xfcd88c9fe389ca9cuL.toLong())
                    xor (argumentsKeyInt.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toLong()
                    xor (argumentsKeyChar.code.toLong() xor 0xfcd88c9fe389ca9cuL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            out[0] = String(result)
        }

        /**
         * The value starts at valueSeed + 67 and the length is 2 * lengthSeed + 1. Every caller
         * passes lengthSeed 0, so each name is one byte, set by valueSeed: 55, 1, 0, or a value
         * taken from argumentsKeyNameBytes[1].
         */
        private fun decodeArgumentsKeyName(valueSeed: Byte, offsetSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            var offset = 4 - offsetSeed * 2
            val source = argumentsKeyNameBytes
            val length = lengthSeed * 2 + 1
            var value = valueSeed + 67
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                value = offset + last
                offset++
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val sourceByte = source[offset]
                offset++
                index = next
                value = sourceByte + value
            }
        }

        // Decodes the pager adapter error message into out[0].
        private fun decodeAdapterMessage(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // Same two-pass outline as decodeString. Each char starts from a table slot instead of
            // from a data array, and two reflected calls map and mix it.
            val state = IndexState()
            val decoded = LongArray(length)
            state.index = 0
            // As before, state.index moves only through the reflected advance call at the end of
            // the body.
            while (state.index < length) {
                val index = state.index
                // Reads slots offset to offset + length - 1. With the caller's offset 0 and length
                // 27, that is slots 0 to 26.
                val tableChar = adapterTable[offset + state.index]
                val value = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    var method = ReflectionCache.methodCache[45042844]
                    if (method == null) {
                        val friction = ViewConfiguration.getScrollFriction()
                        val type = ReflectionCache.loadClass(
                            3 - TextUtils.getCapsMode("", 0, 0),
                            (1 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 1571
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeAdapterName(0, 0, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[45042844] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val seed = adapterSeed
                // The mixing call gets the mapped value, the position, adapterSeed and the key
                // char. Because the position is an input, equal table chars at different positions
                // give different results.
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = seed
                    args[1] = position
                    args[0] = value
                    var method = ReflectionCache.methodCache[1271561666]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 3,
                            (10171 - KeyEvent.keyCodeFromString("")).toChar(),
                            1272 - Color.red(0)
                        ) as Class<*>
                        // 115 and 5 is 1, and 1 - 1 is 0. The 1 goes to valueSeed and the 0 to
                        // both offsetSeed and lengthSeed, so the name is one byte with a different
                        // start value than the decodeAdapterName(0, 0, 0) call.
                        val lengthSeed = (adapterNameSeed and 5).toByte()
                        val offsetSeed = (lengthSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeAdapterName(lengthSeed.toInt(), offsetSeed.toShort(), offsetSeed, name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1271561666] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = mixed
                // This advance method is cached under its own key, shared with the second pass
                // below.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = (ReflectionCache.loadClass(
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 26,
                            ((if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1) + 26879).toChar(),
                            1812 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                // Each long is narrowed to its low 16 bits, as in the other two-pass routines.
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-214946341]
                    if (method == null) {
                        val complex = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            TextUtils.indexOf("", "") + 26,
                            (26878 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-214946341] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }

        /**
         * Length is 1 - 2 * lengthSeed, the offset starts at 4 * offsetSeed + 4, and the value
         * starts at 2 * valueSeed + 119. Both callers give length 1, so the loop writes the
         * starting value and returns without reading source.
         */
        private fun decodeAdapterName(valueSeed: Int, offsetSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            val length = 1 - lengthSeed * 2
            val source = adapterNameBytes
            var offset = offsetSeed * 4 + 4
            var value = valueSeed * 2 + 119
            val bytes = ByteArray(length)
            var index: Int
            if (source == null) {
                offset++
                value += length
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (++index == length) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val sourceByte = source[offset]
                offset++
                value = sourceByte + value
            }
        }
    }
}
