/*
 * Shows a Jetpack Compose screen inside a fragment. onViewCreated binds the layout's compose view
 * and installs a ComposeContent block. On each composition that block builds a remembered reload
 * action, a callback into the host activity's onUserInteraction and a Koin-resolved
 * ComposeViewModel, then passes them to ComposeScreen.render. onResume and onDestroyView pass a
 * true or false flag to setScreenActive, and onResume also notifies the ScreenHostActivity host.
 * Companion counter pairs advance on each call and pick branches by parity, while string decoders
 * call helper methods found by reflection and cache each Method in ReflectionCache.methods under
 * an int key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.resolveViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposableLambdaHolder
import o.ComposeReloadAction as ReloadAction
import base.BaseFragment
import android.content.ComponentCallbacks
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.Fragment
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
/**
 * Instances come only from Factory.create because the constructor is private. The base constructor
 * receives a name string that decodeString produces and interns, plus the layout whose root
 * onViewCreated later binds. The companion is initialized with the class, so its init block has
 * filled cipherTable before this argument is computed.
 */
class ComposeFragment private constructor() : BaseFragment(
    run {
        /**
         * shr 16 gives 0 for any double-tap timeout below 65536 ms, so the requested length is 6
         * in that range. decodeString trims its output to exactly that many chars.
         */
        val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 6
        val encoded = intArrayOf()
        val out = arrayOfNulls<Any>(1)
        /**
         * decodeString returns nothing and puts its text in out[0], which the cast on the next
         * line reads.
         */
        decodeString(length, encoded, out)
        (out[0] as String).intern()
    },
    com.ixvoza.mpesa.R.layout.fragment_compose
) {

    // Each call installs fresh content, so a view recreated after onDestroyView gets a new
    // composition bound to the same fragment.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind looks up the compose view inside the given root and throws when that child is
        // missing, so view must be inflated from the layout passed to the base constructor.
        val composeView = FragmentComposeBinding.bind(view).composeView
        val content = ComposeContent(this)
        // ComposableLambdaImpl takes a key and a tracked flag. update stores ComposeContent as the
        // block it calls with (Composer, changed) on each composition, and the cast lets
        // setContent accept it as that two-argument function.
        val lambda = ComposableLambdaHolder(1729892304, true)
        lambda.update(content)
        composeView.setContent(lambda as Function2<Any?, Any?, Any?>)
        // Advances the counter pair so that flowStep becomes (flowState + 17) mod 128. On a first
        // call flowState is still 30 from the companion's init (1 + 29), so the sum is 47, which
        // is odd, and the method returns here.
        val i = flowState + 17
        flowStep = i % 128
        if (i % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    // The flag passed to setScreenActive follows the parity of flowStep + 39: an odd sum passes
    // true and an even sum passes false. For example, flowStep 47 gives 86, so false is passed and
    // flowState becomes 86.
    override fun onResume() {
        val i = flowStep + 39
        flowState = i % 128
        if (i % 2 != 0) {
            super.onResume()
            setScreenActive(true)
        } else {
            super.onResume()
            setScreenActive(false)
        }
        (requireActivity() as ScreenHostActivity).onScreenResumed()
        val i1 = flowState + 45
        flowStep = i1 % 128
        i1 % 2
    }

    // Uses the same parity rule as onResume, applied to flowState + 79. For example, flowState 86
    // gives 165, which is odd, so true is passed and flowStep becomes 37.
    override fun onDestroyView() {
        val i = flowState + 79
        flowStep = i % 128
        if (i % 2 != 0) {
            super.onDestroyView()
            setScreenActive(true)
        } else {
            super.onDestroyView()
            setScreenActive(false)
        }
        val i3 = flowStep + 3
        flowState = i3 % 128
        if (i3 % 2 == 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    // The three counter pairs are independent. Decoding uses cipherStep and cipherState, lifecycle
    // methods and reloadContent use flowState and flowStep, and create uses factoryStep and
    // factoryState, so decoding never shifts which lifecycle branch runs.
    companion object Factory {

        @JvmField
        val nameBytes = byteArrayOf()

        @JvmField
        val nameSeed = 116

        // Counters driving the string decoder
        private var cipherStep = 0
        private var cipherState = 1

        // Counters driving the branch selection of the lifecycle methods
        private var flowState = 0
        private var flowStep = 1

        /**
         * Stays null until initCipherTable runs. decodeString dereferences it with !!, so it must
         * be set before the first decode.
         */
        private var cipherTable: IntArray? = null

        private var factoryState = 1
        private var factoryStep = 0

        /**
         * initCipherTable runs before the first decodeString call. The counter step then leaves
         * flowState at (1 + 29) mod 128 = 30.
         */
        init {
            initCipherTable()
            val i = flowStep + 29
            flowState = i % 128
            i % 2
        }

        /**
         * ComposeReloadAction.reload calls this with its bound receiver. The work is done by
         * reloadContentInternal, and the counter updates around it only affect later branch
         * choices.
         */
        @JvmStatic
        fun reloadContent(fragment: ComposeFragment) {
            val i = flowState + 33
            flowStep = i % 128
            i % 2
            fragment.reloadContentInternal()
            val i3 = flowStep + 91
            flowState = i3 % 128
            i3 % 2
        }

        /**
         * factoryStep is never assigned, so i is always 0 + 121 = 121. That value is odd, so every
         * call returns the new fragment.
         */
        fun create(): ComposeFragment {
            val fragment = ComposeFragment()
            val i = factoryStep + 121
            factoryState = i % 128
            if (i % 2 != 0) {
                return fragment
            }
            throw NullPointerException()
        }

        @JvmStatic
        internal fun initCipherTable() {
            cipherTable = intArrayOf()
        }

        // Decodes an obfuscated string of the given length; the result is stored in out[0]
        private fun decodeString(length: Int, encoded: IntArray, out: Array<Any?>) {
            // Decoding runs in three phases. First cipherTable is mapped entry by entry through a
            // reflected int-to-int method. It is then mapped again to fill keys. Finally each pair
            // of encoded ints goes through 16 Feistel rounds and is written as four chars.
            val state = BlockCipherState()
            // Holds one 64-bit block as four 16-bit chars, both while splitting the input and
            // while writing the output.
            val block = CharArray(4)
            // Each encoded int yields two chars, so decoded has room for encoded.size * 2 chars;
            // for example, 4 ints leave room for 8 chars.
            val decoded = CharArray(encoded.size * 2)
            // After this mapping, table is used only for its size, which equals cipherTable's
            // size.
            var table = cipherTable
            if (table != null) {
                val size = table.size
                val mapped = IntArray(size)
                var index = 0
                while (index < size) {
                    val value = table[index]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        // Looks up the cache under key -499357890. On a miss, it resolves the
                        // class from three computed values, builds a one-byte method name and
                        // stores the Method, so later entries and later decodes skip the lookup.
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            // getSize(0) is 0, and the shifts give 0 for fling velocities below
                            // 65536 and pids below 4194304. In that range the arguments are 3,
                            // char 0 and 865.
                            val type = ReflectionCache.resolveClass(
                                View.MeasureSpec.getSize(0) + 3,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                                865 - (android.os.Process.myPid() shr 22)
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            // valueSeed 1 with zero index and length seeds gives a name length of
                            // 1 holding the byte 1 + 103 = 104. buildName returns before it reads
                            // nameBytes.
                            buildName(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException, so rethrowing its cause surfaces the original
                        // error. Errors without a cause, such as a failed lookup, are rethrown as
                        // they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = result
                    index++
                }
                table = mapped
            }
            // table!! throws if cipherTable was never set. keys gets one slot per table entry, and
            // the rounds read keys[0] through keys[17], so at least 18 entries are needed.
            val size = table!!.size
            val keys = IntArray(size)
            var source = cipherTable
            if (source != null) {
                val sourceSize = source.size
                val mapped = IntArray(sourceSize)
                var index = 0
                // Second pass over cipherTable through the same cached method. These results, not
                // the first pass's, are copied into keys.
                while (true) {
                    if (index >= sourceSize) {
                        val step = cipherStep + 9
                        cipherState = step % 128
                        step % 2
                        source = mapped
                        break
                    }
                    val value = source!![index]
                    val result = try {
                        val args = arrayOf<Any?>(value)
                        var method = ReflectionCache.methods.get(-499357890)
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so
                            // typeIndex is 3 and typeKey is char 0. With a positive zoom-controls
                            // timeout the third value is 865. These are the same arguments as in
                            // the first pass, so either pass can fill the shared cache entry.
                            val typeIndex = -16777213 - Color.rgb(0, 0, 0)
                            val typeKey = Color.green(0).toChar()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val type = ReflectionCache.resolveClass(
                                typeIndex,
                                typeKey,
                                866 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
                            ) as Class<*>
                            val b: Byte = 1
                            val b1 = (b - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-499357890, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = result
                    index++
                }
            }
            // The sizes match because table and source both take their length from cipherTable.
            System.arraycopy(source, 0, keys, 0, size)
            // state.index counts encoded ints. The loop never changes it; only the reflected call
            // after each block advances it.
            state.index = 0
            while (true) {
                if (state.index >= encoded.size) {
                    // Output is trimmed to length chars, which drops anything past it in the last
                    // block. A length above encoded.size * 2 makes the String constructor throw.
                    val text = String(decoded, 0, length)
                    val step = cipherState + 101
                    cipherStep = step % 128
                    step % 2
                    out[0] = text
                    return
                }
                // The two ints are split into four 16-bit chars and rejoined, so left equals
                // encoded[state.index] and right equals encoded[state.index + 1]. For example,
                // 0x00410042 splits into 0x0041 and 0x0042 and rejoins as 0x00410042. An odd
                // encoded.size makes the read at state.index + 1 go out of bounds.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // keys passes through BlockCipherState.prepareKeys before each block's rounds and
                // again after that block is written.
                BlockCipherState.prepareKeys(keys)
                var round = 0
                while (true) {
                    // After round 16 the halves are swapped back, xored with keys[16] and
                    // keys[17], and split again into four chars.
                    if (round >= 16) {
                        val swap = state.left
                        state.left = state.right
                        state.right = swap
                        state.right = state.right xor keys[16]
                        state.left = state.left xor keys[17]
                        block[0] = (state.left ushr 16).toChar()
                        block[1] = state.left.toChar()
                        block[2] = (state.right ushr 16).toChar()
                        block[3] = state.right.toChar()
                        BlockCipherState.prepareKeys(keys)
                        // The block's chars go to positions state.index * 2 through state.index *
                        // 2 + 3. For state.index 2 that is positions 4 to 7, the slots that belong
                        // to encoded ints 2 and 3.
                        decoded[state.index * 2] = block[0]
                        decoded[state.index * 2 + 1] = block[1]
                        decoded[state.index * 2 + 2] = block[2]
                        decoded[state.index * 2 + 3] = block[3]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-735829337)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass(
                                    41 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 871
                                ) as Class<*>
                                val b: Byte = 2
                                val b1 = (b - 2).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-735829337, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        break
                    }
                    // In each round, left is xored with that round's key and passed through
                    // BlockCipherState.mix. The reflected method also receives state, so it can
                    // combine that value with the current halves before they shift.
                    state.left = state.left xor keys[round]
                    val mixed = BlockCipherState.mix(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = ReflectionCache.methods.get(222621426)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                Drawable.resolveOpacity(0, 0) + 41,
                                (806 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                                671 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1 = b
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(b.toShort(), b1.toInt(), b1.toInt(), nameOut)
                            method = type.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(222621426, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Shifts the halves: the old right becomes left and the round output becomes
                    // right.
                    state.left = state.right
                    state.right = result
                    round++
                }
            }
        }

        // Builds a reflective method name from nameBytes; the result is stored in out[0]
        private fun buildName(valueSeed: Short, indexSeed: Int, lengthSeed: Int, out: Array<Any?>) {
            // Name length is lengthSeed * 2 + 1, so seed 0 gives one byte. Any later byte would
            // add nameBytes[index] to the previous value, starting at index 4 when indexSeed is 0.
            val length = lengthSeed * 2 + 1
            val source = nameBytes
            var index = 3 - indexSeed * 3
            var value = valueSeed + 103
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value += index
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = source[index] + value
            }
        }
    }

    // This is the composable body that onViewCreated stores in the ComposableLambdaImpl. The arity
    // 2 given to Lambda matches its (Composer, changed) call.
    private class ComposeContent(private val composeFragment: ComposeFragment) : Lambda<Any?>(2),
        Function2<Any?, Any?, Any?> {

        /**
         * This is the untyped entry the composable lambda calls. It casts both arguments and
         * delegates, so a first argument that is not a Composer throws ClassCastException.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val i = flowStep + 115
            flowState = i % 128
            i % 2
            invoke(p1 as Composer, (p2 as Number).toInt())
            val result = Unit
            val i2 = flowStep + 9
            flowState = i2 % 128
            i2 % 2
            return result
        }

        fun invoke(composer: Composer, changed: Int) {
            // changed and 0b1011 equal to 2 means the caller marks the parameters as unchanged. If
            // the composer is also skipping, skipToGroupEnd keeps the previous output and nothing
            // below runs.
            if ((changed and 0xb) == 2) {
                val step = flowState + 85
                flowStep = step % 128
                val skipping = composer.skipping
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                if (skipping) {
                    val next = flowStep + 51
                    flowState = next % 128
                    composer.skipToGroupEnd()
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    return
                }
            }
            // A decoded label for traceEventStart is built only while tracing is active.
            // getPackedPositionGroup(0L) is 0, so the offset passed is 127.
            if (ComposeTracing.isTraceInProgress()) {
                val step = flowStep + 75
                flowState = step % 128
                step % 2
                val encoded = byteArrayOf()
                val offset = 127 - ExpandableListView.getPackedPositionGroup(0L)
                val out = arrayOfNulls<Any>(1)
                decodeString(null, encoded, offset, null, out)
                ComposeTracing.traceEventStart((out[0] as String).intern())
            }
            val fragment = composeFragment
            // This remember block builds a new ReloadAction only when composer.changed reports a
            // different fragment or nothing is remembered yet (rememberedValue returns
            // Composer.Empty). Recompositions with the same fragment therefore reuse one reload
            // instance.
            composer.startReplaceableGroup(1157296644)
            ViewConfiguration.getTapTimeout()
            val changedFragment = composer.changed(fragment)
            var remembered = composer.rememberedValue()
            if (changedFragment || remembered === Composer.Empty) {
                remembered = ReloadAction(fragment)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val reload = remembered as Function0<*>
            // requireActivity throws if the fragment is detached, and the cast requires the host
            // to be a BaseActivity. The interaction callback is bound to that activity.
            val activity = fragment.requireActivity() as BaseActivity
            val onUserInteraction: Function0<Unit> = UserInteractionCallback(activity) as Function0<Unit>
            val host = fragment as Fragment
            // The view model comes from the store of the owner returned by ActivityProvider(host),
            // using the fragment's creation extras and Koin scope, with null key, qualifier and
            // parameters. A store that already holds a ComposeViewModel returns that same instance
            // on later compositions.
            val viewModelStore = (ActivityProvider(host).invoke() as ViewModelStoreOwner).viewModelStore
            val creationExtras = host.defaultViewModelCreationExtras
            val scope = (host as ComponentCallbacks).getKoinScope()
            val viewModelClass = ComposeViewModel::class
            // render receives the reload action, the interaction callback and the resolved view
            // model, followed by the composer and two int flags.
            ComposeScreen.render(
                reload,
                onUserInteraction,
                resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, null, scope, null) as ViewModelBase,
                null,
                composer,
                512,
                8
            )
            ComposeTracing.isTraceInProgress()
        }

        /**
         * Uses the same counter and cache layout as the fragment's companion but with its own
         * fields. Branch choices and decoding here do not move the fragment's counters.
         */
        companion object {

            @JvmField
            val nameBytes = byteArrayOf()

            @JvmField
            val nameSeed = 181

            // Counters driving the string decoder
            private var cipherStep = 0
            private var cipherState = 1

            // Counters driving the branch selection of the content
            private var flowState = 0
            private var flowStep = 1

            /**
             * useByteInput and useCharInput are both true and nothing here assigns them, so
             * decodeString always takes the byte branch.
             */
            private var useByteInput = true
            /**
             * Passed through a reflected int-to-int method to produce the mask that is subtracted
             * from every decoded char.
             */
            private var cipherKey = 1750094307
            private var useCharInput = true
            private var charTable: CharArray? = charArrayOf()

            // Decodes an obfuscated string from one of the given inputs; the result is stored in out[0]
            private fun decodeString(
                codes: IntArray?,
                bytes: ByteArray?,
                offset: Int,
                chars: CharArray?,
                out: Array<Any?>
            ) {
                // Accepts three input forms: a byte array when useByteInput is set, a char array
                // when useCharInput is set, otherwise an int array. Each form reads its input back
                // to front, looks the value up in the mapped table and subtracts the mask.
                val state = CharCipherState()
                // Each charTable entry is mapped into a fresh array through a reflected
                // int-to-char method cached under 898008510, so charTable itself is never changed.
                var table = charTable
                if (table != null) {
                    val size = table.size
                    val mapped = CharArray(size)
                    val step = cipherStep + 67
                    cipherState = step % 128
                    step % 2
                    for (index in 0 until size) {
                        val next = cipherState + 35
                        cipherStep = next % 128
                        next % 2
                        val value = table[index]
                        val result = try {
                            val args = arrayOf<Any?>(value.code)
                            var method = ReflectionCache.methods.get(898008510)
                            if (method == null) {
                                val packed = ExpandableListView.getPackedPositionForGroup(0)
                                method = (ReflectionCache.resolveClass(
                                    20 - KeyEvent.normalizeMetaState(0),
                                    View.MeasureSpec.getSize(0).toChar(),
                                    1687 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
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
                        mapped[index] = result
                    }
                    table = mapped
                }
                val key = cipherKey
                val mask = try {
                    val args = arrayOf<Any?>(key)
                    var method = ReflectionCache.methods.get(-13824172)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            3 - KeyEvent.normalizeMetaState(0),
                            (53771 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 1563
                        ) as Class<*>
                        // The name is a single byte built from valueSeed 0, giving 0 * 8 + 65 =
                        // 65.
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(b.toShort(), b1.toInt(), (b1 + 1).toByte().toInt(), nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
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
                if (useByteInput) {
                    // bytes!! throws if the byte branch runs without a byte array.
                    state.length = bytes!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        // Position i reads bytes[length - 1 - i], so the output is the input
                        // reversed. With offset 127 a byte b selects table entry b + 127; for
                        // example, byte -27 selects entry 100, whose char code minus mask becomes
                        // the output char.
                        decoded[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - mask).toChar()
                        // Nothing in this loop increments state.index. The reflected two-argument
                        // call advances it, and the loop depends on that to end.
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val typeIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 3
                                val magnitude = PointF.length(0.0f, 0.0f)
                                val type = ReflectionCache.resolveClass(
                                    typeIndex,
                                    (44459 - (if (magnitude > 0.0f) 1 else if (magnitude == 0.0f) 0 else -1)).toChar(),
                                    1268 - TextUtils.lastIndexOf("", '0', 0)
                                ) as Class<*>
                                // Both the byte and char branches look this method up under cache
                                // key 15937872. Its one-byte name comes from valueSeed 1, giving 1
                                // * 8 + 65 = 73.
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1.toInt(), (-b1).toByte().toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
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
                        val step = cipherStep + 37
                        cipherState = step % 128
                        step % 2
                    }
                    out[0] = String(decoded)
                    return
                }
                // Performs the same reversed lookup on chars, but subtracts offset from each char
                // code before indexing the table.
                if (useCharInput) {
                    val step = cipherStep + 33
                    cipherState = step % 128
                    val decoded: CharArray
                    if (step % 2 == 0) {
                        state.length = chars!!.size
                        decoded = CharArray(state.length)
                        state.index = 1
                    } else {
                        state.length = chars!!.size
                        decoded = CharArray(state.length)
                        state.index = 0
                    }
                    while (state.index < state.length) {
                        val next = cipherStep + 9
                        cipherState = next % 128
                        next % 2
                        decoded[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - mask).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(15937872)
                            if (method == null) {
                                val typeIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3
                                val typeKey = ((ViewConfiguration.getTapTimeout() shr 16) + 44459).toChar()
                                val maxVolume = AudioTrack.getMaxVolume()
                                val type = ReflectionCache.resolveClass(
                                    typeIndex,
                                    typeKey,
                                    (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 1268
                                ) as Class<*>
                                val b: Byte = 0
                                val b1 = (b - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(b.toShort(), b1.toInt(), (-b1).toByte().toInt(), nameOut)
                                method = type.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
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
                    val text = String(decoded)
                    val next = cipherStep + 101
                    cipherState = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    out[0] = text
                    return
                }
                // Int-array form, used when neither flag is set. codes!! throws on a null array.
                state.length = codes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = cipherState + 75
                    cipherStep = step % 128
                    val next: Int
                    if (step % 2 == 0) {
                        decoded[state.index] =
                            (table!![codes[state.length - 1 - state.index] - offset].code - mask).toChar()
                        next = state.index + 1
                    } else {
                        decoded[state.index] =
                            (table!![codes[(state.length ushr 0) - state.index] * offset].code * mask).toChar()
                        next = state.index + 0
                    }
                    state.index = next
                }
                out[0] = String(decoded)
            }

            // Builds a reflective method name from nameBytes; the result is stored in out[0]
            private fun buildName(lengthSeed: Short, indexSeed: Int, valueSeed: Int, out: Array<Any?>) {
                // Every call here passes lengthSeed 0, so each name is one byte, valueSeed * 8 +
                // 65, and nameBytes is never read. A longer name would subtract nameBytes entries
                // starting at index indexSeed + 5.
                val length = lengthSeed * 2 + 1
                val source = nameBytes
                var index = indexSeed + 4
                var value = valueSeed * 8 + 65
                val result = ByteArray(length)
                val last = length - 1
                var position = 0
                if (source == null) {
                    value = index + -value
                }
                while (true) {
                    result[position] = value.toByte()
                    index++
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    position++
                    value += -source[index]
                }
            }
        }
    }
}
