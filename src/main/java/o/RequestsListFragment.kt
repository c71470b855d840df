/*
 * Shows the list of lending requests for one bizType inside a parent screen, backed by a
 * RequestsViewModel resolved through Koin against the parent's view model store, or a host's store
 * when setHost was called. onViewCreated builds the recycler and empty state, wires
 * pull-to-refresh and an optional floating button, then observes viewModel.requests and starts
 * loadRequests. The companion's static accessors expose private state such as showEmpty,
 * setLoading, the adapter and the view model to code outside the class. The string keys used here
 * (constructor key, argument key, binding property name and signature) are produced at run time by
 * the companion's decoders. Those decoders fetch helper methods by reflection once and cache them
 * in ReflectionCache.methods. setHost must be called before the view model is first read, because
 * that lazy property picks its owner only once.
 */
package o

import androidx.lifecycle.ViewModelStoreOwner

import core.viewBinding
import core.FragmentViewBindingDelegate
import org.koin.androidx.viewmodel.resolveViewModel
import core.LocalizedStrings
import base.BaseFragment
import android.content.ComponentCallbacks
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoinScope
/**
 * The key passed to BaseFragment comes from constructorKey(), a companion function, so the
 * companion's init (and with it initDecoder) has already run when that key is decoded.
 */
class RequestsListFragment : BaseFragment(constructorKey(), R.layout.fragment_requests_list) {

    /**
     * Set through setRequestsListener and stays null when no caller sets it.
     */
    private var listener: RequestsListener? = null

    /** The screen whose page the list is (o/LoansTabsFragment.kt): the view model is kept in that screen's host. */
    private var host: HostFragmentProvider? = null

    /**
     * Assigned in setupRecycler during onViewCreated. adapterOf checks isInitialized, so a read
     * before that returns null instead of throwing.
     */
    private lateinit var adapter: RequestsAdapter

    /**
     * The binding getter reads this delegate with delegatedProperties[0], which the companion's
     * init builds, so the delegate depends on that handle existing before any view is bound.
     */
    private val bindingDelegate: FragmentViewBindingDelegate<*> =
        viewBinding(`RequestsListFragment$bindingFactory`.INSTANCE)

    // The view model is shared with the parent fragment's store, or with the host's when the list is a tabs screen's page.
    private val viewModel: RequestsViewModel by lazy {
        // The host wins only when setHost ran before this lazy block first executes; otherwise the
        // direct parent is used, and requireParentFragment throws when there is none.
        val fragment = host?.hostFragment() ?: requireParentFragment()
        // Koin parameter supplier built around this fragment and handed to resolveViewModel for
        // constructing the model.
        val parameters = `RequestsListFragment$5$4`(this) as () -> org.koin.core.parameter.ParametersHolder
        val viewModelStore =
            ((`RequestsListFragment$5$3`(fragment) as Function0<*>).invoke() as ViewModelStoreOwner).viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        // The Koin scope and the creation extras come from the same fragment as the store, so all
        // three inputs to resolveViewModel refer to one owner.
        val scope = (fragment as ComponentCallbacks).getKoinScope()
        val type = RequestsViewModel::class
        resolveViewModel(type, viewModelStore, null, extras, null, scope, parameters) as RequestsViewModel
    }

    /**
     * Read once from the arguments. newInstance writes the value under a key built by decodeKeyed,
     * while this read builds its key with decodeBlocks.
     */
    private val bizType: Int by lazy {
        val arguments = requireArguments()
        val maxVolume = AudioTrack.getMaxVolume()
        val out = arrayOfNulls<Any>(1)
        // The length passed is 23 minus the sign of maxVolume (1, 0 or -1), so a positive maximum
        // volume gives 22.
        decodeBlocks(23 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), charArrayOf(), out)
        // requireArguments throws for a fragment that has no arguments. getInt returns 0 when the
        // key is absent, and showEmpty treats 0 as the sent list.
        arguments.getInt((out[0] as String).intern())
    }

    /**
     * Fetched from the delegate on every access and cast to RequestsListBinding, so each use goes
     * through the delegate.
     */
    private val binding: RequestsListBinding
        get() = bindingDelegate.getValue(this, delegatedProperties[0]!!) as RequestsListBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecycler runs first because it assigns adapter; attachScrollButton and the observer
        // both rely on the recycler being configured.
        setupRecycler()
        setupRefresh()
        attachScrollButton()
        // Bound to viewLifecycleOwner, so updates follow the view's lifecycle rather than the
        // fragment's, and a recreated view registers a new observer.
        viewModel.requests.observe(viewLifecycleOwner, `RequestsListFragment$resultObserver`(this))
        // The load is requested only after observing, so its first result is delivered. Every view
        // recreation issues a new load.
        viewModel.loadRequests()
    }

    private fun setupRefresh() {
        // Pull-to-refresh reuses the same loadRequests call. setLoading(false) is what later
        // clears isRefreshing.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadRequests() }
    }

    private fun setupRecycler() {
        // bizType is handed to the adapter as well. In the click listener, the as? cast returns
        // null for items that are not LendingRequest, so those clicks are dropped.
        adapter = RequestsAdapter(`RequestsListFragment$adapterCallback`(this), bizType, object : ItemClickListener {
            override fun <T> onItemClick(item: T) {
                val request = item as? LendingRequest ?: return
                viewModel.onRequestSelected(request)
            }
        })
        val context = requireContext()
        val decoration = DividerDecoration(context, 1, R.drawable.menu_item_decorator, true, adapter, false)
        val content = binding.content
        val recyclerView = content.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(decoration)
        // With no item animator, list updates redraw without change animations.
        recyclerView.itemAnimator = null
        val emptyState = content.emptyState
        // The title, hidden action button and image are set once here. The description depends on
        // bizType and is filled in showEmpty.
        emptyState.title.text = LocalizedStrings.getString(this, R.string.p2p_lending_empty_list_title) as CharSequence
        emptyState.actionButton.setVisibilityOf(false)
        emptyState.image.setImageResource(R.drawable.hi_deals_grey)
    }

    private fun attachScrollButton() {
        // Acts only when the parent implements FabHost and exposes a non-null fab; otherwise the
        // list gets neither the scroll listener nor the extra padding.
        val host = requireParentFragment() as? FabHost
        if (host != null) {
            val button = host.fab
            if (button != null) {
                val content = binding.content
                content.recyclerView.addOnScrollListener(FabScrollListener(button))
                // The bottom padding of list_padding_bottom is added only together with the scroll
                // listener, leaving space after the last item.
                content.recyclerView.setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.list_padding_bottom))
            }
        }
    }

    /**
     * Must be called before the first viewModel read, which happens in onViewCreated at the
     * latest. Later calls do not move the model that was already resolved.
     */
    fun setHost(host: HostFragmentProvider) {
        this.host = host
    }

    fun setRequestsListener(listener: RequestsListener) {
        this.listener = listener
    }

    /**
     * The description is chosen by bizType: 0 gives the sent text, and any other value, for
     * example 1, gives the received text. When empty is false the old description stays but is
     * hidden with the rest of the empty state.
     */
    private fun showEmpty(empty: Boolean) {
        val emptyState = binding.content.emptyState
        emptyState.root.setVisibilityOf(empty)
        if (empty) {
            val description = emptyState.description
            val text = if (bizType == 0) {
                LocalizedStrings.getString(this, R.string.p2p_lending_empty_list_description_sent)
            } else {
                LocalizedStrings.getString(this, R.string.p2p_lending_empty_list_description_received)
            }
            description.text = text as CharSequence
        }
    }

    /**
     * Traced cases: loading=true with no pull gesture hides the list and shows progress.
     * loading=true during a pull hides both, because the swipe spinner already shows.
     * loading=false shows the list, hides progress and stops the swipe spinner.
     */
    private fun setLoading(loading: Boolean) {
        val content = binding.content
        content.recyclerView.setVisibilityOf(!loading)
        val progress = binding.content.progress as View
        val showProgress = if (loading) !binding.swipeRefresh.isRefreshing else false
        progress.setVisibilityOf(showProgress)
        if (!loading) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Holds the decoders, their state and tables, and the static accessors. Property initializers
     * and the init block run in source order, so the keys and byte arrays declared above init
     * exist before it decodes anything.
     */
    companion object {
        @JvmField
        val methodNameBytes: ByteArray = byteArrayOf()

        const val NAME_SEED: Int = 52

        private var useByteInput: Boolean = false

        private var alphabet: CharArray? = null

        private var seed: Int = 0

        private var useCharInput: Boolean = false

        /**
         * One entry, filled in init. The binding getter reads index 0, so the entry must exist
         * before any view is bound.
         */
        private val delegatedProperties: Array<PropertyHandle<*>?>

        @JvmField
        val blockNameBytes: ByteArray = byteArrayOf()

        const val BLOCK_NAME_SEED: Int = 106

        /**
         * blockKey0 and blockKey2 are XORed with a long constant and truncated to a char before
         * mixing. blockKey1 and blockKey3 go to the reflected round method unchanged.
         */
        private val blockKey0: Char = '\u82fb'

        private val blockKey2: Char = '\u5ea1'

        private val blockKey3: Char = '\uf9b6'

        private val blockKey1: Char = '\u1fce'

        @JvmField
        val keyedNameBytes: ByteArray = byteArrayOf()

        const val KEYED_NAME_SEED: Int = 203

        /**
         * In decodeKeyed this is XORed with a second constant to form the mask applied to every
         * decoded value.
         */
        private val keyedSeed: Long = 1414182789161787222L

        init {
            // Runs first because decodeString reads seed, alphabet and the input-mode flags that
            // initDecoder sets.
            initDecoder()
            val properties = arrayOfNulls<PropertyHandle<*>>(1)
            val nameOut = arrayOfNulls<Any>(1)
            // The property name and its JVM signature are decoded separately and wrapped in a
            // PropertyReferenceImpl for this class. The resulting handle is what the binding
            // delegate receives.
            decodeString(null, 127 - View.resolveSize(0, 0), byteArrayOf(), null, nameOut)
            val name = (nameOut[0] as String).intern()
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val signatureOut = arrayOfNulls<Any>(1)
            decodeString(null, currentThreadTimeMillis.compareTo(-1L) + 126, byteArrayOf(), null, signatureOut)
            val owner = RequestsListFragment::class.java
            val signature = (signatureOut[0] as String).intern()
            properties[0] = ReflectionSupport.property(
                PropertyReferenceImpl(owner, name, signature, 0) as PropertyReferenceBase
            ) as PropertyHandle<*>
            delegatedProperties = properties
        }

        /**
         * Within this class this is the only place arguments are set. A fragment built any other
         * way fails in requireArguments when bizType is read.
         */
        fun newInstance(bizType: Int): RequestsListFragment {
            val fragment = RequestsListFragment()
            val arguments = Bundle()
            val out = arrayOfNulls<Any>(1)
            // The offset subtracts getCapsMode on an empty string from 10243 before decodeKeyed
            // builds the argument key.
            decodeKeyed(10243 - TextUtils.getCapsMode("", 0, 0), charArrayOf(), out)
            arguments.putInt((out[0] as String).intern(), bizType)
            fragment.arguments = arguments
            return fragment
        }

        @JvmStatic
        fun showEmptyState(fragment: RequestsListFragment, empty: Boolean) {
            fragment.showEmpty(empty)
        }

        @JvmStatic
        fun bizTypeOf(fragment: RequestsListFragment): Int {
            return fragment.bizType
        }

        @JvmStatic
        fun adapterOf(fragment: RequestsListFragment): RequestsAdapter? {
            // Returns null rather than throwing when onViewCreated has not yet run setupRecycler.
            return if (fragment::adapter.isInitialized) fragment.adapter else null
        }

        @JvmStatic
        fun viewModelOf(fragment: RequestsListFragment): RequestsViewModel {
            return fragment.viewModel
        }

        @JvmStatic
        fun showLoading(fragment: RequestsListFragment, loading: Boolean) {
            fragment.setLoading(loading)
        }

        /**
         * Runs during construction, before arguments exist. Its offset adds a ViewConfiguration
         * value shifted right by 16 to 127.
         */
        private fun constructorKey(): String {
            val out = arrayOfNulls<Any>(1)
            decodeString(null, (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127, byteArrayOf(), null, out)
            return (out[0] as String).intern()
        }

        /**
         * useByteInput is set to true, so decodeString takes its byte branch. useCharInput matters
         * only when useByteInput is false.
         */
        private fun initDecoder() {
            useByteInput = true
            seed = 1750093923
            useCharInput = true
            alphabet = charArrayOf()
        }

        // Decodes an obfuscated string through the alphabet table and stores it in out[0].
        private fun decodeString(ints: IntArray?, offset: Int, bytes: ByteArray?, chars: CharArray?, out: Array<Any?>) {
            // The cursor carries position and length and is passed to the reflected helpers, which
            // can read and change it.
            val cursor = DecodeCursor()
            var table = alphabet
            // When a table is present, each char is replaced by the result of a reflected static
            // method given its code point. The mapped copy is used for the rest of the call, and
            // the stored alphabet is left unchanged.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var index = 0
                while (index < length) {
                    val value = table[index]
                    val mappedValue = try {
                        val arguments = arrayOf<Any?>(value.code)
                        // Each method is looked up once under an integer key in
                        // ReflectionCache.methods and reused afterwards, so later calls skip class
                        // loading.
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                20 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (android.os.Process.myTid() shr 22).toChar(),
                                1687 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the target in InvocationTargetException.
                        // Rethrowing the cause, when there is one, surfaces the original error to
                        // the caller.
                        throw e.cause ?: e
                    }
                    mapped[index] = mappedValue
                    index++
                }
                table = mapped
            }
            val seedValue = seed
            // shift comes from seed through another cached reflected method, so it is the same for
            // every char within one call.
            val shift = try {
                val arguments = arrayOf<Any?>(seedValue)
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val group = 3 - ExpandableListView.getPackedPositionGroup(0L)
                    val key = (View.MeasureSpec.makeMeasureSpec(0, 0) + 53771).toChar()
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val type = ReflectionCache.loadClass(group, key, 1563 - elapsedCpuTime.compareTo(0L)) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    // The method name is built by decodeMethodName rather than written out.
                    decodeMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, *arguments) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // There are three input forms: bytes when useByteInput is set, otherwise chars when
            // useCharInput is set, otherwise ints. Char and int input subtract offset before
            // indexing the table; byte input adds it.
            if (!useByteInput) {
                if (useCharInput) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        // Input is read back to front. With length 3, result[0] comes from input
                        // index 2 and result[2] from index 0. Each output char is the table
                        // entry's code minus shift.
                        result[cursor.position] =
                            (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                        // This loop body does not change position itself. The reflected call that
                        // receives the cursor twice has to advance it, or the loop never ends.
                        try {
                            val arguments = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.loadClass(
                                    3 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                    (44460 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    1269 - TextUtils.getTrimmedLength("")
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toShort(), second.toShort(), name)
                                // This lookup and the one in the byte branch share cache id
                                // 15937872, so whichever runs first supplies the method to both.
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                // Unlike the char and byte branches, the int branch advances position directly.
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table!![ints[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                    cursor.position++
                }
                out[0] = String(result)
                return
            }
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                result[cursor.position] =
                    (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                try {
                    val arguments = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44459).toChar(),
                            1269 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(first.toInt(), second.toShort(), second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from methodNameBytes.
        private fun decodeMethodName(start: Int, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
            // The length is 1 - 4*lengthSeed. Every caller here passes lengthSeed 0, which yields
            // a one-byte name, so the loop returns right after storing the starting value.
            val length = 1 - lengthSeed * 4
            var value = 73 - valueSeed * 8
            var index = start + 4
            val source = methodNameBytes
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                position = -1
                value = index + value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // java.lang.String(bytes, hibyte) with hibyte 0 turns each byte into a char
                    // whose high byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each further byte is the previous byte plus the next source byte, read from
                // index start+5 onward because index is incremented before each read.
                value = source[index] + value
            }
        }

        // Decodes pairs of chars with a 16-round block cipher and stores the first `length` chars in out[0].
        private fun decodeBlocks(length: Int, source: CharArray, out: Array<Any?>) {
            val cursor = BlockCursor()
            val result = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            // Two chars are processed per pass, so the source is consumed in pairs. The final
            // String keeps only the first length chars of the result.
            while (cursor.position < source.size) {
                // sum restarts at 58224 for every pair, so each pair goes through the same 16
                // round constants.
                var sum = 58224
                block[0] = source[cursor.position]
                block[1] = source[cursor.position + 1]
                var round = 0
                while (true) {
                    if (round >= 16) {
                        result[cursor.position] = block[0]
                        result[cursor.position + 1] = block[1]
                        // As in decodeString, position is advanced only by the reflected call that
                        // receives the cursor. This runs once per pair, after round 16.
                        try {
                            val arguments = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-935861298)
                            if (method == null) {
                                val type = ReflectionCache.loadClass(
                                    22 - TextUtils.getTrimmedLength(""),
                                    Color.red(0).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 1603
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBlockMethodName(first, second, second.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-935861298, method)
                            }
                            (method as Method).invoke(null, *arguments)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        break
                    }
                    // block[1] is replaced first, using block[0]; then block[0] is replaced using
                    // the new block[1]. Reversing these two steps would change every output pair.
                    val right = block[1]
                    val mixedLeft = (block[0].code + sum) xor ((block[0].code shl 4) +
                        (blockKey0.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedLeft = block[0].code ushr 5
                    val keyLeft = blockKey1
                    block[1] = try {
                        val arguments = arrayOf<Any?>(right.code, mixedLeft, shiftedLeft, keyLeft.code)
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val nameLength = 3 - TextUtils.indexOf("", "", 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val type = ReflectionCache.loadClass(
                                nameLength,
                                (40748 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                1565 - TextUtils.getOffsetAfter("", 0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeBlockMethodName(first, second, second.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val mixedRight = (block[1].code + sum) xor ((block[1].code shl 4) +
                        (blockKey2.code.toLong() xor 0xb3fcee75591c3e98uL.toLong()).toInt().toChar().code)
                    val shiftedRight = block[1].code ushr 5
                    val keyRight = blockKey3
                    block[0] = try {
                        val arguments = arrayOf<Any?>(left.code, mixedRight, shiftedRight, keyRight.code)
                        // This site shares cache id -526705692 with the first half-round, so the
                        // method loaded there is reused here.
                        var method = ReflectionCache.methods.get(-526705692)
                        if (method == null) {
                            val nameLength = 3 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            val typeKey = (40748 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val type = ReflectionCache.loadClass(
                                nameLength,
                                typeKey,
                                1566 - uptimeMillis.compareTo(0L)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            decodeBlockMethodName(first, second, second.toInt(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methods.put(-526705692, method)
                        }
                        (method as Method).invoke(null, *arguments) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // sum falls by 40503 each round in plain Int arithmetic: 58224, then 17721,
                    // then -22782, and so on.
                    sum -= 40503
                    round++
                }
            }
            out[0] = String(result, 0, length)
        }

        // Builds a reflected method name from blockNameBytes.
        private fun decodeBlockMethodName(valueSeed: Byte, indexSeed: Byte, lengthSeed: Int, out: Array<Any?>) {
            // The length is 1 - 4*lengthSeed, and both callers pass 0, giving a one-byte name.
            // value starts at 115 minus valueSeed, and the callers pass 1 and 0.
            val length = 1 - lengthSeed * 4
            var index = indexSeed * 3 + 4
            val source = blockNameBytes
            var value = 115 - valueSeed
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                val start = index
                position = 0
                index++
                value = last + start
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Past the first byte, each byte adds the next source byte to the running value,
                // starting at index indexSeed*3 + 4.
                position++
                val next = source[index]
                index++
                value += next
            }
        }

        // Decodes chars through a keyed reflective mapping and stores the result in out[0].
        private fun decodeKeyed(key: Int, source: CharArray, out: Array<Any?>) {
            val cursor = KeyedCursor()
            // The key is stored on the cursor. That is the only way it reaches the reflected
            // per-char method, which receives the cursor but not the key.
            cursor.key = key
            val length = source.size
            // The first pass fills longs from the reflected mixing; the second pass narrows them
            // to chars. Both passes walk the source in forward order.
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < source.size) {
                val index = cursor.position
                val value = source[cursor.position]
                val mixed = try {
                    val arguments = arrayOf<Any?>(value.code, cursor, cursor)
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val nameLength = AndroidCharacter.getMirror('0').code - 45
                        val typeKey = (KeyEvent.keyCodeFromString("") + 39134).toChar()
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val type = ReflectionCache.loadClass(nameLength, typeKey, 234 - elapsedCpuTime.compareTo(0L)) as Class<*>
                        val first: Byte = 0
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyedMethodName(first.toShort(), second.toInt(), (second + 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    (method as Method).invoke(null, *arguments) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Every mixed value is XORed with the same mask, keyedSeed XOR a fixed constant,
                // which is computed anew for each char.
                decoded[index] = mixed xor (keyedSeed xor 0xf5bf9adbd83219c1uL.toLong())
                try {
                    val arguments = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        // This lookup and the one in the second pass share cache id 1149731116, so
                        // whichever runs first caches the method for both loops.
                        val nameLength = 41 - TextUtils.getTrimmedLength("")
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionCache.loadClass(
                            nameLength,
                            (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
                            1707 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val result = CharArray(length)
            cursor.position = 0
            while (cursor.position < source.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                result[cursor.position] = decoded[cursor.position].toInt().toChar()
                try {
                    val arguments = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            40 - MotionEvent.axisFromString(""),
                            TextUtils.getTrimmedLength("").toChar(),
                            1707 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, *arguments)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflected method name from keyedNameBytes.
        private fun decodeKeyedMethodName(valueSeed: Short, start: Int, lengthSeed: Byte, out: Array<Any?>) {
            // value starts at 111 minus twice valueSeed, and length is 4*lengthSeed + 1. The
            // caller passes lengthSeed 0, so the name is one byte long.
            var value = 111 - valueSeed * 2
            val length = lengthSeed * 4 + 1
            val source = keyedNameBytes
            var index = start + 4
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            if (source == null) {
                value += last
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Further bytes would be running sums with keyedNameBytes, read from index start+5
                // onward.
                value = source[index] + value
            }
        }
    }
}
