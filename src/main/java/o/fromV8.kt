/*
 * Hosts a Compose screen in a fragment that depends on its parent fragment, its host activity and
 * a config service, each resolved lazily on first use. onViewCreated installs the Content lambda
 * as the view's composition and passes the config service's flow to read with the RESUMED
 * lifecycle state. Values given to the companion's deliverResult reach handleResult, which resets
 * state and shows a boolean outcome. Content remembers two boolean states, registers three
 * activity-result launchers and hands close, launch and open actions plus a Koin-resolved tracker
 * to the screen body. The companion creates instances with a two-entry argument bundle and holds
 * string-building routines whose helpers are looked up by reflection once and cached in
 * ReflectionCache.methods.
 */
package o

import kotlin.reflect.KFunction

import androidx.compose.ui.platform.LocalContext

import androidx.activity.result.contract.ActivityResultContracts

import androidx.compose.runtime.State

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import base.BaseFragment
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Reflection
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.compose.runtime.Composer
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.result.ActivityResult
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
/**
 * The constructor is private, so instances come from newInstance, which also attaches the argument
 * bundle. The first base argument is produced by decodeString into a one-slot array and interned.
 * Class initialization runs the companion's init before any constructor call, so stringKey is
 * already set when decodeString reads it.
 */
class fromV8 private constructor() : BaseFragment(
    arrayOfNulls<Any>(1).also { decodeString((ViewConfiguration.getTapTimeout() shr 16) + 41507, charArrayOf(), it) }[0]
        .let { (it as String).intern() },
    com.ixvoza.mpesa.R.layout.fragment_compose
) {
    // Resolved on first read, which happens in onStart. It throws NullPointerException if the
    // fragment has no parent, or ClassCastException if the parent does not implement
    // LocalCallRetryHandler.
    private val parentHandlerLazy: Lazy<LocalCallRetryHandler> =
        lazy({ parentFragment!! as LocalCallRetryHandler })

    // requireActivity throws IllegalStateException when read while detached, and the cast fails
    // unless the host activity implements AppLogger. Its readers are launchPlugin and loggerOf.
    private val loggerLazy: Lazy<AppLogger> =
        lazy({ requireActivity() as AppLogger })

    // LazyThreadSafetyMode.NONE skips locking, so this must be read from a single thread. Its
    // readers here are onViewCreated and render, through configServiceOf. The producer gets this
    // fragment, an owner producer built from it and three null arguments.
    private val configServiceLazy: Lazy<getConfigService> =
        lazy(LazyThreadSafetyMode.NONE, fromV8ConfigProducer(this, null, fromV8OwnerProducer(this), null, null))

    // These three properties unwrap their Lazy fields, so the first access of each triggers
    // resolution together with any of the exceptions noted above.
    private val parentHandler: LocalCallRetryHandler
        get() = parentHandlerLazy.value

    private val logger: AppLogger
        get() = loggerLazy.value

    private val configService: getConfigService
        get() = configServiceLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs its own view setup first, before this fragment finds the ComposeView
        // in the inflated view.
        super.onViewCreated(view, savedInstanceState)
        val composeView = sendNotFound.write(view).write
        // A new Content is built on every view creation and captures this fragment, so its
        // callbacks act on the current instance.
        val content = Content(this)
        val lambda = onSeekTargetStep(-559621351, true)
        // Content is installed into the wrapper lambda before setContent, so the wrapper already
        // has a body by the time composition first runs it.
        lambda.update(content)
        composeView.setContent(lambda as Function2<Composer, Int, Unit>)
        // The cast assumes configService.read emits IpcClientKernelUtils values. The collector is
        // bound to this fragment, and Lifecycle.State.RESUMED is the state handed to read
        // alongside the flow.
        read(
            configService.read() as Flow<IpcClientKernelUtils>,
            androidx.lifecycle.Lifecycle.State.RESUMED,
            fromV8ResultCollector(this)
        )
    }

    // onStart and onStop mirror each other. Each one notifies parentHandler and then passes the
    // host activity to ImmutableCollection.ImmutableIterator.write, with false on start and true
    // on stop.
    override fun onStart() {
        super.onStart()
        // This is the first access of parentHandler, so a missing parent or one of the wrong type
        // fails here, when the fragment starts.
        parentHandler.onContentStarted()
        // activityProvider's result is cast to AppCompatActivity, so the cast throws if the
        // provider returns any other kind of activity.
        ImmutableCollection.ImmutableIterator.write(parentHandler.activityProvider() as AppCompatActivity, false)
    }

    override fun onStop() {
        super.onStop()
        parentHandler.onContentStopped()
        ImmutableCollection.ImmutableIterator.write(parentHandler.activityProvider() as AppCompatActivity, true)
    }

    // Reached through the companion's deliverResult. The screen state is reset before the outcome
    // is shown. showResult receives true only when the result equals IpcClientKernelUtils.read;
    // any other value gives false.
    private fun handleResult(result: IpcClientKernelUtils) {
        resetState()
        showResult(result == IpcClientKernelUtils.read)
    }

    // Reached from the companion's openPlugin. State is reset and the logger is prepared before
    // the launch, so both have happened even if launching then throws. The intent comes from
    // createJsApiHandler.read.read for this context and plugin context, and launcher.write gets
    // null as its second argument.
    private fun launchPlugin(
        context: Context,
        launcher: addOnContextAvailableListener<Intent, ActivityResult>,
        pluginContext: doCreatePluginContext
    ) {
        resetState()
        logger.prepareLaunch()
        launcher.write(createJsApiHandler.read.read(context, pluginContext), null)
    }

    /** Compose content of the screen. */
    class Content(private val fragment: fromV8) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

        /**
         * Content is a two-argument Lambda, so it can serve as the composition's body. invoke only
         * forwards to render and returns Unit.
         */
        override fun invoke(composer: Composer, changed: Int): Unit {
            render(composer, changed)
            return Unit
        }

        fun render(composer: Composer, changed: Int) {
            // With changed 2, 2 and 0xb gives 2, so render returns early whenever
            // composer.skipping is true. With changed 3 the mask gives 3, and the whole body runs.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The section name is built only while tracing. The traceEventEnd call at the end is
            // guarded by the same check, so the two ends stay paired.
            if (isTraceInProgress()) {
                val name = arrayOfNulls<Any>(1)
                decodeTraceName(ExpandableListView.getPackedPositionGroup(0L) + 124, intArrayOf(), name)
                reset.read((name[0] as String).intern())
            }
            // The Android context is read from the composition local. The launcher callbacks, the
            // second effect and the launch and open actions below all reuse it.
            val context: Context = composer.consume(LocalContext)

            // Two remembered boolean states, both starting as false
            composer.startReplaceableGroup(-492369756)
            // rememberedValue returns Composer.Empty only on the first composition of this slot.
            // The state is then created and stored, and later recompositions get the same object
            // back. The two groups are matched by position, so their order must stay fixed.
            var firstRemembered = composer.rememberedValue()
            if (firstRemembered === Composer.Empty) {
                firstRemembered = recycleViewsFromStart.stateOf(false, null)
                composer.updateRememberedValue(firstRemembered)
            }
            composer.endReplaceableGroup()
            // The cast relies on stateOf returning a MutableState. The callbacks later read and
            // set it through the companion accessors.
            val firstState = firstRemembered as MutableState<Boolean>
            composer.startReplaceableGroup(-492369756)
            var secondRemembered = composer.rememberedValue()
            if (secondRemembered === Composer.Empty) {
                secondRemembered = recycleViewsFromStart.stateOf(false, null)
                composer.updateRememberedValue(secondRemembered)
            }
            composer.endReplaceableGroup()
            val secondState = secondRemembered as MutableState<Boolean>

            // resultLauncher must be created before the other two launchers, because the callbacks
            // of firstLauncher and secondLauncher both capture it.
            val resultLauncher = addOnTrimMemoryListener.launcherFor(
                ActivityResultContracts.StartActivityForResult(),
                fromV8ContentPluginCallback(fragment),
                composer
            )
            val firstLauncher = addOnTrimMemoryListener.launcherFor(
                ActivityResultContracts.StartActivityForResult(),
                fromV8ContentWrite(fragment, context, resultLauncher, firstState),
                composer
            )
            // Unlike the other two, secondLauncher uses the RequestForResult contract. Its
            // callback gets the fragment, the context, resultLauncher and secondState.
            val secondLauncher = addOnTrimMemoryListener.launcherFor(
                getLastCustomNonConfigurationInstance.RequestForResult(),
                fromV8ContentSecondCallback(fragment, context, resultLauncher, secondState),
                composer
            )
            // The two effects are cross-wired. The one given firstState's current value holds
            // secondLauncher, and the one given secondState's value holds firstLauncher and the
            // context. Each effect also holds its own state, so it can set that state again.
            EditTextPreference.write(firstValue(firstState), fromV8ContentFirstEffect(secondLauncher, firstState, null), composer, 64)
            EditTextPreference.write(secondValue(secondState), fromV8ContentSecondEffect(firstLauncher, context, secondState, null), composer, 64)

            // closeAction is a function reference into the fragment. It is cast to Function0
            // below, so the referenced function must take no arguments.
            val closeAction: KFunction<*> = fromV8ContentCloseAction(fragment)
            // Koin's resolveViewModel returns the DefaultEventTracker already held in this
            // ViewModel store, or creates one using the fragment's creation extras and Koin scope.
            // The same tracker therefore survives recompositions for as long as the store lives.
            val viewModelStore = (fromV8ContentOwnerProducer(fragment).invoke() as ViewModelStoreOwner).viewModelStore
            val extras = fragment.defaultViewModelCreationExtras
            val scope = fragment.getKoinScope()
            val trackerClass = Reflection.getOrCreateKotlinClass(DefaultEventTracker::class.java)
            val tracker = resolveViewModel(trackerClass, viewModelStore, null, extras, null, scope, null) as DefaultEventTracker
            // This is the same lazily resolved config service whose flow onViewCreated hands to
            // read.
            val service = configServiceOf(fragment)
            // The screen body gets the close, launch and open actions, the config service and the
            // tracker. Both the launch and open actions carry resultLauncher, and only the launch
            // action also carries secondLauncher.
            copyArrayBuffer.write(
                closeAction as Function0<Unit>,
                fromV8ContentLaunchAction(context, secondLauncher, fragment, resultLauncher),
                fromV8ContentOpenAction(fragment, context, resultLauncher),
                service,
                tracker,
                composer,
                36864,
                0
            )
            if (isTraceInProgress()) traceEventEnd()
        }

        companion object {
            private val traceNameBytes = byteArrayOf()
            /**
             * For 189, traceSeed and 3 is 1. So the lookups in decodeTraceName call
             * decodeTraceMethodName with b 1 and b1 0, which gives a one-byte name.
             */
            private const val traceSeed = 189
            /**
             * decodeTraceName copies the transformed entries of traceKeys into the round schedule.
             * That schedule must hold at least 18 entries, because the rounds read indices 0 to 15
             * and the finish reads 16 and 17.
             */
            private val traceKeys: IntArray? = intArrayOf()

            /**
             * These four accessors let code outside render read and set the remembered states.
             * Both setters end in state.write and both getters read State.value, so first and
             * second differ only in which state the caller passes.
             */
            @JvmStatic
            fun update(state: MutableState<Boolean>, value: Boolean) {
                read(state, value)
            }

            @JvmStatic
            fun read(state: MutableState<Boolean>): Boolean = firstValue(state)

            @JvmStatic
            fun write(state: MutableState<Boolean>, value: Boolean) {
                storeSecond(state, value)
            }

            @JvmStatic
            fun write(state: MutableState<Boolean>): Boolean = secondValue(state)

            private fun firstValue(state: MutableState<Boolean>): Boolean =
                (state as State<Boolean>).value

            private fun secondValue(state: MutableState<Boolean>): Boolean =
                (state as State<Boolean>).value

            private fun read(state: MutableState<Boolean>, value: Boolean) {
                state.write(value)
            }

            private fun storeSecond(state: MutableState<Boolean>, value: Boolean) {
                state.write(value)
            }

            // Decodes the trace section name block by block; the round helpers are looked up reflectively
            private fun decodeTraceName(count: Int, data: IntArray, out: Array<Any?>) {
                // state carries the two block halves and the cursor write. block holds four 16-bit
                // chars per pass, and result has two chars per data entry. data must have an even
                // size, because each pass reads data[write + 1].
                val state = BlockDecoderState()
                val block = CharArray(4)
                val result = CharArray(data.size * 2)
                // Each key is replaced by the output of a static one-int method. The method is
                // looked up by reflection on first use and cached under its id in
                // ReflectionCache.methods, and later calls reuse the cached Method.
                var keys: IntArray? = traceKeys
                if (keys != null) {
                    val size = keys.size
                    val decoded = IntArray(size)
                    for (index in 0 until size) {
                        val key = keys[index]
                        val value: Int
                        try {
                            var method = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val cls = ReflectionCache.read(
                                    (ViewConfiguration.getEdgeSlop() shr 16) + 3,
                                    View.resolveSize(0, 0).toChar(),
                                    (ViewConfiguration.getTouchSlop() shr 8) + 865
                                ) as Class<*>
                                val b = (traceSeed and 3).toByte()
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeTraceMethodName(b.toShort(), b1.toShort(), b1.toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            // The helper is static, so invoke gets null as its receiver. The cast
                            // unboxes the returned Integer.
                            value = (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            // Reflective calls wrap thrown exceptions in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original failure, and a throwable without a cause is rethrown as is.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = value
                    }
                    keys = decoded
                }
                // The same transformation runs twice over traceKeys. keys is used only for its
                // length, and scheduleSource is copied into schedule, so traceKeys itself is never
                // modified.
                val length = keys!!.size
                val schedule = IntArray(length)
                var scheduleSource: IntArray? = traceKeys
                if (scheduleSource != null) {
                    val size = scheduleSource.size
                    val decoded = IntArray(size)
                    for (index in 0 until size) {
                        val key = scheduleSource[index]
                        val value: Int
                        try {
                            var method = ReflectionCache.methods.get(-499357890)
                            if (method == null) {
                                val cls = ReflectionCache.read(
                                    3 - KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                    (android.os.Process.myTid() shr 22) + 865
                                ) as Class<*>
                                val b = (traceSeed and 3).toByte()
                                val b1 = (b - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeTraceMethodName(b.toShort(), b1.toShort(), b1.toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(-499357890, method)
                            }
                            value = (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = value
                    }
                    scheduleSource = decoded
                }
                // schedule is a fresh copy on every call. rotateKeys, which receives it before and
                // after each block, therefore works only on this call's copy.
                System.arraycopy(scheduleSource, 0, schedule, 0, length)
                // state.write is the block cursor and starts at 0. It also decides where each
                // block's output lands in result.
                state.write = 0
                while (state.write < data.size) {
                    // Each data entry packs two chars, the high 16 bits first. For example,
                    // 0x00410042 gives block chars 0x0041 and 0x0042, and left is rebuilt as
                    // (0x0041 shl 16) + 0x0042 = 0x00410042.
                    block[0] = (data[state.write] shr 16).toChar()
                    block[1] = data[state.write].toChar()
                    block[2] = (data[state.write + 1] shr 16).toChar()
                    block[3] = data[state.write + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockDecoderState.rotateKeys(schedule)
                    var round = 0
                    // There are sixteen rounds. In each, left is xored with that round's schedule
                    // entry and mixed. The reflective helper then turns the mix and state into the
                    // new right, while the old right becomes left.
                    while (round < 16) {
                        state.left = state.left xor schedule[round]
                        val mixed = BlockDecoderState.write(state.left)
                        val next: Int
                        try {
                            var method = ReflectionCache.methods.get(222621426)
                            if (method == null) {
                                val cls = ReflectionCache.read(
                                    41 - TextUtils.getCapsMode("", 0, 0),
                                    (806 - KeyEvent.normalizeMetaState(0)).toChar(),
                                    SystemClock.elapsedRealtime().compareTo(0L) + 670
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeTraceMethodName(0, 0, 0, name)
                                method = cls.getMethod(
                                    name[0] as String,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                                ReflectionCache.methods.put(222621426, method)
                            }
                            next = (method as Method).invoke(null, state, mixed, state, state) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        state.left = state.right
                        state.right = next
                        round++
                    }
                    // After the rounds, the halves are swapped back, right is xored with
                    // schedule[16] and left with schedule[17]. ushr keeps the sign bit from
                    // spreading into the high char when the halves are split.
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor schedule[16]
                    state.left = state.left xor schedule[17]
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockDecoderState.rotateKeys(schedule)
                    // Output is written at twice the cursor. With write 0, the four chars fill
                    // positions 0 to 3.
                    result[state.write * 2] = block[0]
                    result[state.write * 2 + 1] = block[1]
                    result[state.write * 2 + 2] = block[2]
                    result[state.write * 2 + 3] = block[3]
                    try {
                        // Nothing else in this loop changes state.write, so whether the loop ends,
                        // and where the next block lands, depends on this helper moving the cursor
                        // forward.
                        var method = ReflectionCache.methods.get(-735829337)
                        if (method == null) {
                            val cls = ReflectionCache.read(
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 41,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                871 - TypedValue.complexToFloat(0).compareTo(0.0f)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeTraceMethodName(2, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-735829337, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                // Only the first count chars form the string, so count must not exceed data.size *
                // 2.
                out[0] = String(result, 0, count)
            }

            /**
             * Builds a name byte by byte. size is s2 * 3 + 1 and the first byte is s + 103. Each
             * later byte adds the traceNameBytes entry at a position that starts at 3 - s1 * 3 and
             * is incremented before each read. With s2 0 the size is 1, so the table is never
             * read.
             */
            private fun decodeTraceMethodName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
                var value = s + 103
                var pos = 3 - s1 * 3
                val bs = traceNameBytes
                val size = s2 * 3 + 1
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                if (bs == null) {
                    value += last
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    bytes[index] = value.toByte()
                    val nextIndex = index + 1
                    if (index == last) {
                        // The String(bytes, hibyte) constructor with hibyte 0 turns each byte b
                        // into the char b and 0xff. Negative bytes therefore map to 128 to 255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    pos++
                    value += bs[pos]
                    index = nextIndex
                }
            }
        }
    }

    companion object {
        /**
         * stringKey is xored into every value decodeString produces. The init block sets it
         * through resetStringKey before any decoding can run.
         */
        private var stringKey: Long = 0L
        private val nameBytes = byteArrayOf()

        private var argumentKeyShorts: ShortArray? = null
        private val argumentNameBytes = byteArrayOf()
        private const val argumentNameSeed = 131
        private val argumentKeyBase = 221318387
        private val argumentKeyOffset = -559451338
        private val argumentKeyBytes: ByteArray = byteArrayOf()
        private val argumentKeySeed = -2126681906

        init {
            resetStringKey()
        }

        private fun resetStringKey() {
            stringKey = -1987467752595177428L
        }

        /**
         * Creates the fragment through the private constructor and attaches two arguments under
         * freshly built, interned keys: the given Int, and a Boolean fixed at false. The keys are
         * rebuilt on every call rather than cached.
         */
        fun newInstance(value: Int): fromV8 {
            val fragment = fromV8()
            val bundle = Bundle()
            val first = arrayOfNulls<Any>(1)
            decodeArgumentKey(
                1928567802 - Color.rgb(0, 0, 0),
                745111664 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                (-115 - TypedValue.complexToFloat(0).compareTo(0.0f)).toByte(),
                ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 87,
                (KeyEvent.getMaxKeyCode() shr 16).toShort(),
                first
            )
            bundle.putInt((first[0] as String).intern(), value)
            val second = arrayOfNulls<Any>(1)
            decodeArgumentKey(
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 1945345018,
                Color.rgb(0, 0, 0) + 761888892,
                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 21).toByte(),
                TextUtils.lastIndexOf("", '0') - 85,
                TextUtils.indexOf("", "", 0).toShort(),
                second
            )
            bundle.putBoolean((second[0] as String).intern(), false)
            // Fragment arguments are saved and restored by the framework when the fragment is
            // recreated, so both values outlive process or configuration changes.
            fragment.arguments = bundle
            return fragment
        }

        /**
         * openPlugin, closeScreenOf, deliverResult, configServiceOf and loggerOf are static
         * bridges. They let code outside the class, such as render, reach the fragment's private
         * members.
         */
        @JvmStatic
        fun openPlugin(
            fragment: fromV8,
            context: Context,
            launcher: addOnContextAvailableListener<Intent, ActivityResult>,
            pluginContext: doCreatePluginContext
        ) {
            fragment.launchPlugin(context, launcher, pluginContext)
        }

        @JvmStatic
        fun closeScreenOf(fragment: fromV8) {
            fragment.closeScreen()
        }

        /**
         * deliverResult returns Unit once handleResult has run, so callers expecting Any always
         * get a value.
         */
        @JvmStatic
        fun deliverResult(fragment: fromV8, result: IpcClientKernelUtils): Any = collectResult(fragment, result)

        @JvmStatic
        fun configServiceOf(fragment: fromV8): getConfigService = fragment.configService

        @JvmStatic
        fun loggerOf(fragment: fromV8): AppLogger = fragment.logger

        private fun collectResult(fragment: fromV8, result: IpcClientKernelUtils): Any {
            fragment.handleResult(result)
            return Unit
        }

        // Decodes the screen name passed to the base fragment
        private fun decodeString(seed: Int, chars: CharArray, out: Array<Any?>) {
            // monitor holds the seed and the cursor write, both shared with the two reflective
            // helpers. values holds one Long per input char until the second pass.
            val monitor = removeMonitor()
            monitor.seed = seed
            val length = chars.size
            val values = LongArray(length)
            monitor.write = 0
            while (monitor.write < chars.size) {
                val index = monitor.write
                val c = chars[monitor.write]
                val value: Long
                try {
                    var method = ReflectionCache.methods.get(-551805195)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            3 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                            (39134 - Color.blue(0)).toChar(),
                            233 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551805195, method)
                    }
                    // The first helper turns the char code into a Long using monitor. The result
                    // is then xored with stringKey xor a fixed constant, so a different stringKey
                    // changes every output char.
                    value = (method as Method).invoke(null, c.code, monitor, monitor) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                values[index] = value xor (stringKey xor 0xf5bf9adbd83219c1uL.toLong())
                // Nothing else in this loop changes monitor.write, so whether the loop ends
                // depends on this helper moving the cursor forward.
                try {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.read(
                            42 - globalActionKeyTimeout.compareTo(0L),
                            (globalActionKeyTimeout1.compareTo(0L) - 1).toChar(),
                            1707 - Color.red(0)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // The second pass keeps only the low 16 bits of each Long. For example, 0x12340041
            // becomes char 0x0041.
            val result = CharArray(length)
            monitor.write = 0
            while (monitor.write < chars.size) {
                result[monitor.write] = values[monitor.write].toInt().toChar()
                // The cursor was reset to 0 above, and the same cached helper steps it through the
                // second pass.
                try {
                    var method = ReflectionCache.methods.get(1149731116)
                    if (method == null) {
                        method = (ReflectionCache.read(
                            TextUtils.indexOf("", '0', 0, 0) + 42,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            1707 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1149731116, method)
                    }
                    (method as Method).invoke(null, monitor, monitor)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Callers pass a one-slot array and read slot 0 for the result.
            out[0] = String(result)
        }

        /**
         * Builds a name byte by byte. size is b * 2 + 1 and the first byte is b1 * 2 + 111. Each
         * later byte subtracts the nameBytes entry at a position that starts at 4 - i * 4 and is
         * read before being incremented. With b 0 the size is 1, so the table is never read.
         */
        private fun decodeMethodName(b: Byte, b1: Byte, i: Int, out: Array<Any?>) {
            val bs = nameBytes
            val size = b * 2 + 1
            var value = b1 * 2 + 111
            var pos = 4 - i * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            if (bs == null) {
                index = 0
                value = -last + pos++
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val next = bs[pos]
                pos++
                value = -next + value
            }
        }

        // Decodes the argument keys stored in the fragment's bundle
        private fun decodeArgumentKey(key: Int, offset: Int, mask: Byte, lengthSeed: Int, delta: Short, out: Array<Any?>) {
            // state carries the table position, the previous char and the count. key, offset,
            // mask, lengthSeed and delta differ per call, which is how newInstance gets two
            // different keys from the same tables.
            val state = CharCipherState()
            val builder = StringBuilder()
            val base = argumentKeyBase
            var length: Int
            try {
                var method = ReflectionCache.methods.get(2054213153)
                if (method == null) {
                    val cls = ReflectionCache.read(
                        41 - ExpandableListView.getPackedPositionType(0L),
                        (KeyEvent.getModifierMetaStateMask().toByte() + 56659).toChar(),
                        TextUtils.indexOf("", '0') + 1372
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeArgumentMethodName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2054213153, method)
                }
                // The helper maps lengthSeed and argumentKeyBase to the string length. A result of
                // -1 selects the table path below; any other value is used directly.
                length = (method as Method).invoke(null, lengthSeed, base) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val fromTable = if (length == -1) 1 else 0
            if (fromTable != 0) {
                // On the table path, each byte of argumentKeyBytes passes through a reflective
                // one-int helper into a new array.
                var bytes: ByteArray? = argumentKeyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val b1 = bytes[index]
                        val value: Byte
                        try {
                            var method = ReflectionCache.methods.get(284324604)
                            if (method == null) {
                                val cls = ReflectionCache.read(
                                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43,
                                    (50484 - View.resolveSize(0, 0)).toChar(),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 321
                                ) as Class<*>
                                // For 131, argumentNameSeed and 0xf is 3, so b2 is 3 and b3 is 0.
                                // decodeArgumentMethodName then builds a name of size 1.
                                val b2 = (argumentNameSeed and 0xf).toByte()
                                val b3 = (b2 - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeArgumentMethodName(b2.toInt(), b3.toShort(), b3, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(284324604, method)
                            }
                            value = (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = value
                        index++
                    }
                    bytes = decoded
                }
                if (bytes == null) {
                    length = ((argumentKeyShorts!![offset + (argumentKeyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()]
                        .toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                            + (argumentKeyBase.toLong() xor 0x73dbdd700d310ca6L).toInt()).toShort().toInt()
                } else {
                    val table = argumentKeyBytes
                    val keyOffset = argumentKeyOffset
                    val tableIndex: Int
                    try {
                        var method = ReflectionCache.methods.get(2054213153)
                        if (method == null) {
                            val cls = ReflectionCache.read(
                                41 - (ViewConfiguration.getScrollBarSize() shr 8),
                                ((ViewConfiguration.getScrollBarSize() shr 8) + 56658).toChar(),
                                Color.blue(0) + 1371
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeArgumentMethodName(0, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(2054213153, method)
                        }
                        // A second call to the length helper computes the byte-table index from
                        // offset and argumentKeyOffset. That byte and argumentKeyBase, each xored
                        // with the 64-bit constant, are added and truncated to a byte to give the
                        // length.
                        tableIndex = (method as Method).invoke(null, offset, keyOffset) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    length = ((table[tableIndex].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                            + (argumentKeyBase.toLong() xor 0x73dbdd700d310ca6L).toInt()).toByte().toInt()
                }
            }
            // When the length is 0 or negative nothing is appended, and out receives the builder's
            // empty content.
            if (length > 0) {
                // Decoding walks the table backwards from start, which depends on offset and
                // length, plus 1 on the table path. position is decremented after each read.
                val start = offset + length - 2 + (argumentKeyOffset.toLong() xor 0x73dbdd700d310ca6L).toInt()
                val extra = if (fromTable != 0) 1 else 0
                state.position = start + extra
                val seedValue = argumentKeySeed
                val appended: Any?
                try {
                    var method = ReflectionCache.methods.get(564501388)
                    if (method == null) {
                        val cls = ReflectionCache.read(
                            70 - View.MeasureSpec.getMode(0),
                            (KeyEvent.getDeadChar(0, 0) + 17357).toChar(),
                            538 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        // For 131, argumentNameSeed and 5 is 1, so b1 is 1 and b2 is 0. The name
                        // size is then 1 and the table position starts at 4.
                        val b1 = (argumentNameSeed and 5).toByte()
                        val b2 = (b1 - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeArgumentMethodName(b1.toInt(), b2.toShort(), b2, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.methods.put(564501388, method)
                    }
                    // The helper gets state, key, argumentKeySeed and builder, and returns
                    // builder. The char then held in state.write is appended and becomes
                    // state.read, the previous char for the loop.
                    appended = (method as Method).invoke(null, state, key, seedValue, builder)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (appended as StringBuilder).append(state.write)
                state.read = state.write
                var bytes: ByteArray? = argumentKeyBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        index++
                    }
                    bytes = decoded
                }
                // hasBytes only records whether the byte table exists. The loop still reads
                // argumentKeyBytes directly and xors each entry itself.
                val hasBytes = bytes != null
                state.count = 1
                // The count starts at 1 because the first char is already appended, so exactly
                // length chars are produced.
                while (state.count < length) {
                    if (hasBytes) {
                        val b1 = (argumentKeyBytes[state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toByte()
                        // Each char is the previous char plus ((entry + delta), truncated to a
                        // byte, xor mask). For example, previous code 100, entry 5, delta 0 and
                        // mask 3 give 5 xor 3 = 6, so the next char has code 106.
                        state.write = (state.read.code + ((b1 + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val s1 = (argumentKeyShorts!![state.position--].toLong() xor 0x73dbdd700d310ca6L).toInt().toShort()
                        state.write = (state.read.code + ((s1 + delta).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.write)
                    state.read = state.write
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds a name byte by byte. size is s * 3 + 1 and the first byte is 100 - i. Each later
         * byte subtracts the argumentNameBytes entry at a position that starts at 4 - b * 2 and is
         * read before being incremented. With s 0 only the first byte is written.
         */
        private fun decodeArgumentMethodName(i: Int, s: Short, b: Byte, out: Array<Any?>) {
            val size = s * 3 + 1
            var pos = 4 - b * 2
            val start = 100 - i
            val bs = argumentNameBytes
            val bytes = ByteArray(size)
            var index: Int
            var value: Int
            if (bs == null) {
                index = 0
                value = -size + pos++
            } else {
                index = 0
                value = start
            }
            while (true) {
                val nextIndex = index + 1
                bytes[index] = value.toByte()
                // The loop stops once nextIndex reaches size, so exactly size bytes are written
                // before the string is built.
                if (nextIndex == size) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val next = bs[pos]
                pos++
                index = nextIndex
                value = -next + value
            }
        }
    }
}
