/*
 * Shows one level of menu entries in a RecyclerView and reacts when one is chosen. The constructor
 * passes a decoded string and the layout to AuthExecuteRequestModel, prepares a lazily resolved
 * MenuListViewModel held by the parent fragment, and registers an activity-result launcher.
 * onCreate builds the MenuItemsAdapter with a MenuItemCallback, and onViewCreated wires the
 * toolbar, the list and its decoration, then submits the view model's items. A launcher result
 * resubmits those items. Argument keys and the binding property name come from three companion
 * decoders, which call helpers found by reflection and cached in ReflectionCache.methodCache.
 */
package o

import core.viewBinding
import kotlin.jvm.internal.Reflection
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import java.lang.reflect.Method
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.PropertyReference1Impl
import androidx.lifecycle.ViewModelStoreOwner
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.getKoinScope
import kotlin.reflect.KProperty
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.appcompat.app.AppCompatActivity

class MenuListFragment : AuthExecuteRequestModel {
    /**
     * The delegate is built from ItemLoader's bind function. binding() reads it through
     * delegatedProperties[0], which the companion init fills before any instance exists.
     */
    private val bindingDelegate = viewBinding(ItemLoader.INSTANCE::invoke)
    /**
     * Held in a Lazy so the parent fragment is only looked up on first use. requireParentFragment
     * throws IllegalStateException when there is no parent.
     */
    private val viewModelLazy: Lazy<MenuListViewModel>
    private val titleResId: Int
    /**
     * Registered in the constructor because AndroidX only allows registerForActivityResult before
     * the fragment reaches the CREATED state; a later call throws.
     */
    private val balanceLauncher: ActivityResultLauncher<Intent>

    constructor() : super(
        decodeString(1 - ((android.os.Process.getThreadPriority(0) + 20) shr 6), charArrayOf()),
        com.ixvoza.mpesa.R.layout.fragment_menu_list
    ) {
        // Resolves the view model from the parent fragment's view model store.
        val viewModelProducer = object : Lambda<MenuListViewModel>(0), Function0<MenuListViewModel> {
            override fun invoke(): MenuListViewModel {
                return createViewModel()
            }

            fun createViewModel(): MenuListViewModel {
                val requireParentFragment = requireParentFragment()
                // ParentFragmentHolder returns the parent unchanged, so the view model lives in
                // the parent's ViewModelStore rather than this fragment's.
                val viewModelStore = (ParentFragmentHolder(requireParentFragment).invoke() as ViewModelStoreOwner).viewModelStore
                val creationExtras = requireParentFragment.defaultViewModelCreationExtras
                // Koin resolves the view model's dependencies from the parent fragment's scope.
                val scope = requireParentFragment.getKoinScope()
                val kClass = MenuListViewModel::class
                return resolveViewModel(kClass, viewModelStore, null, creationExtras, null, scope, null) as MenuListViewModel
            }
        }
        // Kotlin's default lazy is synchronized, so createViewModel runs at most once even if the
        // value is read from several threads.
        viewModelLazy = lazy(viewModelProducer::invoke)
        titleResId = com.ixvoza.mpesa.R.string.bundle_select_bundle_title
        val registerForActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this))
        balanceLauncher = registerForActivityResult
    }

    private fun binding(): FragmentMenuListBinding {
        // delegatedProperties[0] is the KProperty handed to the delegate's getValue, which lets
        // the delegate identify the property it backs.
        return bindingDelegate.getValue(this, delegatedProperties[0]) as FragmentMenuListBinding
    }

    private fun viewModel(): MenuListViewModel {
        return viewModelLazy.value
    }

    override fun defaultTitleResId(): Int {
        return titleResId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning the inherited customActionContent here, before onViewCreated, makes the
        // adapter available to onViewCreated and to the static adapterOf accessor.
        customActionContent = MenuItemsAdapter(MenuItemCallback(this))
        // Only list-type entries are given to setListMenuItem; for any other type of entry, the
        // adapter gets no list item.
        if (menuItem() is MenuItems.MenuItem.ListMenuItem) {
            customActionContent.setListMenuItem(menuItem() as MenuItems.MenuItem.ListMenuItem)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        val context = requireContext()
        val menuItemDecorator = com.ixvoza.mpesa.R.drawable.menu_item_decorator
        val clickListener = customActionContent
        // The decoration takes the context, 1, the divider drawable, true, and the same adapter
        // instance that is set on the RecyclerView below.
        val makeSelector = MenuDividerDecoration(context, 1, menuItemDecorator, true, clickListener)
        val binding = binding()
        val recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(androidx.recyclerview.widget.LinearLayoutManager(requireContext()))
        val adapter = customActionContent
        recyclerView.setAdapter(adapter)
        recyclerView.addItemDecoration(makeSelector)
        // The view model produces the rows for this screen's entry; the same call in
        // onResultReceived refreshes them.
        showMenu(viewModel().itemsFor(menuSource()))
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen title on every resume, including a return from the balance activity.
        viewModel().onScreenShown(screenTitle())
    }

    override fun handleBackPressed(): Boolean {
        val title = screenTitle()
        // The view model is told about the close before the superclass decides how the back press
        // is handled.
        viewModel().onScreenClosed(title)
        return super.handleBackPressed()
    }

    private fun setupToolbar() {
        val activity = requireActivity()
        // The cast throws ClassCastException if the host is not an AppCompatActivity; when there
        // is no action bar, supportActionBar is null and the toolbar setup is skipped.
        val toolbar = (activity as AppCompatActivity).supportActionBar
        if (toolbar != null) {
            toolbar.setHomeAsUpIndicator(toolbarNavigation())
            toolbar.show()
            val arguments = getArguments()
            // Uses the string argument when the arguments contain one; otherwise, including when
            // there are no arguments, it uses defaultTitle().
            toolbar.setTitle(arguments?.getString(decodeString(SystemClock.elapsedRealtime().compareTo(0L), charArrayOf())) ?: defaultTitle())
        }
    }

    private fun screenTitle(): String {
        val arguments = getArguments()
        if (arguments != null) {
            // A non-null string argument wins; otherwise the title comes from a resource id.
            val string = arguments.getString(decodeString((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, charArrayOf()))
            if (string != null) {
                return string
            }
        }
        val arguments2 = getArguments()
        // With no arguments the id is -1; Bundle.getInt returns 0 when the key is absent. Either
        // id then goes to getString.
        val stringResource = getString(arguments2?.getInt(decodeString(1 - View.MeasureSpec.makeMeasureSpec(0, 0), charArrayOf())) ?: -1)
        return stringResource
    }

    /** The menu entry that this screen lists. */
    private fun menuSource(): MenuItems.MenuItem? = menuItem()

    private fun showMenu(items: List<MenuItems.MenuItem>) {
        // submitList hands the new list to the adapter, which updates its rows from it.
        customActionContent.submitList(items)
    }

    /** Back from the balance screen: the entries are shown again. */
    fun onResultReceived() {
        // Queries the view model again rather than reusing the earlier list, so the rows reflect
        // any change made while the other screen was open.
        showMenu(viewModel().itemsFor(menuSource()))
    }

    private fun openCurrentBalance() {
        val androidIntent = balanceLauncher
        val context = requireContext()
        // The result of this launch reaches ActivityResultHandler, which calls onResultReceived.
        androidIntent.launch(core.LoginActivity.newFastLoginSetupIntent(context), null)
    }

    companion object {
        /**
         * Differences that methodName subtracts between the characters of a helper name. Its size
         * also sets the arguments for one lookup in decodeString.
         */
        private val nameTable = byteArrayOf()
        /**
         * Read by decodeString, both mixed into prepare's key and passed to the per-character
         * helper; initKeys sets it.
         */
        private var cipherKey = 0L
        /**
         * Source of the round keys in decodeBlockString; initKeys replaces it.
         */
        private var blockKeys = IntArray(0)
        private val delegatedProperties: Array<KProperty<*>>
        /**
         * Differences that keyMethodName subtracts between name characters.
         */
        private val keyNameTable = byteArrayOf()
        /**
         * Passed to the per-character helper in decodeKey along with each shifted char.
         */
        private var keyMask = 1972952866

        init {
            // initKeys must run before delegatedProperties is built, because decodeString reads
            // cipherKey and decodeBlockString reads blockKeys.
            initKeys()
            // Describes the binding property (its owner class, name and signature) so that the
            // viewBinding delegate can be called with a KProperty.
            delegatedProperties = arrayOf(
                Reflection.property1(
                    PropertyReference1Impl(
                        MenuListFragment::class.java,
                        decodeString(1 - TextUtils.indexOf("", "", 0, 0), charArrayOf()),
                        decodeBlockString(ExpandableListView.getPackedPositionGroup(0L) + 68, intArrayOf()),
                        0
                    )
                ) as KProperty<*>
            )
        }

        fun newInstance(item: MenuItems.MenuItem, title: String?, titleRes: Int): MenuListFragment {
            // Builds the fragment's arguments under four keys from decodeKey: the item as a
            // Parcelable, an optional title, the title resource id, and a flag set to true. The
            // cast throws ClassCastException if the item is not Parcelable.
            val fragment = MenuListFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                decodeKey(
                    false,
                    charArrayOf(),
                    12 - SystemClock.uptimeMillis().compareTo(0L),
                    117 - SystemClock.elapsedRealtime().compareTo(0L),
                    ImageFormat.getBitsPerPixel(0) + 13
                ),
                item as Parcelable
            )
            // The title entry is written only for a non-null title; the other three entries are
            // always written.
            if (title != null) {
                bundle.putString(
                    decodeKey(
                        false,
                        charArrayOf(),
                        -TextUtils.indexOf("", '0', 0, 0),
                        114 - Gravity.getAbsoluteGravity(0, 0),
                        18 - View.MeasureSpec.getMode(0)
                    ),
                    title
                )
            }
            bundle.putInt(
                decodeKey(
                    false,
                    charArrayOf(),
                    10 - AudioTrack.getMinVolume().compareTo(0.0f),
                    116 - TextUtils.getCapsMode("", 0, 0),
                    12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ),
                titleRes
            )
            bundle.putBoolean(
                decodeKey(
                    true,
                    charArrayOf(),
                    android.os.Process.getGidForName("") + 9,
                    ExpandableListView.getPackedPositionChild(0L) + 115,
                    22 - Color.alpha(0)
                ),
                true
            )
            fragment.setArguments(bundle)
            return fragment
        }

        // Accessors used by the callback classes outside this fragment.
        @JvmStatic
        fun viewModelOf(fragment: MenuListFragment): MenuListViewModel {
            // The companion can reach the private viewModel(), so MenuItemCallback uses this
            // accessor; the first call also creates the view model.
            return fragment.viewModel()
        }

        @JvmStatic
        fun launchBalance(fragment: MenuListFragment) {
            // Lets MenuItemCallback open the balance screen without access to the private
            // launcher.
            fragment.openCurrentBalance()
        }

        @JvmStatic
        fun adapterOf(fragment: MenuListFragment): MenuItemsAdapter {
            // Used by ActivityResultHandler to redraw a row; it reads the field that onCreate
            // assigns.
            return fragment.customActionContent
        }

        private fun initKeys() {
            // cipherKey and blockKeys are assigned here and not where they are declared, and the
            // companion init calls this before any decoder runs.
            cipherKey = -6423642785341001596L
            blockKeys = intArrayOf()
        }

        // Decodes a protected string constant with the character cipher.
        private fun decodeString(seed: Int, data: CharArray): String {
            // prepare returns a working array with four leading header chars, and decoding starts
            // after them. Each char at position i is XORed with header char i % 4, then given with
            // the offset i - 4 and cipherKey to a helper whose Char result replaces it. Nothing in
            // this loop changes state.index, so the loop depends on the helper that receives state
            // to advance it.
            val state = CharCipherState()
            val chars = CharCipherState.prepare(cipherKey xor 0xf17ac0b275acd111uL.toLong(), data, seed)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // The header is never overwritten, because writes start at index 4. For example, i
                // = 6 always mixes with the original chars[2].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    var method = ReflectionCache.methodCache[-1162548397]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            50 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                            1509 - TextUtils.lastIndexOf("", '0')
                        ) as Class<*>
                        method = type.getMethod(methodName(0, 0, 0), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-1162548397] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methodCache[1319151859]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            Color.alpha(0).toChar(),
                            (ViewConfiguration.getTouchSlop() shr 8) + 1418
                        ) as Class<*>
                        // The nameTable size gives the arguments for this helper's name: size,
                        // then size - 4 twice.
                        val size = nameTable.size.toByte()
                        val base = (size - 4).toByte()
                        method = type.getMethod(methodName(size.toShort(), base, base), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[1319151859] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four header chars, so a prepared array of n chars yields n - 4 chars of
            // text.
            return String(chars, 4, chars.size - 4).intern()
        }

        // Decodes a protected string constant with the block cipher.
        private fun decodeBlockString(length: Int, data: IntArray): String {
            // Each int in data packs two chars (high and low 16 bits), so n ints give 2n chars, of
            // which the first length are returned. Each pair of ints goes through 16 rounds of a
            // Feistel-style loop with whitening at entry 16 and entry 17 of roundKeys.
            val state = BlockCipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            var sizedKeys = blockKeys
            val transformed = IntArray(sizedKeys.size)
            // Every key passes through a reflected Int helper; the same transform is applied again
            // below, and that second result is the one copied into roundKeys.
            for (index in sizedKeys.indices) {
                val key = sizedKeys[index]
                val value = try {
                    var method = ReflectionCache.methodCache[-499357890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            2 - TextUtils.indexOf("", '0', 0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            Color.rgb(0, 0, 0) + 16778081
                        ) as Class<*>
                        method = type.getMethod(methodName(2, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-499357890] = method
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformed[index] = value
            }
            sizedKeys = transformed
            val keyCount = sizedKeys.size
            val roundKeys = IntArray(keyCount)
            var source = blockKeys
            val transformedSource = IntArray(source.size)
            var index = 0
            while (index < source.size) {
                val key = source[index]
                val value = try {
                    var method = ReflectionCache.methodCache[-499357890]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            866 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                        ) as Class<*>
                        method = type.getMethod(methodName(2, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-499357890] = method
                    }
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                transformedSource[index] = value
                index++
            }
            source = transformedSource
            // Copies keyCount entries, that is as many as blockKeys holds.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.position = 0
            // Nothing in this loop body changes state.position; the helper at the end of each
            // block, which receives state, is what moves it.
            while (state.position < data.size) {
                // Splits the two ints into four 16-bit halves and rebuilds left and right from
                // them, which gives back the same two 32-bit values.
                block[0] = (data[state.position] shr 16).toChar()
                block[1] = data[state.position].toChar()
                block[2] = (data[state.position + 1] shr 16).toChar()
                block[3] = data[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // flipKeys runs once before the rounds and once after them, bracketing each block.
                BlockCipherState.flipKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs left with that round's key, feeds it through
                    // BlockCipherState.round and the helper, then moves the old right into left
                    // and the helper's result into right.
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.round(state.left)
                    val result = try {
                        var method = ReflectionCache.methodCache[222621426]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                Color.alpha(0) + 41,
                                (TypedValue.complexToFloat(0).compareTo(0.0f) + 806).toChar(),
                                671 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            method = type.getMethod(methodName(3, 0, 0), Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[222621426] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's swap, then whitens right with key 16 and left with key
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr takes the high half without sign extension, and toChar keeps the low half.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.flipKeys(roundKeys)
                // A block at position p fills out[2p] through out[2p + 3]; for example, p = 2
                // fills out[4] to out[7].
                out[state.position * 2] = block[0]
                out[state.position * 2 + 1] = block[1]
                out[state.position * 2 + 2] = block[2]
                out[state.position * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methodCache[-735829337]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0, 0) + 42,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                            871 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        method = type.getMethod(methodName(1, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-735829337] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length must not exceed the 2n chars in out, or String(out, 0, length) throws
            // IndexOutOfBoundsException.
            return String(out, 0, length).intern()
        }

        // Builds a reflective method name from the name table.
        private fun methodName(s: Short, b: Byte, b1: Byte): String {
            // Builds a name of 2*b + 1 bytes. The first byte is 106 - s, and each later byte
            // subtracts the next nameTable entry, starting at index 4 - 4*b1. With b = 0 the name
            // is one byte long and the table is never read.
            val size = b * 2 + 1
            var value = 106 - s
            val table = nameTable
            var index = 4 - b1 * 4
            val bytes = ByteArray(size)
            var pos = -1
            val last = size - 1
            while (true) {
                pos++
                bytes[pos] = value.toByte()
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val next = table[index]
                index++
                value = -next + value
            }
        }

        // Decodes a protected argument key with the shift cipher.
        private fun decodeKey(reverse: Boolean, data: CharArray, rotation: Int, shift: Int, size: Int): String {
            // For each of the size positions, shift is added to the data char, and a helper mixes
            // the result with keyMask. A second helper receives state, and the loop depends on it
            // to advance state.index, since nothing else here changes it. The text is then
            // optionally rotated left and optionally reversed.
            val state = ShiftCipherState()
            var chars = CharArray(size)
            state.index = 0
            while (state.index < size) {
                state.current = data[state.index]
                chars[state.index] = (shift + state.current.code).toChar()
                val position = state.index
                val c = chars[position]
                val mask = keyMask
                val mixed = try {
                    var method = ReflectionCache.methodCache[1275234762]
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            Color.alpha(0) + 15,
                            Color.red(0).toChar(),
                            1838 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[1275234762] = method
                    }
                    (method as Method).invoke(null, c.code, mask) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = mixed
                try {
                    var method = ReflectionCache.methodCache[-682232408]
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            51 - AndroidCharacter.getMirror('0').code,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            SystemClock.elapsedRealtime().compareTo(0L) + 1247
                        ) as Class<*>
                        method = type.getMethod(keyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-682232408] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This is a left rotation, which needs rotation no greater than size. For example,
            // size 5 with rotation 2 reorders positions 0 to 4 into 2, 3, 4, 0, 1. A rotation of
            // zero or less is skipped.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(size)
                System.arraycopy(chars, 0, copy, 0, size)
                System.arraycopy(copy, 0, chars, size - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, size - state.rotation)
            }
            if (reverse) {
                // reversed[i] takes chars[size - 1 - i], so the last char comes first.
                val reversed = CharArray(size)
                state.index = 0
                while (state.index < size) {
                    reversed[state.index] = chars[size - state.index - 1]
                    try {
                        var method = ReflectionCache.methodCache[-682232408]
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                3 - TextUtils.getTrimmedLength(""),
                                (android.os.Process.myPid() shr 22).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 1249
                            ) as Class<*>
                            method = type.getMethod(keyMethodName(0, 0, 0), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-682232408] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars).intern()
        }

        // Builds a reflective method name from the key name table.
        private fun keyMethodName(i: Int, b: Byte, i1: Int): String {
            // Builds a name of 2*i + 1 bytes whose first byte is 98 - 4*b; each later byte
            // subtracts a keyNameTable entry.
            var value = 98 - b * 4
            var index = 3 - i1 * 2
            val size = i * 2 + 1
            val table = keyNameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                // index is incremented before any table read, so the first entry used is at 4 -
                // 2*i1.
                index++
                if (pos == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                pos++
                value += -table[index]
            }
        }
    }
}
