/*
 * Shows one transaction-history entry inside a parent fragment. newInstance stores a
 * TransactionHistoryDetails parcelable in the arguments bundle, and the lazily loaded details
 * property reads it back to decide whether the info view is shown. The action button opens a
 * ConfirmationDialog. A confirmation then travels through onConfirmed, confirm and submitAction to
 * the view model, which Koin resolves against the parent fragment's store and scope. Bundle keys,
 * the base-class argument and reflective method names are built at run time by the companion's
 * decode routines, which cache helper methods in ReflectionCache by integer id. Most methods also
 * advance counter pairs held in the companion, kept modulo 128 and shared by every instance.
 */
package o

import org.koin.androidx.viewmodel.resolveViewModel
import android.content.ComponentCallbacks
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import com.ixvoza.mpesa.v2.ui.dashboard.transaction.history.TransactionHistoryDetails
import java.lang.reflect.Method

import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
/**
 * The superclass argument comes from decodeString before the instance exists. This works because
 * the companion's init block, which sets stringKey, runs when the class is first initialized,
 * ahead of any constructor call.
 */
class TransactionHistoryFragment : BaseBindingFragment(
    (arrayOfNulls<Any>(1).also { decodeString(View.MeasureSpec.getMode(0), charArrayOf(), it) }[0] as String).intern()
) {

    // Kotlin's lazy runs loadDetails once on first access and keeps the result, including a null
    // when no arguments are set; if the initializer throws, the next access runs it again.
    private val detailsLazy: Lazy<TransactionHistoryDetails?> = lazy { loadDetails() }

    // Deferred so the parent fragment is looked up only when the view model is first needed;
    // resolving it before the fragment is nested in a parent would make requireParentFragment
    // throw.
    private val viewModelLazy: Lazy<TransactionHistoryFragmentVM> = lazy { loadViewModel() }

    // Each read advances the shared callTick/callTock counters before returning the cached lazy
    // value, so a read changes companion state even though the value itself never changes after
    // the first load.
    private val details: TransactionHistoryDetails?
        get() {
            val step = callTick + 99
            callTock = step % 128
            val value = detailsLazy.value
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    private val viewModel: TransactionHistoryFragmentVM
        get() {
            val step = callTick + 27
            callTock = step % 128
            val value = viewModelLazy.value
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val next = callTock + 21
            callTick = next % 128
            return value
        }

    // Single entry point for detailsLazy; it updates the details counter pair around the call to
    // readDetailsArgument.
    private fun loadDetails(): TransactionHistoryDetails? {
        val step = detailsCallTock + 109
        detailsCallTick = step % 128
        val value = readDetailsArgument()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = detailsCallTock + 73
        detailsCallTick = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    // Returns null when the fragment has no arguments bundle; otherwise it decodes a key with
    // decodeDetailsString and casts the parcelable stored under that key.
    private fun readDetailsArgument(): TransactionHistoryDetails? {
        val step = detailsCallTock + 5
        detailsCallTick = step % 128
        val args = arguments
        var result: TransactionHistoryDetails? = null
        if (args != null) {
            val next = detailsCallTick + 35
            detailsCallTock = next % 128
            // The parity of the counter sum picks which offset goes to decodeDetailsString; both
            // branches then read the bundle in the same way.
            if (next % 2 == 0) {
                val out = arrayOfNulls<Any>(1)
                decodeDetailsString(null, byteArrayOf(), 94 - ImageFormat.getBitsPerPixel(0), null, out)
                // The nullable cast lets a missing entry come back as null, while a parcelable of
                // another type would throw ClassCastException.
                result = args.getParcelable<Parcelable>((out[0] as String).intern()) as TransactionHistoryDetails?
            } else {
                val out = arrayOfNulls<Any>(1)
                decodeDetailsString(null, byteArrayOf(), 126 - ImageFormat.getBitsPerPixel(0), null, out)
                result = args.getParcelable<Parcelable>((out[0] as String).intern()) as TransactionHistoryDetails?
            }
        }
        return result
    }

    // Thin wrapper used by viewModelLazy; the lookup itself is done in resolveViewModel.
    private fun loadViewModel(): TransactionHistoryFragmentVM {
        val step = viewModelCallTock + 95
        viewModelCallTick = step % 128
        val value = resolveViewModel()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val next = viewModelCallTick + 77
        viewModelCallTock = next % 128
        return value
    }

    // The view model is shared with the parent fragment.
    private fun resolveViewModel(): TransactionHistoryFragmentVM {
        // requireParentFragment throws IllegalStateException when this fragment is not nested in
        // another fragment, so it must be added as a child fragment.
        val parent: Fragment = requireParentFragment()
        val ownerProducer: () -> ViewModelStoreOwner = { parent }
        val viewModelStore = ownerProducer().viewModelStore
        // Using the parent's store, creation extras and Koin scope keeps the instance in the
        // parent's ViewModelStore, so it outlives this fragment's own view lifecycle while the
        // parent stays.
        val extras = parent.defaultViewModelCreationExtras
        val scope = (parent as ComponentCallbacks).getKoinScope()
        val viewModelClass = TransactionHistoryFragmentVM::class
        // Koin looks up or creates the instance in the given store, with null for the remaining
        // optional arguments; the result is cast to the concrete view model type.
        val result = resolveViewModel(
            viewModelClass, viewModelStore, null, extras, null, scope, null
        ) as TransactionHistoryFragmentVM
        val step = viewModelCallTick + 123
        viewModelCallTock = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // Override from the base class; it toggles the action button through setVisibilityOf and then
    // advances the counters.
    override fun setActionVisible(visible: Boolean) {
        val step = callTick + 105
        callTock = step % 128
        binding().actionButton.setVisibilityOf(visible)
        val next = callTock + 27
        callTick = next % 128
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener routes through the companion's onActionClicked, which opens a confirmation
        // dialog instead of acting at once.
        binding().actionButton.setOnClickListener { onActionClicked(this) }
        // infoView stays visible unless details exist and report isInfoHidden, so a missing
        // arguments bundle or missing entry leaves it shown.
        var infoHidden = false
        if (details != null) {
            // details is read twice here and each read advances the shared counters; the !! holds
            // because the lazy value is cached after the first read and returns the same object.
            val current = details!!
            if (current.isInfoHidden()) {
                val step = callTock + 15
                callTick = step % 128
                infoHidden = true
            }
        }
        binding().infoView.setVisibilityOf(!infoHidden)
        val next = callTick + 107
        callTock = next % 128
    }

    // Last step of the confirm flow: it forwards the user's confirmation to the view model shared
    // with the parent.
    private fun submitAction() {
        val step = callTock + 77
        callTick = step % 128
        viewModel.onActionConfirmed()
        val next = callTock + 41
        callTick = next % 128
    }

    // State here is static, so every instance shares the decode keys, tables and counter pairs,
    // and calls from any fragment change them.
    companion object {
        /**
         * Source bytes that decodeMethodName reads after its first output byte; with a zero seed
         * that routine never indexes it.
         */
        @JvmField
        val methodNameData: ByteArray = byteArrayOf()

        @JvmField
        val methodNameSeed: Int = 236

        /**
         * Assigned by initStringKey during companion initialization. decodeString XORs it with a
         * constant for KeyedCursor.prepare and also passes it unchanged to each reflective
         * character call.
         */
        private var stringKey: Long = 0L
        private var decodeTick = 0
        private var decodeTock = 1
        /**
         * Counter pair used by the instance methods; every update is taken modulo 128, so the
         * values stay in 0..127.
         */
        private var callTick = 0
        private var callTock = 1

        @JvmField
        val companionNameData: ByteArray = byteArrayOf()

        @JvmField
        val companionNameSeed: Int = 191

        private var companionDecodeTick = 0
        private var companionDecodeTock = 1
        private var companionCallTick = 0
        private var companionCallTock = 1
        /**
         * Passed with each shifted character code to the reflective char helper in
         * decodeArgumentKey.
         */
        private var companionKey = 1972953013

        @JvmField
        val detailsNameData: ByteArray = byteArrayOf()

        @JvmField
        val detailsNameSeed: Int = 117

        private var detailsDecodeTick = 0
        private var detailsDecodeTock = 1
        private var detailsCallTick = 0
        private var detailsCallTock = 1
        /**
         * These flags pick the decodeDetailsString branch. detailsUseBytes is checked first, and
         * only when it is false does detailsUseChars choose between the char input and the int-key
         * input.
         */
        private var detailsUseBytes = true
        private var detailsKey = 1750093829
        private var detailsUseChars = true
        /**
         * decodeDetailsString remaps this lookup table into a fresh array on every call before
         * indexing it; the stored table is never replaced.
         */
        private var detailsTable: CharArray? = charArrayOf()

        private var viewModelCallTick = 0
        private var viewModelCallTock = 1

        /**
         * Runs when the class is initialized, so stringKey is assigned before the constructor's
         * decodeString call reads it.
         */
        init {
            initStringKey()
            val step = callTock + 7
            callTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Creates the fragment with the details stored under a key from decodeArgumentKey; details
         * must be a Parcelable, or the cast below throws.
         */
        fun newInstance(details: TransactionHistoryDetails): TransactionHistoryFragment {
            val fragment = TransactionHistoryFragment()
            val bundle = Bundle()
            val out = arrayOfNulls<Any>(1)
            // Rotation, base and length come from platform calls on fixed inputs, so the same
            // arguments reach decodeArgumentKey on every call.
            decodeArgumentKey(
                false,
                charArrayOf(),
                TextUtils.lastIndexOf("", '0') + 14,
                View.MeasureSpec.getMode(0) + 264,
                36 - View.combineMeasuredStates(0, 0),
                out
            )
            // intern returns the canonical String instance for the decoded key, so equal keys
            // share one object.
            bundle.putParcelable((out[0] as String).intern(), details as Parcelable)
            // Setting arguments before the fragment is added lets readDetailsArgument find them
            // later, including after recreation, since the framework restores the arguments
            // bundle.
            fragment.arguments = bundle
            val step = companionCallTick + 1
            companionCallTock = step % 128
            return fragment
        }

        @JvmStatic
        internal fun initStringKey() {
            // Fixed key read by decodeString; it must be set before any decodeString call, which
            // the init block ensures.
            stringKey = -8996192993461685415L
        }

        @JvmStatic
        fun onDismissed() {
            val step = callTick + 27
            callTock = step % 128
        }

        @JvmStatic
        fun onActionClicked(fragment: TransactionHistoryFragment) {
            val step = callTick + 75
            callTock = step % 128
            showConfirmDialog(fragment)
            val next = callTock + 81
            callTick = next % 128
        }

        @JvmStatic
        fun onConfirmed(fragment: TransactionHistoryFragment) {
            val step = callTock + 67
            callTick = step % 128
            val odd = step % 2 != 0
            confirm(fragment)
            if (odd) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun showConfirmDialog(fragment: TransactionHistoryFragment) {
            // requireContext throws IllegalStateException if the fragment is detached, so this
            // must run while it is attached, as it does from a button click.
            val context = fragment.requireContext()
            // The first lambda handles confirmation and the second handles dismissal; both capture
            // this fragment instance.
            ConfirmationDialog.show(context, { onConfirmed(fragment) }, { onDismissed() })
            val step = callTock + 5
            callTick = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun confirm(fragment: TransactionHistoryFragment) {
            val step = callTick + 107
            callTock = step % 128
            fragment.submitAction()
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val next = callTick + 43
            callTock = next % 128
        }

        // Decodes an obfuscated string; each character is resolved through reflectively loaded helpers.
        private fun decodeString(offset: Int, data: CharArray, out: Array<Any?>) {
            // KeyedCursor.prepare returns the working char array. Its first four chars act as a
            // key block, so decoding starts at index 4 and the result leaves them out.
            val cursor = KeyedCursor()
            val chars = KeyedCursor.prepare(stringKey xor -0xe853f4d8a532eefL, data, offset)
            cursor.index = 4
            val start = decodeTock + 69
            decodeTick = start % 128
            // The loop never increments cursor.index itself. The index moves only through the
            // second reflective call, which receives the cursor, so that call must move it forward
            // for the loop to end.
            while (cursor.index < chars.size) {
                val step = decodeTick + 101
                decodeTock = step % 128
                // keyIndex counts the decoded chars from zero: index 4 gives keyIndex 0 and index
                // 9 gives keyIndex 5.
                cursor.keyIndex = cursor.index - 4
                val position = cursor.index
                // Each char is XORed with one of the four key-block chars chosen by index % 4; for
                // example, index 6 pairs with chars[2].
                val mixed = (chars[cursor.index].code xor chars[cursor.index % 4].code).toLong()
                val keyIndex = cursor.keyIndex.toLong()
                val key = stringKey
                val decoded = try {
                    val args = arrayOf<Any?>(mixed, keyIndex, key)
                    // Helpers are looked up by integer id in ReflectionCache. On a miss the class
                    // is loaded, the method is resolved by name and its Method is cached, so later
                    // iterations and calls skip the reflective lookup.
                    var method = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            Color.rgb(0, 0, 0) + 16777265,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            Drawable.resolveOpacity(0, 0) + 1510
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            TextUtils.indexOf("", '0', 0) + 4,
                            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                            1418 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toInt(), (-b1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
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
            // Drops the four key-block chars; for an array of size 10 the result has 6 chars.
            val result = String(chars, 4, chars.size - 4)
            val end = decodeTick + 47
            decodeTock = end % 128
            if (end % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = result
        }

        /**
         * Builds a name one byte at a time. The first byte comes from shift, and each later byte
         * is the previous value minus the next data byte. The length is seed * 2 + 1, so a zero
         * seed yields one byte and never indexes data.
         */
        private fun decodeMethodName(seed: Short, start: Int, shift: Int, out: Array<Any?>) {
            var value = 106 - shift * 4
            val data = methodNameData
            val size = seed * 2 + 1
            var position = start + 4
            val bytes = ByteArray(size)
            var index: Int
            if (data == null) {
                index = 0
                value = size + -value
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                position++
                if (next == size) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name's length equals
                    // size.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = data[position]
                index = next
                value += -b
            }
        }

        // Decodes the bundle key under which the transaction details are stored.
        private fun decodeArgumentKey(
            reverse: Boolean,
            data: CharArray,
            rotation: Int,
            base: Int,
            length: Int,
            out: Array<Any?>
        ) {
            // ShiftCursor carries the loop index, the current char and the rotation amount, and it
            // is handed to the reflective helpers below.
            val cursor = ShiftCursor()
            var chars = CharArray(length)
            cursor.index = 0
            // As in decodeString, cursor.index advances only through the reflective call that
            // receives the cursor.
            while (cursor.index < length) {
                val step = companionDecodeTick + 65
                companionDecodeTock = step % 128
                cursor.current = data[cursor.index]
                // Each input char is shifted by base, then passed with companionKey to the
                // reflective char helper, whose result replaces it.
                chars[cursor.index] = (base + cursor.current.code).toChar()
                val position = cursor.index
                val value = chars[position]
                val key = companionKey
                val decoded = try {
                    val args = arrayOf<Any?>(value.code, key)
                    var method = ReflectionCache.methods.get(1275234762)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            15 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            1886 - AndroidCharacter.getMirror('0').code
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1275234762, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[position] = decoded
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-682232408)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val classIndex = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3
                        val classChar = TextUtils.indexOf("", "", 0, 0).toChar()
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            classChar,
                            1249 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeCompanionMethodName(b.toShort(), b1.toInt(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-682232408, method)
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
            // A positive rotation turns the chars left by that amount through a copy: with length
            // 5 and shift 2, abcde becomes cdeab. The shift must not exceed length, or the array
            // copies get a negative length and throw.
            if (rotation > 0) {
                val step = companionDecodeTock + 11
                companionDecodeTick = step % 128
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // When reverse is set, the chars are copied back to front into a new array, so abc
            // becomes cba; the index is again advanced by the reflective helper.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = ReflectionCache.methods.get(-682232408)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                TextUtils.indexOf("", "", 0, 0) + 3,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                1248 - TextUtils.getCapsMode("", 0, 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeCompanionMethodName(b.toShort(), b1.toInt(), b1.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-682232408, method)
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

        /**
         * Same byte-building scheme as decodeMethodName, but it adds data bytes. Size is 1 - seed
         * * 3, so a zero seed gives one byte without reading data.
         */
        private fun decodeCompanionMethodName(seed: Short, start: Int, shift: Int, out: Array<Any?>) {
            val data = companionNameData
            var value = shift * 4 + 98
            val size = 1 - seed * 3
            var position = 3 - start * 3
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (data == null) {
                index = -1
                value = position + value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value = data[position] + value
            }
        }

        // Decodes the bundle key read back by the details property.
        private fun decodeDetailsString(
            keys: IntArray?,
            bytes: ByteArray?,
            offset: Int,
            chars: CharArray?,
            out: Array<Any?>
        ) {
            // IndexCursor carries index and length. In the byte and char branches, the reflective
            // helper that receives it is what advances index.
            val cursor = IndexCursor()
            var table = detailsTable
            // When a table exists, each entry is remapped through a reflective helper into a fresh
            // array that is used only for this call.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = table[i]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(898008510)
                        if (method == null) {
                            method = (ReflectionCache.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 20,
                                TextUtils.indexOf("", "").toChar(),
                                1687 - View.getDefaultSize(0, 0)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(898008510, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[i] = mappedChar
                    i++
                }
                table = mapped
            }
            // The key subtracted from every table entry is derived from detailsKey through another
            // reflective helper on each call.
            val key = try {
                val args = arrayOf<Any?>(detailsKey)
                var method = ReflectionCache.methods.get(-13824172)
                if (method == null) {
                    val classIndex = 3 - View.resolveSizeAndState(0, 0, 0)
                    val length = PointF.length(0.0f, 0.0f)
                    val type = ReflectionCache.loadClass(
                        classIndex,
                        ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 53771).toChar(),
                        1562 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = b
                    val name = arrayOfNulls<Any>(1)
                    decodeDetailsMethodName(b.toShort(), b1.toShort(), (b1 + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-13824172, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Byte branch: each output char is the table entry at input byte plus offset, minus
            // key. The input is read in reverse, so result[0] comes from the last byte. Bytes are
            // signed, so offset must bring byte + offset into the table's range.
            if (detailsUseBytes) {
                val step = detailsDecodeTock + 7
                detailsDecodeTick = step % 128
                cursor.length = bytes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                var next = detailsDecodeTock + 3
                while (true) {
                    detailsDecodeTick = next % 128
                    if (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table!![bytes[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val classIndex = (ViewConfiguration.getTouchSlop() shr 8) + 3
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val type = ReflectionCache.loadClass(
                                    classIndex,
                                    (44460 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                                    1269 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decodeDetailsMethodName(b.toShort(), b1.toShort(), b1, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(15937872, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        next = detailsDecodeTock + 117
                        continue
                    }
                    out[0] = String(result)
                    return
                }
            }
            // Int-key branch: it indexes the table with each key minus offset and is the only
            // branch that increments cursor.index directly.
            if (!detailsUseChars) {
                cursor.length = keys!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![keys[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                    cursor.index++
                }
                out[0] = String(result)
                return
            }
            // Char branch, reached when detailsUseBytes is false and detailsUseChars is true. It
            // mirrors the byte branch but subtracts offset from each char code.
            cursor.length = chars!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            val step = detailsDecodeTick + 35
            detailsDecodeTock = step % 128
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![chars[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(15937872)
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val type = ReflectionCache.loadClass(
                            classIndex,
                            (44459 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                            1269 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeDetailsMethodName(b.toShort(), b1.toShort(), b1, name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(15937872, method)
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

        /**
         * Same byte-building scheme, adding data bytes, with a start position of start * 2 + 4.
         * Size is seed * 3 + 1, so a zero seed gives one byte and data is not indexed.
         */
        private fun decodeDetailsMethodName(seed: Short, start: Short, shift: Byte, out: Array<Any?>) {
            var value = 73 - shift * 8
            val size = seed * 3 + 1
            val data = detailsNameData
            var position = start * 2 + 4
            val bytes = ByteArray(size)
            var index: Int
            if (data == null) {
                var next = position
                next++
                index = 0
                value = position + value
                position = next
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val b = data[position]
                position++
                index = next
                value += b
            }
        }
    }
}
