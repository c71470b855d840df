/*
 * Responds to each new step of a bundles flow by asking the fragment's view model for that step's
 * menu, storing it in the shared holder, and then either showing it as a menu list or, when it has
 * no sub-items, navigating to a message screen. The Complete step instead opens the selected
 * bundle in the host activity and stops. onChanged only forwards to handleStep, and the companion
 * counters flowSeed and flowCounter are stepped mod 128 along the way to pick branches. Message
 * texts come from decodeValue, which runs stored characters through reflectively loaded methods
 * cached in ReflectionCache, using method names built by keyString.
 */
package app

import androidx.lifecycle.Observer

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems
import java.lang.reflect.Method
import kotlin.NoWhenBranchMatchedException
import o.IndexHolder
import o.ReflectionCache
import common.TrackId
import o.HomeActivity
import shared.BundlesViewModel

/**
 * menuItemRef is written by handleStep and read back right after, so it holds the menu most
 * recently chosen for this observer; fragment supplies the view model, navigator, host activity
 * and context for every step.
 */
internal class StepObserver(
    private val menuItemRef: Refs.Holder<MenuItems.MenuItem.ListMenuItem>,
    private val fragment: BundlesFragment
) : Observer<Any?> {

    /**
     * The value is cast to a nullable Step, so a null update is allowed but an update of any other
     * type fails the cast with ClassCastException.
     */
    override fun onChanged(value: Any?) {
        // The sum is reduced mod 128 into flowCounter and its parity picks the branch; with
        // flowSeed at 1 the sum is 68, flowCounter becomes 68, and the even case takes the else
        // branch.
        val next = flowSeed + 67
        flowCounter = next % 128
        if (next % 2 != 0) {
            handleStep(value as BundlesViewModel.Step?)
            // always throws NullPointerException
            (null as StepObserver?)!!.superHashCode()
        } else {
            handleStep(value as BundlesViewModel.Step?)
        }
    }

    /**
     * Turns the step into a small index, chooses a view model menu for it, and shows either that
     * menu or an empty-state message; the index is only a local code and is never stored.
     */
    private fun handleStep(step: BundlesViewModel.Step?) {
        val state = flowCounter + 41
        flowSeed = state % 128
        val holder: Refs.Holder<MenuItems.MenuItem.ListMenuItem>
        val index: Int
        if (state % 2 == 0) {
            holder = menuItemRef
            // always throws NullPointerException
            (null as StepObserver?)!!.superHashCode()
            index = when (step) {
                null -> -1
                BundlesViewModel.Step.AllBundles -> 1
                BundlesViewModel.Step.Network -> 2
                BundlesViewModel.Step.Frequency -> 3
                BundlesViewModel.Step.Amount -> 4
                BundlesViewModel.Step.Complete -> 5
                else -> 0
            }
        } else {
            holder = menuItemRef
            // A null step maps to -1 and any step not listed maps to 0; neither value matches a
            // later test, so both reach the NoWhenBranchMatchedException below.
            index = when (step) {
                null -> -1
                BundlesViewModel.Step.AllBundles -> 1
                BundlesViewModel.Step.Network -> 2
                BundlesViewModel.Step.Frequency -> 3
                BundlesViewModel.Step.Amount -> 4
                BundlesViewModel.Step.Complete -> 5
                else -> 0
            }
        }
        val fallback = 32
        val item: MenuItems.MenuItem.ListMenuItem
        if (index != 1) {
            val next = flowSeed + 83
            flowCounter = next % 128
            // Which index is tested here depends on the parity of next; in the even case index 2
            // selects the network menu and other values fall through to the frequency and amount
            // checks.
            if (if (next % 2 != 0) index != 3 else index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        val nextState = flowSeed + 9
                        flowCounter = nextState % 128
                        // When nextState is odd, the 20-or-32 comparison is just another form of
                        // index != 5, so in both cases only index 5 gets past the throw.
                        if (if (nextState % 2 != 0) (if (index == 5) 20 else fallback) != 20 else index != 5) {
                            throw NoWhenBranchMatchedException()
                        }
                        // The Complete step leaves the holder untouched and returns straight after
                        // opening the selected bundle, so no menu list or message screen is shown
                        // for it.
                        HomeActivity.openBundle(
                            BundlesFragment.hostActivity(fragment) as HomeActivity,
                            BundlesFragment.viewModel(fragment).selectedBundle(),
                            null
                        )
                        return
                    }
                    item = BundlesFragment.viewModel(fragment).amountMenu(fragment.requireContext())
                } else {
                    item = BundlesFragment.viewModel(fragment).frequencyMenu(fragment.requireContext())
                }
            } else {
                item = BundlesFragment.viewModel(fragment).networkMenu(fragment.requireContext())
            }
        } else {
            item = BundlesFragment.viewModel(fragment).allBundlesMenu(
                fragment.requireContext(),
                BundlesFragment.hostActivity(fragment).viewModelStore
            )
        }
        // holder is the same object as menuItemRef, so the reads of menuItemRef.value below see
        // the menu just stored.
        holder.value = item
        val items = menuItemRef.value.subItems
        val empty: Int
        // A null list and an empty list both count as empty and lead to the message path.
        if (items != null && !items.isEmpty()) {
            empty = 0
        } else {
            val next = flowSeed + 47
            flowCounter = next % 128
            empty = 1
        }
        if (empty != 0) {
            // onNoBundles is called only when the view model's current step is AllBundles; for
            // later steps the message screen is shown without it.
            if (BundlesFragment.viewModel(fragment).menuState().currentStep() == BundlesViewModel.Step.AllBundles) {
                fragment.onNoBundles()
            }
            val message: String
            // The message is chosen in priority order: a view model empty message, then a
            // sub-bundle selection, then a null sub-item list, and otherwise one of two stored
            // texts picked by the parity of next.
            if (BundlesFragment.viewModel(fragment).hasEmptyMessage()) {
                message = BundlesFragment.viewModel(fragment).emptyMessage()
            } else if (BundlesFragment.viewModel(fragment).selectedBundle().type() == TrackId.SUB_BUNDLE) {
                val maxVolume = AudioTrack.getMaxVolume()
                // The three arguments are the length, the start offset into encodedChars and the
                // key character; the interned result is shared with equal strings.
                message = decodeValue(
                    10 - (ViewConfiguration.getScrollBarSize() shr 8),
                    1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (64410 - TextUtils.indexOf("", '0')).toChar()
                ).intern()
            } else if (menuItemRef.value.subItems == null) {
                message = decodeValue(
                    18 - ExpandableListView.getPackedPositionChild(0L),
                    (android.os.Process.myTid() shr 22) + 32,
                    (TextUtils.indexOf("", '0', 0) + 2896).toChar()
                ).intern()
            } else {
                val next = flowSeed + 25
                flowCounter = next % 128
                message = if (next % 2 == 0) {
                    decodeValue(
                        22 - (ViewConfiguration.getPressedStateDuration() shr 16),
                        10 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        TextUtils.indexOf("", "").toChar()
                    ).intern()
                } else {
                    decodeValue(
                        51 shl (ViewConfiguration.getPressedStateDuration() ushr 110),
                        18 - ViewConfiguration.getMinimumFlingVelocity() * 83,
                        TextUtils.indexOf("", "").toChar()
                    ).intern()
                }
            }
            // The title is looked up by the selected bundle's code so the message screen is
            // labelled with that bundle.
            val titles = BundleTitles.provider.get()
            val activity = fragment.requireActivity()
            val title = BundleTitles.titleFor(
                titles,
                activity,
                BundlesFragment.viewModel(fragment).selectedBundle().code()
            )
            val navigator = BundlesFragment.navigator(fragment)
            // The navigator is given a new message screen built from the chosen message and title,
            // and the method returns so the menu list is not shown as well.
            navigator.navigate(
                MessageScreen.Factory.create(fragment.requireContext(), message, title, null, false, null, false, 120),
                null
            )
            return
        }
        // The header is set from the same menu item whose title and subtitle go into the new list
        // fragment, keeping the two in step.
        BundlesFragment.showHeader(fragment, menuItemRef.value.title(), menuItemRef.value.subtitle())
        val fragmentContent = com.ixvoza.mpesa.R.id.fragmentContent
        // The list fragment replaces whatever is in the fragmentContent container, so each step's
        // menu takes the place of the previous one.
        FragmentTransactions.replace(
            fragment,
            fragmentContent,
            MenuListFragment.Factory.newInstance(
                menuItemRef.value,
                menuItemRef.value.title(),
                menuItemRef.value.subtitle()
            ) as Fragment,
            null,
            false,
            false,
            28
        )
    }

    /**
     * Returns the identity hash from Any, skipping any override.
     */
    private fun superHashCode(): Int = super.hashCode()

    companion object {
        // keyString reads this table from position 3 onward when it needs more than one byte.
        @JvmField
        val keyBytes = byteArrayOf()
        @JvmField
        val keyConstant = 175
        // These counters and the two flow counters are kept in the range 0 to 127 by the mod 128
        // wherever they are written.
        private var decodeStateLow = 0
        private var decodeStateHigh = 1
        private var flowCounter = 0
        private var flowSeed = 1
        // Passed unchanged to the second reflective method for every character, together with the
        // character's position and the caller's key.
        private var decodeKey: Long = -1686622538396746642L
        // decodeValue reads from offset up to offset plus length minus 1, so that range must lie
        // inside this array or an ArrayIndexOutOfBoundsException follows.
        private var encodedChars = charArrayOf()

        // Each position is decoded in two reflective steps: the stored character's code is mapped
        // to a Long, then that Long is combined with the position, decodeKey and the key's code. A
        // third method advances holder.index, so both loops rely on it to finish. A second pass
        // turns each Long into a character.
        private fun decodeValue(length: Int, offset: Int, key: Char): String {
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val encoded = encodedChars[offset + holder.index]
                val mixed: Long = try {
                    // Methods are cached under a fixed integer id, so each class load and
                    // getMethod lookup happens at most once per id.
                    var method: Any? = ReflectionCache.methods.get(45042844)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3,
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            TextUtils.indexOf("", '0') + 1572
                        ) as Class<*>
                        val sizeSeed: Byte = 0
                        val valueSeed: Byte = sizeSeed
                        method = type.getMethod(
                            keyString(sizeSeed.toInt(), valueSeed, (valueSeed + 1).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(45042844, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to let callers
                    // see the original error; an exception with no cause is rethrown as is.
                    throw e.cause ?: e
                }
                val indexValue = holder.index.toLong()
                val keyValue = decodeKey
                val result: Long = try {
                    var method: Any? = ReflectionCache.methods.get(1271561666)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val type = ReflectionCache.loadClass(
                            3 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                            ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 10171).toChar(),
                            1271 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val sizeSeed: Byte = 0
                        val valueSeed: Byte = sizeSeed
                        method = type.getMethod(
                            keyString(sizeSeed.toInt(), valueSeed, valueSeed),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1271561666, method)
                    }
                    (method as Method).invoke(null, mixed, indexValue, keyValue, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was captured before the index is advanced, so the result goes to the
                // slot of the character just read.
                values[position] = result
                // advances holder.index
                try {
                    // The same holder is passed as both arguments; the loop never increments the
                    // index itself.
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.loadClass(
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 25,
                            (26878 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)).toChar(),
                            1812 - (KeyEvent.getMaxKeyCode() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeStateLow + 31
                decodeStateHigh = next % 128
            }
            val chars = CharArray(length)
            holder.index = 0
            val next = decodeStateHigh + 101
            decodeStateLow = next % 128
            while (holder.index < length) {
                // Only the low 16 bits survive the toInt and toChar conversions; for example,
                // 0x10041 becomes 65601 and then the character with code 0x41.
                chars[holder.index] = values[holder.index].toInt().toChar()
                // advances holder.index
                try {
                    // This shares the cache id used in the first loop, so the method found there
                    // is reused and this lookup runs only if that one never did.
                    var method: Any? = ReflectionCache.methods.get(-214946341)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ReflectionCache.loadClass(
                            TextUtils.getOffsetAfter("", 0) + 26,
                            (TextUtils.indexOf("", '0', 0, 0) + 26879).toChar(),
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1812
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-214946341, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Builds sizeSeed*2+1 bytes, starting from 121 minus twice valueSeed and subtracting later
        // keyBytes entries. With sizeSeed 0, as every caller passes, one byte is written and the
        // loop returns before reading keyBytes.
        private fun keyString(start: Int, sizeSeed: Byte, valueSeed: Byte): String {
            var value = 121 - valueSeed * 2
            val size = sizeSeed * 2 + 1
            var position = 3 - start * 3
            val bytes = keyBytes
            val out = ByteArray(size)
            val last = size - 1
            var written = 0
            if (bytes == null) {
                value = -position + value
            }
            while (true) {
                out[written] = value.toByte()
                position++
                if (written == last) {
                    // The high-byte constructor with 0 makes each character equal to its byte
                    // taken as unsigned, from 0 to 255.
                    return java.lang.String(out, 0).toString()
                }
                written++
                value = -bytes[position] + value
            }
        }
    }
}
