/*
 * Shows a screen where the user reorders menu entries and can reset them, backed by a
 * MenuListViewModel scoped to the host activity. onViewCreated labels the views and sets up a
 * RecyclerView with an ItemTouchHelper, a divider decoration and CustomizeMenuAdapter. It then
 * observes the item list and the reset flag and asks the ViewModel to load. Tapping an entry
 * replaces the parent fragment's content with CustomizeMenuItemFragment, and openedItemPosition
 * blocks further taps until onResume clears it. The companion object builds the string passed to
 * BaseFragment by calling static methods that it looks up by reflection and caches in
 * ReflectionCache.
 */
package o

import app.MenuListViewModel
import o.MenuDividerDecoration as MenuItemDividerDecoration
import util.FragmentExtensions.replaceFragment
import core.viewBinding
import androidx.appcompat.app.AppCompatActivity
import base.BaseFragment
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.lang.reflect.Method

/**
 * The first BaseFragment argument is computed inside the constructor call, so decodeString runs
 * for every new instance; companion initialization has already set decodeKey by then.
 */
class CustomizeMenusFragment : BaseFragment(
    run {
        /**
         * compareTo yields -1, 0 or 1, so the seed handed to decodeString is one of three values
         * next to 12640.
         */
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val out = arrayOfNulls<Any>(1)
        decodeString(zoomControlsTimeout.compareTo(0L) + 12640, charArrayOf(), out)
        (out[0] as String).intern()
    },
    com.ixvoza.mpesa.R.layout.fragment_customize_menus
), OnMenuItemClickListener {

    private val binding by viewBinding(FragmentCustomizeMenusBinding::bind)
    // lateinit, assigned in onViewCreated; reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var menuAdapter: CustomizeMenuAdapter
    // Taken from the activity's ViewModelStore, so it outlives this fragment's view and is the
    // same instance for any fragment of that activity that requests it the same way.
    internal val viewModel: MenuListViewModel by activityViewModel()
    // Holds the id passed to onMenuItemClick, or -1 when no item page is open.
    var openedItemPosition: Int = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.hintText.setText(getLocalizedString(com.ixvoza.mpesa.R.string.customize_menu_page_hint))
        binding.headerTitle.setText(getLocalizedString(com.ixvoza.mpesa.R.string.customize_menu_page_header_title))
        binding.resetOptions.setText(getLocalizedString(com.ixvoza.mpesa.R.string.customize_menu_page_reset_options))

        setupToolbar()

        val menusBinding = binding
        // The same helper instance is attached to the list and handed to the adapter, and its
        // callback receives this fragment.
        val decorator = ItemTouchHelper(MenuItemTouchCallback(this))
        val newRecyclerView = menusBinding.menuList

        // Attach the touch helper to the menu list, detaching it from any previous list first
        decorator.attachToRecyclerView(newRecyclerView)
        menuAdapter = CustomizeMenuAdapter(this, decorator)

        val context = requireContext()
        // The divider decoration gets the adapter as well as the vertical orientation and
        // drawable.
        val decorator2 = MenuItemDividerDecoration(context, LinearLayoutManager.VERTICAL, com.ixvoza.mpesa.R.drawable.menu_item_decorator, true, menuAdapter)

        with(newRecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = menuAdapter
            addItemDecoration(decorator2)
        }

        with(menusBinding.resetOptions) {
            setOnClickListener {
                showResetDialog()
            }
        }

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are not stacked up when the view is recreated.
        viewModel.readItems().observe(viewLifecycleOwner) { items -> menuAdapter.submitItems(items) }
        viewModel.readFlag().observe(viewLifecycleOwner) { enabled -> menusBinding.resetOptions.isEnabled = enabled }
        viewModel.loadItems()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from an item page resumes this fragment, and clearing the guard here lets
        // the next tap open a page again.
        openedItemPosition = -1
    }

    private fun setupToolbar() {
        // The cast throws ClassCastException if the host is not an AppCompatActivity; a null
        // supportActionBar leaves the toolbar untouched.
        with(requireActivity()) {
            (this as AppCompatActivity).supportActionBar?.apply {
                setTitle(this@CustomizeMenusFragment.getLocalizedString(com.ixvoza.mpesa.R.string.settings_page_customize_menu))
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
            }
        }
    }

    private fun showResetDialog() {
        with(requireContext()) {
            val title = com.ixvoza.mpesa.R.string.customize_menu_page_reset_options
            val message = com.ixvoza.mpesa.R.string.customize_menu_page_reset_message
            val confirmButtonTitle = com.ixvoza.mpesa.R.string.customize_menu_page_reset_confirmation
            val cancelButtonTitle = com.ixvoza.mpesa.R.string.dialog_button_cancel

            // Cancel only dismisses the dialog; confirm delegates the reset to the ViewModel.
            val alertDialog = MessageDialog(
                this,
                titleRes = title,
                messageRes = message,
                confirmButtonRes = confirmButtonTitle,
                onConfirm = { viewModel.resetItems() },
                cancelButtonRes = cancelButtonTitle,
                onCancel = { dialog -> dialog.dismiss() }
            )
            alertDialog.show()
        }
    }

    // Opens the tapped item's page once; reset when the screen resumes
    override fun onMenuItemClick(id: Int) {

        // While an id is recorded, further taps do nothing, even on other entries.
        if (openedItemPosition == -1) {
            openedItemPosition = id

            parentFragment?.let {
                val container = com.ixvoza.mpesa.R.id.fragmentContent
                // The new page goes into the parent's fragmentContent container and receives the
                // id plus a snapshot of the current items.
                replaceFragment(it, container, CustomizeMenuItemFragment.newInstance(id, viewModel.itemsSnapshot()))
            }
        }
    }

    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val DECODE_MASK: Int = 248
        private var decodeKey: Long = 0L

        /**
         * Runs when the class is initialized, before any constructor evaluates decodeString, which
         * reads decodeKey.
         */
        init {
            initDecodeKey()
        }

        fun newInstance(): CustomizeMenusFragment {
            return CustomizeMenusFragment()
        }

        private fun initDecodeKey() {
            decodeKey = -6460729875718961436L
        }

        // Decodes an obfuscated string through the reflective decoder runtime; the result is put in out[0]
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // The state object carries seed and index and is passed as the Object arguments of
            // both reflected calls.
            val state = DecodeState()
            state.seed = seed
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            // Nothing in this loop changes state.index, so it advances only through the second
            // reflected call, which receives the state; with an empty array neither loop body
            // runs.
            while (state.index < chars.size) {
                // The index is captured before the calls so the result is stored in this char's
                // slot even if the calls move state.index.
                val position = state.index
                val c = chars[state.index]
                val decoded: Long
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = state
                    args[1] = state
                    args[0] = c.code
                    // The Method is resolved once, then reused from the cache under this integer
                    // key.
                    var method = ReflectionCache.methodCache.get(-551805195)
                    if (method == null) {
                        val decoderClass = ReflectionCache.resolveClass(
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 3,
                            (39134 - KeyEvent.normalizeMetaState(0)).toChar(),
                            233 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        // Looks up a static method taking (int, Object, Object); it is invoked
                        // with a null receiver and its boxed Long result is unboxed.
                        method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551805195, method)
                    }
                    decoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // Each result is XORed with decodeKey mixed with a fixed constant.
                values[position] = decoded xor (decodeKey xor -0xa40652427cde63fL)
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The same cache key is used in the second loop, so whichever loop resolves
                    // the method first serves both.
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val capsOffset = 41 - TextUtils.getCapsMode("", 0, 0)
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.resolveClass(
                            capsOffset,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                            1706 - Process.getGidForName("")
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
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
            // The second pass converts the stored longs into chars in the same order.
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each value.
                result[state.index] = values[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache.get(1149731116)
                    if (method == null) {
                        val pidOffset = 41 - (Process.myPid() shr 22)
                        val sizeChar = View.resolveSizeAndState(0, 0, 0).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolveClass(
                            pidOffset,
                            sizeChar,
                            1707 - packedPositionForGroup.compareTo(0L)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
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
            out[0] = String(result)
        }

        // Builds a reflective method name from EMPTY_BYTES; the result is put in out[0]
        private fun decodeName(base: Int, count: Short, shift: Int, out: Array<Any?>) {
            // The offset starts at 3 minus four times shift and is incremented before every read
            // of source.
            var offset = 3 - shift * 4
            val source = EMPTY_BYTES
            // count 0 gives a size of 1, so the loop writes only the starting value and returns
            // before it reads source.
            val size = count * 2 + 1
            var value = base * 3 + 111
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (++position == size) {
                    // Masking with 0xff maps each byte to 0..255, so negative bytes do not
                    // sign-extend into high chars.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                offset++
                value = -source[offset] + value
            }
        }
    }
}
