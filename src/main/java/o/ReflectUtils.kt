/*
 * Shows two move-money forms in a ViewPager2, the bill or business form on page 0 and the merchant
 * form on page 1. The selected page survives recreation: onCreate reads it from arguments or saved
 * state, and onSaveInstanceState writes it back. onViewCreated sets the adapter, optionally
 * attaches tabs, then registers a page callback. That callback tells a view model scoped to the
 * parent fragment which form is active, and calls a tag-log helper when the page really changes.
 * Bundle keys and error messages come from companion decode routines that fill a one-slot out
 * array, often through helper methods found by reflection and cached under integer keys.
 */
package o

import androidx.viewpager2.adapter.FragmentStateAdapter

import base.BaseFragment
import core.LocalizedStrings
import core.viewBinding
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.resolveViewModel
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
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

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
// Hosts the pay-bill and pay-merchant move money forms in a tabbed pager.
class ReflectUtils : BaseFragment(
    run {
        /**
         * The string argument is built before the instance exists, so only companion code can run
         * here. Touching the companion first runs its init block, which sets longKey through
         * initKeys before decodeWithLongKey reads it. Every decode routine hands back its result
         * through a one-element array rather than a return value. Each caller casts slot 0 to
         * String and interns it.
         */
        val out = arrayOfNulls<Any>(1)
        decodeWithLongKey(-TextUtils.indexOf("", '0', 0), charArrayOf(), out)
        (out[0] as String).intern()
    },
    R.layout.fragment_tabs
), putString {

    // Index of the page the user last reached: 0 for the bill or business form, 1 for the merchant
    // form. onCreate fills it, the page callback keeps it current and onSaveInstanceState writes
    // it out. The callback also compares against it to tell a real page change from a repeat.
    var selectedPosition: Int = 0

    // The code below uses three views from this binding. The view read gets the continue label as
    // its text. RemoteActionCompatParcelizer is the ViewPager2. The view write is the tab strip,
    // which is either hidden or bound to the pager.
    private val binding: GoBackCallback by viewBinding(`ReflectUtils$read`.read
    )

    // Built lazily by ReflectUtils$5 with this fragment and two nulls. SYNCHRONIZED mode means
    // concurrent first reads still see a single instance. recordTagLog casts the value on every
    // access.
    private val recordTagLogLazy: Lazy<*> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, `ReflectUtils$5`(this, null, null))

    // The view model lives in the parent fragment's view model store.
    private val viewModelLazy: Lazy<*> = lazy({
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment, so this lazy must not be read from a fragment hosted directly by an
        // activity. The store, creation extras and Koin scope all come from that parent. Other
        // children that resolve the same class through the parent's store therefore share this
        // instance.
        val fragment = requireParentFragment()
        val ownerProducer = { fragment }
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        val creationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        val modelClass = getField::class
        // resolveViewModel returns the existing getField instance from the given store or creates
        // one in it. The cast lets viewModel() return it without further checks.
        resolveViewModel(
            modelClass,
            viewModelStore,
            null,
            creationExtras,
            null,
            scope,
            null
        ) as getField
    })

    // Reading the lazy here is what first creates the tag-log helper. The page callback is the
    // only caller, and it calls only when the page index changes.
    private fun recordTagLog(): isAlreadyRecordTagLog = recordTagLogLazy.value as isAlreadyRecordTagLog

    // Each call repeats the cast on the cached value. The first call resolves the view model from
    // the parent fragment, so it must happen after this fragment is attached to a parent.
    private fun viewModel(): getField = viewModelLazy.value as getField

    // Chooses the start page by lifecycle case. With no saved state, it reads the page from the
    // fragment arguments. On recreation, it reads the value written by onSaveInstanceState, so a
    // page the user moved to is not reset to the argument. Both reads default to 0 when the key is
    // absent, and with no arguments at all the page stays 0.
    override fun onCreate(savedInstanceState: Bundle?) {
        var position = 0
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragmentArguments = arguments
            if (fragmentArguments != null) {
                // The argument key is produced by decodeIndexed from seeds computed by platform
                // calls, and returned in a one-slot array.
                val out = arrayOfNulls<Any>(1)
                decodeIndexed(
                    (ViewConfiguration.getEdgeSlop() shr 16).toByte(),
                    MotionEvent.axisFromString("") - 2126016948,
                    -123 - ExpandableListView.getPackedPositionForChild(0, 0)
                        .let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                    (Gravity.getAbsoluteGravity(0, 0) + 3).toShort(),
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2067404960,
                    out
                )
                position = fragmentArguments.getInt((out[0] as String).intern(), 0)
            }
        } else {
            // On recreation the key comes from decodeWithLongKey, the same routine
            // onSaveInstanceState uses to build the key it writes.
            val out = arrayOfNulls<Any>(1)
            decodeWithLongKey(1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), charArrayOf(), out)
            position = savedInstanceState.getInt((out[0] as String).intern(), 0)
        }
        // Stored before onViewCreated runs. onViewCreated compares the pager's current item
        // against it and jumps to this page without animation.
        selectedPosition = position
    }

    // The order of steps matters. The adapter must be set before setupTabs, because
    // TabLayoutMediator.attach throws IllegalStateException when the pager has no adapter. The
    // page callback is registered before the restoring setCurrentItem, so that restoring a page
    // also updates the view model.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupActionBar reads the same flag from getInt.MediaBrowserCompat$MediaItem() as the
        // code below, so the title and the tab visibility follow one flag.
        setupActionBar()
        val tabsBinding = binding
        tabsBinding.read.text =
            LocalizedStrings.get(
                this,
                R.string.form_continue
            )
        // TabsAdapter is built from this fragment, so FragmentStateAdapter creates the form pages
        // in this fragment's child fragment manager. That is why onAttachFragment below sees each
        // MoveMoneyFormFragment page.
        tabsBinding.RemoteActionCompatParcelizer.adapter = TabsAdapter(this)

        // With the flag set, swiping is switched off and the tab strip hidden, so the page can
        // only change through setCurrentItem. With the flag clear, both swiping and the tabs work.
        tabsBinding.RemoteActionCompatParcelizer.isUserInputEnabled =
            !getInt.`MediaBrowserCompat$MediaItem`()

        if (getInt.`MediaBrowserCompat$MediaItem`()) {
            (tabsBinding.write as View).setVisibilityOf(false)
        } else {
            setupTabs()
        }
        val pager = tabsBinding.RemoteActionCompatParcelizer
        val pageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Comparing with the stored index limits the tag-log call to real page
                    // changes. Say onViewCreated restores page 1: this callback fires with
                    // position 1 while selectedPosition is already 1, so only the view model is
                    // updated.
                    if (position != this@ReflectUtils.selectedPosition) {
                        this@ReflectUtils.recordTagLog().`MediaBrowserCompat$CustomActionResultReceiver`()
                    }
                    this@ReflectUtils.selectedPosition = position
                    // Positions map to payment kinds, 0 to PayBusiness and 1 to PayMerchant, in
                    // the same order as TabsAdapter.createFormFragment builds its forms. Any other
                    // index is ignored here, and the adapter only reports two pages.
                    if (position == 0) {
                        this@ReflectUtils.viewModel()
                            .read(getColorInt.PayBusiness)
                    } else if (position == 1) {
                        this@ReflectUtils.viewModel()
                            .read(getColorInt.PayMerchant)
                    }
                }
            }
        // The callback is added straight into the pager's callback collection, reached through
        // MediaBrowserCompat$CustomActionResultReceiver.read. Nothing shown removes it, so it
        // stays registered as long as the pager holds it.
        pager.`MediaBrowserCompat$CustomActionResultReceiver`.read.add(pageChangeCallback)
        // Skips the jump when the pager already shows the saved page, and passes false so the move
        // is instant. For example, with selectedPosition 1 and the pager on 0, the pager moves to
        // 1 and the callback above runs with position 1.
        if (tabsBinding.RemoteActionCompatParcelizer.IconCompatParcelizer_3 != selectedPosition) {
            tabsBinding.RemoteActionCompatParcelizer.setCurrentItem(
                selectedPosition,
                false
            )
        }
    }

    // Only runs when the flag is clear. TabTitles is installed as the tab-change listener, and the
    // mediator names each tab through setTabText. Both map 0 and 1 to the same two strings, so the
    // two paths show matching titles.
    private fun setupTabs() {
        val tabsBinding = binding
        tabsBinding.write.setTabChangeListener(TabTitles(this))
        TabLayoutMediator(
            tabsBinding.write as TabLayout,
            tabsBinding.RemoteActionCompatParcelizer
        ) { tab, position -> setTabText(tab, position) }.attach()
    }

    // Maps a page index to its localized title: 0 gives the bill or business label, 1 the merchant
    // label. Any other index throws IllegalArgumentException with a decoded message. The mediator
    // cannot pass such an index while the adapter reports two items.
    private fun setTabText(tab: TabLayout.Tab, position: Int) {
        val text: CharSequence
        if (position != 0) {
            if (position != 1) {
                val out = arrayOfNulls<Any>(1)
                decodeWithLongKey(1 - Color.blue(0), charArrayOf(), out)
                throw IllegalArgumentException((out[0] as String).intern())
            }
            text = LocalizedStrings.get(
                this,
                R.string.payments_tab_pay_merchant
            )
        } else {
            text = LocalizedStrings.get(
                this,
                R.string.payments_tab_pay_bill_business
            )
        }
        tab.setText(text)
    }

    // Hands this fragment to every MoveMoneyFormFragment child through read, before the superclass
    // handles the attachment. Other child fragments pass through untouched.
    override fun onAttachFragment(childFragment: Fragment) {
        if (childFragment is MoveMoneyFormFragment) {
            childFragment.read(this)
        }
        super.onAttachFragment(childFragment)
    }

    // Saves the page under a key built by decodeWithLongKey. onCreate reads it back from this
    // bundle when the fragment is recreated.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val out = arrayOfNulls<Any>(1)
        decodeWithLongKey(
            if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
            charArrayOf(),
            out
        )
        outState.putInt((out[0] as String).intern(), selectedPosition)
    }

    // Returns the parent fragment, which is null when this fragment is not nested. Callers must
    // handle that case, unlike viewModel(), which throws instead.
    override fun IconCompatParcelizer(): Fragment? {
        return parentFragment
    }

    // The cast throws ClassCastException unless the host activity is an AppCompatActivity. Without
    // a support action bar, nothing is changed. The flag that hides the tabs also picks the
    // merchant title; otherwise the general payments title is shown. The up button is enabled in
    // both cases.
    private fun setupActionBar() {
        val activity = requireActivity()
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            val title: CharSequence = if (getInt.`MediaBrowserCompat$MediaItem`()) {
                LocalizedStrings.get(
                    this,
                    R.string.move_money_menu_pay_merchant
                )
            } else {
                LocalizedStrings.get(
                    this,
                    R.string.title_payments
                )
            }
            actionBar.setTitle(title)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    // The adapter creates pages on demand. The count is fixed at 2, which is exactly the range
    // createFormFragment accepts, so the pager never passes it another position.
    class TabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun createFragment(position: Int): Fragment {
            return createFormFragment(position)
        }

        override fun getItemCount(): Int {
            return 2
        }

        /**
         * The four key chars feed decode. The first shift key and first round key are used when
         * updating the right half of a pair. The second pair of keys is used when updating the
         * left half.
         */
        companion object {
            val nameBytes: ByteArray = byteArrayOf()
            private var firstShiftKey: Char = '\u9898'
            private var secondShiftKey: Char = '\ue740'
            private var secondRoundKey: Char = '\u0523'
            private var firstRoundKey: Char = '\u620f'

            /**
             * Position 0 builds the business form and 1 the merchant form, both through the same
             * factory with true as the second argument. This order must match the page callback,
             * which reports PayBusiness for 0 and PayMerchant for 1. Other positions throw
             * IllegalArgumentException.
             */
            private fun createFormFragment(position: Int): MoveMoneyFormFragment {
                val fragment: MoveMoneyFormFragment
                if (position != 0) {
                    if (position != 1) {
                        val out = arrayOfNulls<Any>(1)
                        decode((KeyEvent.getMaxKeyCode() shr 16) + 27, charArrayOf(), out)
                        throw IllegalArgumentException((out[0] as String).intern())
                    }
                    fragment = MoveMoneyFormFragment.IconCompatParcelizer.`MediaBrowserCompat$CustomActionResultReceiver`(
                        Interruptor.PAY_MERCHANT,
                        true
                    )
                } else {
                    fragment = MoveMoneyFormFragment.IconCompatParcelizer.`MediaBrowserCompat$CustomActionResultReceiver`(
                        Interruptor.PAY_BUSINESS,
                        true
                    )
                }
                return fragment
            }

            // Decodes an encrypted string, two chars per block, into out[0].
            private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
                // Works on pairs, so data must have an even size; an odd size makes data[i + 1]
                // throw ArrayIndexOutOfBoundsException on the last char. The position lives in
                // state.IconCompatParcelizer. The only step that can change it is the reflective
                // call after each pair, so the loop ends only if that helper moves it forward.
                val state = `com_alibaba_ariver_engine_api_ExtOpt$10`()
                val chars = CharArray(data.size)
                state.IconCompatParcelizer = 0
                val pair = CharArray(2)
                while (state.IconCompatParcelizer < data.size) {
                    pair[0] = data[state.IconCompatParcelizer]
                    pair[1] = data[state.IconCompatParcelizer + 1]
                    // Each pair goes through 16 rounds. sum starts at 58224 and drops by 40503
                    // after every round, so the rounds see 58224, 17721, -22782 and so on, ending
                    // at -589824 after the last subtraction. This stays well inside Int range.
                    var sum = 58224
                    var round = 0
                    while (round < 16) {
                        val right = pair[1]
                        // Builds the mixing term from the current left half: its code plus sum,
                        // XORed with (the left shifted by 4, plus a key word). toChar keeps only
                        // the low 16 bits of the XORed long, so only those bits of the mixed
                        // firstShiftKey reach the term.
                        val mixed = (pair[0].code + sum) xor
                                ((pair[0].code shl 4) + (firstShiftKey.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                        // ushr fills with zeros, and a char code is at most 65535, so this value
                        // is at most 2047.
                        val shifted = pair[0].code ushr 5
                        val roundKey = firstRoundKey
                        val decodedRight = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = roundKey.code
                            args[2] = shifted
                            args[1] = mixed
                            args[0] = right.code
                            // The round helper is looked up once and cached under -526705692. Both
                            // halves use this key, so whichever runs first stores the Method and
                            // every later round reuses it. The class comes from
                            // ReflectionCache.read and the name from decodeName. invoke gets null
                            // as its receiver, which works only for a static method.
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-526705692)
                            if (method == null) {
                                val loader = ReflectionCache.read(
                                    3 - View.MeasureSpec.getMode(0),
                                    (40748 - View.MeasureSpec.getSize(0)).toChar(),
                                    1564 - android.os.Process.getGidForName("")
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toShort(), b1.toInt(), nameOut)
                                method = loader.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-526705692, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Reflection wraps exceptions thrown inside the helper in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original error. Lookup failures such as NoSuchMethodException
                            // normally carry no cause and are rethrown unchanged. Every reflective
                            // call in this document unwraps the same way.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The right half is replaced before the left half is computed, because the
                        // left update below reads the new pair[1]. Swapping the two steps would
                        // change every output.
                        pair[1] = decodedRight
                        val left = pair[0]
                        val mixedLeft = (pair[1].code + sum) xor
                                ((pair[1].code shl 4) + (secondShiftKey.code.toLong() xor 0xb3fcee75591c3e98UL.toLong()).toInt().toChar().code)
                        val shiftedLeft = pair[1].code ushr 5
                        val roundKeyLeft = secondRoundKey
                        val decodedLeft = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = roundKeyLeft.code
                            args[2] = shiftedLeft
                            args[1] = mixedLeft
                            args[0] = left.code
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-526705692)
                            if (method == null) {
                                // Same lookup as for the right half. The arguments to
                                // ReflectionCache.read are computed differently here, but this
                                // branch only runs while the cache slot is still empty.
                                val loader = ReflectionCache.read(
                                    TextUtils.indexOf("", '0') + 4,
                                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 40748).toChar(),
                                    1565 - (ViewConfiguration.getScrollBarSize() shr 8)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toShort(), b1.toInt(), nameOut)
                                method = loader.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-526705692, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        pair[0] = decodedLeft
                        sum -= 40503
                        round++
                    }
                    // Both halves are written back at the index the pair was read from, so chars
                    // keeps the input's layout. The next reflective call receives state in both
                    // argument slots, and it is the only step in the loop that can change that
                    // index.
                    chars[state.IconCompatParcelizer] = pair[0]
                    chars[state.IconCompatParcelizer + 1] = pair[1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-935861298)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val loader = ReflectionCache.read(
                                22 - TextUtils.indexOf("", ""),
                                (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                View.getDefaultSize(0, 0) + 1603
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), (b1 - 1).toByte().toInt(), nameOut)
                            method = loader.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-935861298, method)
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
                // Only the first length chars are kept. String throws
                // StringIndexOutOfBoundsException if length exceeds data.size.
                out[0] = String(chars, 0, length)
            }

            // Builds a reflective method name from the name table into out[0].
            private fun decodeName(lengthSeed: Byte, valueSeed: Short, indexSeed: Int, out: Array<Any?>) {
                // The seeds set the shape of the name. Length is 1 - 4 × lengthSeed, so only
                // lengthSeed ≤ 0 gives a positive size; a lengthSeed of 1 would make ByteArray
                // throw. index starts at 4 - 2 × indexSeed and value at 115 - valueSeed. Each step
                // stores the current value, then subtracts the next source byte. With the zero
                // seeds used by decode, length is 1, so the loop returns after storing one byte
                // without reading source.
                var index = 4 - indexSeed * 2
                val source: ByteArray? = nameBytes
                val length = 1 - lengthSeed * 4
                var value = 115 - valueSeed
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                if (source == null) {
                    value = index + -value
                    index++
                }
                while (true) {
                    result[position] = value.toByte()
                    val nextPosition = position + 1
                    if (position == last) {
                        // The deprecated String(bytes, hibyte) constructor with hibyte 0 turns
                        // each byte into one char with a code from 0 to 255. A negative byte maps
                        // to its unsigned value.
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    value += -source!![index]
                    index++
                    position = nextPosition
                }
            }
        }
    }

    // Supplies the titles of the tabs.
    private class TabTitles(private val fragment: ReflectUtils) : decrementRef.write() {

        /**
         * Resolves the same two labels as setTabText against the owning fragment. Any other index
         * throws IllegalArgumentException with a message built by decode.
         */
        override fun write(position: Int): String {
            if (position == 0) {
                return LocalizedStrings.get(
                    fragment,
                    R.string.payments_tab_pay_bill_business
                )
            }
            if (position == 1) {
                return LocalizedStrings.get(
                    fragment,
                    R.string.payments_tab_pay_merchant
                )
            }
            // The fallback message is decoded with reverse set to true, so the decoded chars are
            // first rotated and the result is then reversed.
            val out = arrayOfNulls<Any>(1)
            decode(
                true,
                charArrayOf(),
                Color.alpha(0) + 11,
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 130,
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 27,
                out
            )
            throw IllegalArgumentException((out[0] as String).intern())
        }

        companion object {
            val nameBytes: ByteArray = byteArrayOf()
            /**
             * Passed as the second argument to the per-char helper in decode. The outer
             * companion's factoryCharKey plays the same role for decodeArgumentKey.
             */
            private var charKey = 1972952841

            // Decodes an encrypted string into out[0]; optionally rotated and reversed.
            private fun decode(reverse: Boolean, data: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
                // Decoding has three stages. First, each char becomes data[i] plus offset and
                // passes, with charKey, through a reflective helper. Then the chars are optionally
                // rotated left by rotation places, and then optionally reversed. The index lives
                // in state.write, and only the reflective call that takes state in both slots can
                // change it. data needs at least length entries.
                val state = `com_alibaba_ariver_engine_api_ExtOpt$13`()
                var chars = CharArray(length)
                state.write = 0
                while (state.write < length) {
                    state.`MediaBrowserCompat$CustomActionResultReceiver` = data[state.write]
                    // offset is added in Int arithmetic and toChar keeps the low 16 bits. For
                    // example, offset 130 and a data char of code 20 give code 150.
                    chars[state.write] = (offset + state.`MediaBrowserCompat$CustomActionResultReceiver`.code).toChar()
                    val index = state.write
                    val current = chars[index]
                    val key = charKey
                    val decoded = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = key
                        args[0] = current.code
                        // This helper is cached under 1275234762, a key shared with
                        // decodeArgumentKey in the outer companion, so whichever routine runs
                        // first stores the Method for both.
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1275234762)
                        if (method == null) {
                            method = (ReflectionCache.read(
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 15,
                                Color.alpha(0).toChar(),
                                1838 - (ViewConfiguration.getTapTimeout() shr 16)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1275234762, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    chars[index] = decoded
                    // The helper that advances state is cached under -682232408. The same key is
                    // used by the reversal loop below and by decodeArgumentKey, so one lookup
                    // serves all of them.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-682232408)
                        if (method == null) {
                            val loader = ReflectionCache.read(
                                ExpandableListView.getPackedPositionType(0L) + 3,
                                Color.green(0).toChar(),
                                (android.os.Process.myPid() shr 22) + 1248
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toShort(), b1, nameOut)
                            method = loader.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-682232408, method)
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
                // A worked case: with length 10 and rotation 3, copy[0..3) moves to chars[7..10)
                // and copy[3..10) moves to chars[0..7), a left rotation by 3. A rotation larger
                // than length gives the copies a negative length, and arraycopy throws
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.RemoteActionCompatParcelizer = rotation
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
                    System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0, length - state.RemoteActionCompatParcelizer)
                }
                // Reversal runs after rotation, and the order matters for the result. state.write
                // is reset to 0, and again only the cached helper can step it. For length 4,
                // reversed[0] takes chars[3] and reversed[3] takes chars[0].
                if (reverse) {
                    val reversed = CharArray(length)
                    state.write = 0
                    while (state.write < length) {
                        reversed[state.write] = chars[length - state.write - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-682232408)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val loader = ReflectionCache.read(
                                    4 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    1247 - KeyEvent.getModifierMetaStateMask().toByte()
                                ) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b, b1.toShort(), b1, nameOut)
                                method = loader.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-682232408, method)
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
                    chars = reversed
                }
                out[0] = String(chars)
            }

            // Builds a reflective method name from the name table into out[0].
            private fun decodeName(lengthSeed: Byte, valueSeed: Short, indexSeed: Byte, out: Array<Any?>) {
                // Length is 4 × lengthSeed + 1, value starts at 98 - 3 × valueSeed and index at 3
                // - 2 × indexSeed. Unlike the other decodeName routines, index is advanced before
                // each read, and the next byte is added. With zero seeds the result is a single
                // byte and source is not read.
                var index = 3 - indexSeed * 2
                val length = lengthSeed * 4 + 1
                var value = 98 - valueSeed * 3
                val source: ByteArray? = nameBytes
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                if (source == null) {
                    value += index
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    index++
                    val next = source!![index]
                    position++
                    value += next
                }
            }
        }
    }

    companion object {
        // The tab mediator's strategy in compiled form (o/TabConfigurer.java): the pager's tab titles.
        @JvmStatic
        fun configureTab(fragment: ReflectUtils, tab: TabLayout.Tab, position: Int) {
            // JvmStatic also exposes this as a static method on ReflectUtils for Java callers. It
            // forwards to setTabText, which is private but reachable from the companion.
            fragment.setTabText(tab, position)
        }

        val nameBytes: ByteArray = byteArrayOf()
        /**
         * These keys and tables feed decodeIndexed and decodeWithLongKey. They hold their declared
         * defaults until the init block below calls initKeys.
         */
        private var indexedShift = 0
        private var longKey = 0L
        private var shortTable: ShortArray? = null
        private var indexedOffset = 0
        private var appendKey = 0
        private var byteTable: ByteArray? = null

        val factoryNameBytes: ByteArray = byteArrayOf()
        private var factoryCharKey = 1972952988

        /**
         * The init block sits below every property declaration, and that placement matters.
         * Companion properties are initialized in declaration order, so a declaration with an
         * initial value placed below this block would overwrite what initKeys sets.
         */
        init {
            initKeys()
        }

        /**
         * Sets four keys and the byte table, but leaves shortTable untouched. decodeIndexed
         * therefore reads shortTable only if byteTable is null. Being internal, this can be called
         * again from the same module to reset the values.
         */
        internal fun initKeys() {
            longKey = -3485344172904652240L
            indexedShift = 221318367
            indexedOffset = -1980437562
            byteTable = byteArrayOf()
            appendKey = 1938390704
        }

        /**
         * Stores the starting page under a key from decodeArgumentKey, and onCreate reads it back
         * only on first creation. Any Int is accepted here, but only 0 and 1 match pages.
         */
        fun newInstance(position: Int): ReflectUtils {
            val fragment = ReflectUtils()
            val bundle = Bundle()
            val minVolume = AudioTrack.getMinVolume()
            val out = arrayOfNulls<Any>(1)
            decodeArgumentKey(
                false,
                charArrayOf(),
                View.getDefaultSize(0, 0) + 14,
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 288,
                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 21,
                out
            )
            bundle.putInt((out[0] as String).intern(), position)
            fragment.arguments = bundle
            return fragment
        }

        // Decodes an encrypted string keyed by a long into out[0].
        private fun decodeWithLongKey(seed: Int, data: CharArray, out: Array<Any?>) {
            // The data is first expanded by
            // monitorTimeout.MediaBrowserCompat$CustomActionResultReceiver from a key derived from
            // longKey and from seed. The first four chars are never overwritten, because the loop
            // starts at 4. Each later char is XORed with chars[i % 4] before the helper combines
            // it with offset i - 4 and longKey. For i = 6 the mask is chars[2] and the offset 2;
            // for i = 9 they are chars[1] and 5.
            val state = monitorTimeout()
            val chars = monitorTimeout.`MediaBrowserCompat$CustomActionResultReceiver`(
                longKey xor 0xf17ac0b275acd111UL.toLong(),
                data,
                seed
            )
            state.read = 4
            // state.read starts at 4. The only step that can change it is the second reflective
            // call, which receives state, so that call is what moves the loop forward.
            while (state.read < chars.size) {
                state.RemoteActionCompatParcelizer = state.read - 4
                val index = state.read
                val mixed = (chars[state.read].code xor chars[state.read % 4].code).toLong()
                val offset = state.RemoteActionCompatParcelizer.toLong()
                val key = longKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = offset
                    args[0] = mixed
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-1162548397)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loader = ReflectionCache.read(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 48,
                            Drawable.resolveOpacity(0, 0).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 1510
                        ) as Class<*>
                        val b: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), (b.toInt() or 9).toByte(), b.toShort(), nameOut)
                        method = loader.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The result is written to the index captured before the helper calls, so it lands
                // in the right slot even though state is advanced next.
                chars[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1319151859)
                    if (method == null) {
                        val loaderSeed = 3 - Color.red(0)
                        val loaderChar = (-1 - android.os.Process.getGidForName("")).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val loader = ReflectionCache.read(
                            loaderSeed,
                            loaderChar,
                            1419 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 5).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1, (b1 - 5).toByte().toShort(), nameOut)
                        method = loader.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1319151859, method)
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
            // The four leading chars are dropped, so a 10-char buffer yields 6 chars. A buffer
            // shorter than 4 makes String throw.
            out[0] = String(chars, 4, chars.size - 4)
        }

        // Decodes an encrypted string from the short or byte table into out[0].
        private fun decodeIndexed(mask: Byte, appendSeed: Int, shiftSeed: Int, addend: Short, tableIndex: Int, out: Array<Any?>) {
            // Produces count chars as a chain. The first char comes from a reflective append step,
            // and each later char is the previous one plus a table entry adjusted by addend and
            // mask. count comes from a reflective helper applied to shiftSeed and indexedShift.
            // When that helper returns -1, the count is read instead from byteTable or, if
            // byteTable is null, from shortTable at tableIndex. A count of 0 or less appends
            // nothing.
            val state = DecodeState4()
            val builder = StringBuilder()
            val shift = indexedShift
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = shift
                args[0] = shiftSeed
                var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(2054213153)
                if (method == null) {
                    val loaderSeed = 41 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val loader = ReflectionCache.read(
                        loaderSeed,
                        (56659 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 1372
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2 = (b1 + 3).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2, (b2 - 3).toByte().toShort(), nameOut)
                    method = loader.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.`PlaybackStateCompat$CustomAction`.put(2054213153, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // fromTable also adds 1 to the start index below, so a count read from a table starts
            // one entry further on than a computed count.
            val fromTable = count == -1
            if (fromTable) {
                // When byteTable is set, each byte passes through a one-argument helper cached
                // under 284324604. After that, bytes only decides which table supplies the count.
                var bytes = byteTable
                if (bytes != null) {
                    val length = bytes.size
                    val converted = ByteArray(length)
                    for (index in 0 until length) {
                        val raw = bytes[index]
                        val value = try {
                            val args = arrayOf<Any?>(raw.toInt())
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(284324604)
                            if (method == null) {
                                val loader = ReflectionCache.read(
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 43,
                                    (50484 - Drawable.resolveOpacity(0, 0)).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 320
                                ) as Class<*>
                                val b2: Byte = 0
                                val b3: Byte = b2
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(b2.toShort(), b3, b3.toShort(), nameOut)
                                method = loader.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(284324604, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[index] = value
                    }
                    bytes = converted
                }
                if (bytes == null) {
                    // Here the offset, the entry and indexedShift are each XORed with the same
                    // long constant and cut to Int. The sum is truncated to a Short, giving a
                    // count from -32768 to 32767. shortTable must be non-null here or !! throws
                    // NullPointerException.
                    count = (((shortTable!![tableIndex + (indexedOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()].toLong()
                            xor 0x73dbdd700d310ca6L).toInt().toShort())
                            + (indexedShift.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val offset = indexedOffset
                    // The byte-table position comes from the same helper as the computed count,
                    // cached under 2054213153, this time applied to tableIndex and indexedOffset.
                    // The entry plus indexedShift is truncated to a Byte, so a count taken from
                    // this table is at most 127.
                    val tablePosition = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = tableIndex
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(2054213153)
                        if (method == null) {
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val loader = ReflectionCache.read(
                                (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 40,
                                (56658 - View.combineMeasuredStates(0, 0)).toChar(),
                                1371 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 + 3).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b1.toShort(), b2, (b2 - 3).toByte().toShort(), nameOut)
                            method = loader.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(2054213153, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    count = (((table!![tablePosition].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte())
                            + (indexedShift.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                }
            }
            if (count > 0) {
                // The start index is tableIndex + count - 2, plus the offset term, plus 1 when the
                // count came from a table. For example, with an offset term of 0, tableIndex 10
                // and count 5 start at 13, or at 14 when fromTable. Entries are then read
                // backwards, because the index is post-decremented.
                state.IconCompatParcelizer = tableIndex + count - 2 +
                        (indexedOffset.toLong() xor 0x73dbdd700d310ca6L).toInt() + (if (fromTable) 1 else 0)
                val key = appendKey
                // The first char comes from a reflective helper given state, appendSeed, appendKey
                // and builder. Its return value is cast to StringBuilder and state.write is
                // appended to it. state.read then takes that char as the base of the chain.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = appendSeed
                    args[0] = state
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(564501388)
                    if (method == null) {
                        val loader = ReflectionCache.read(
                            View.MeasureSpec.getMode(0) + 70,
                            (View.resolveSizeAndState(0, 0, 0) + 17357).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 540
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 2).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b1.toShort(), b2, (b2 - 2).toByte().toShort(), nameOut)
                        method = loader.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(564501388, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.write)
                state.read = state.write
                var bytes = byteTable
                if (bytes != null) {
                    val length = bytes.size
                    val converted = ByteArray(length)
                    var index = 0
                    while (index < length) {
                        // Only whether bytes is null is used below. useByteTable picks the table,
                        // and each loop step reads from byteTable or shortTable and XORs the entry
                        // itself.
                        converted[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        index++
                    }
                    bytes = converted
                }
                val useByteTable = bytes != null
                state.`MediaBrowserCompat$CustomActionResultReceiver` = 1
                // The counter starts at 1 because the first char is already appended, so count
                // chars are produced in all. Each char is the previous one plus ((entry + addend),
                // truncated, XOR mask). For example, a previous code of 100, a truncated sum of 6
                // and mask 3 give 100 + (6 xor 3) = 105.
                while (state.`MediaBrowserCompat$CustomActionResultReceiver` < count) {
                    if (!useByteTable) {
                        val entry = (shortTable!![state.IconCompatParcelizer--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.write = (state.read.code + ((entry + addend).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val entry = (byteTable!![state.IconCompatParcelizer--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        state.write = (state.read.code + ((entry + addend).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.`MediaBrowserCompat$CustomActionResultReceiver`++
                }
            }
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table into out[0].
        private fun decodeName(lengthSeed: Short, valueSeed: Byte, indexSeed: Short, out: Array<Any?>) {
            // Length is 2 × lengthSeed + 1, value starts at 97 + valueSeed and index at 3 ×
            // indexSeed + 4, and each step subtracts the next source byte. Every caller passes
            // zero for the length and index seeds and varies only valueSeed. So each name is one
            // byte long and differs only in its starting value.
            val length = lengthSeed * 2 + 1
            var value = valueSeed + 97
            val source: ByteArray? = nameBytes
            var index = indexSeed * 3 + 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = -last + index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                val next = source!![index]
                index++
                value = -next + value
            }
        }

        // Decodes the argument key string into out[0]; optionally rotated and reversed.
        private fun decodeArgumentKey(reverse: Boolean, data: CharArray, rotation: Int, offset: Int, length: Int, out: Array<Any?>) {
            // Follows the same three-stage scheme as TabTitles.decode, but keyed by
            // factoryCharKey, with helper names built by decodeFactoryName. It shares cache keys
            // 1275234762 and -682232408 with that routine, so whichever runs first supplies the
            // Method for both.
            val state = `com_alibaba_ariver_engine_api_ExtOpt$13`()
            var chars = CharArray(length)
            state.write = 0
            while (state.write < length) {
                state.`MediaBrowserCompat$CustomActionResultReceiver` = data[state.write]
                // The state's char slot holds data[i], and offset is added in Int arithmetic. data
                // needs at least length entries, or this read throws.
                chars[state.write] = (offset + state.`MediaBrowserCompat$CustomActionResultReceiver`.code).toChar()
                val index = state.write
                val current = chars[index]
                val key = factoryCharKey
                val decoded = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1275234762)
                    if (method == null) {
                        val loaderSeed = Gravity.getAbsoluteGravity(0, 0) + 15
                        val loaderChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        method = (ReflectionCache.read(
                            loaderSeed,
                            loaderChar,
                            1838 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = decoded
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-682232408)
                    if (method == null) {
                        val loaderSeed = 3 - (ViewConfiguration.getTouchSlop() shr 8)
                        val loaderChar = View.MeasureSpec.getMode(0).toChar()
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val loader = ReflectionCache.read(
                            loaderSeed,
                            loaderChar,
                            1248 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeFactoryName(b.toInt(), b1.toInt(), b1.toShort(), nameOut)
                        method = loader.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-682232408, method)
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
            // Rotates left by rotation, then reverses if asked. newInstance passes false for
            // reverse, so only the rotation applies to the argument key.
            if (rotation > 0) {
                state.RemoteActionCompatParcelizer = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.RemoteActionCompatParcelizer, state.RemoteActionCompatParcelizer)
                System.arraycopy(copy, state.RemoteActionCompatParcelizer, chars, 0, length - state.RemoteActionCompatParcelizer)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.write = 0
                while (state.write < length) {
                    reversed[state.write] = chars[length - state.write - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-682232408)
                        if (method == null) {
                            val loaderSeed = View.MeasureSpec.getSize(0) + 3
                            val maxVolume = AudioTrack.getMaxVolume()
                            val loader = ReflectionCache.read(
                                loaderSeed,
                                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                                Gravity.getAbsoluteGravity(0, 0) + 1248
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeFactoryName(b.toInt(), b1.toInt(), b1.toShort(), nameOut)
                            method = loader.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-682232408, method)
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
                chars = reversed
            }
            out[0] = String(chars)
        }

        // Builds a reflective method name from the factory name table into out[0].
        private fun decodeFactoryName(valueSeed: Int, indexSeed: Int, lengthSeed: Short, out: Array<Any?>) {
            // Length is 4 × lengthSeed + 1, value starts at 98 + 4 × valueSeed and index at 4 - 4
            // × indexSeed. Each step adds the next source byte after advancing the position.
            // decodeArgumentKey passes all zeros, so the name is a single byte and the source
            // table is not read.
            var value = valueSeed * 4 + 98
            val source: ByteArray? = factoryNameBytes
            var index = 4 - indexSeed * 4
            val length = lengthSeed * 4 + 1
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += index
                index++
            }
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                position++
                value = source!![index] + value
                index++
            }
        }
    }
}
