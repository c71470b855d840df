/*
 * Builds the profile picture screen as composable content. invoke unpacks the composer and the
 * changed-flags int, then calls handleCall. handleCall resolves a ProfilePictureViewModel through
 * Koin, observes five of its flows as state and registers a GetContent launcher. It then emits a
 * full-size box whose sections appear or disappear with that state, and adds a back handler after
 * the box. The companion holds small readers of ObservedState values, plus string builders that
 * find helper methods by reflection and cache them in ReflectionCache.methods. The counters flagA,
 * flagB, decodeIndexA and decodeIndexB are shared by every path, and each start*Group call must be
 * closed in strict reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import org.koin.androidx.viewmodel.resolveViewModel
import androidx.compose.runtime.Composer
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.activity.OnBackPressedDispatcher
import com.ixvoza.mpesa.R
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
/**
 * Content of the profile picture screen, written out as explicit composer group calls.
 */
internal class JsApiBridge(
    private val contextHolder: ScreenContext,
    private val handlerHolder: ProfilePictureActivity,
    private val pendingList: ArrayList<CameraOption>
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Function2 entry point: p1 must be the Composer and p2 a Number carrying the changed bitmask,
     * otherwise the casts throw ClassCastException; the composable result is always reported as
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val parity = flagB + 55
        flagA = parity % 128
        val marker = if (parity % 2 == 0) 39 else 95
        val use = p1 as Composer
        val bridge = (p2 as Number).toInt()
        handleCall(use, bridge)
        if (marker == 39) {
            (null as Array<Any?>?)!!.size
        }
        return Unit
    }

    /**
     * Either emits the whole screen or, when the skip check allows it and the composer is
     * skipping, jumps past the group so the previous output is kept.
     */
    fun handleCall(
        use: Composer,
        bridge: Int
    ) {
        val parity = flagB + 99
        flagA = parity % 128
        // The branch depends on the parity of flagB + 99. In the even branch, the OR with 0x4d
        // always sets bit 0x40, so the result never equals 5 and mustCompose is true. In the odd
        // branch, bridge = 2 gives (2 and 0xb) = 2, then 86, so mustCompose is false; bridge = 3
        // gives 3, then 81, so mustCompose is true.
        val mustCompose = if (parity % 2 == 0) {
            (bridge or 0x4d) != 5
        } else {
            (if ((bridge and 0xb) == 2) 86 else 81) != 86
        }
        if (mustCompose || !use.skipping) {
            // decodeString fills traceName[0], which is interned before being handed to
            // traceEventStart; the matching traceEventEnd runs as the last step of the composed
            // branch, so both must stay inside the same isTraceInProgress guards.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeString(
                    charArrayOf(),
                    charArrayOf(),
                    android.os.Process.myTid() shr 22,
                    charArrayOf(),
                    (57503 - TextUtils.indexOf("", '0')).toChar(),
                    traceName
                )
                traceEventStart(-1862830195, bridge, -1, (traceName[0] as String).intern())
            }
            val ctx = contextHolder
            // Remembers the parameters lambda keyed on contextHolder: a new JsApiBridgeParams is
            // created only when changed(ctx) reports a different context or no value was stored
            // yet (Composer.Empty), so recompositions with the same context reuse the same
            // instance.
            use.startReplaceableGroup(1157296644)
            ViewConfiguration.getScrollDefaultDelay()
            TextUtils.getOffsetAfter("", 0)
            val hasSaveable = use.changed(ctx)
            var saveable: Any? = use.rememberedValue()
            if (hasSaveable || saveable === Composer.Empty) {
                saveable = JsApiBridgeParams(ctx)
                use.updateRememberedValue(saveable)
            }
            use.endReplaceableGroup()
            // The remembered value is cast to Function0 here and later to Koin's
            // ParametersDefinition, so JsApiBridgeParams must satisfy both types or resolution
            // fails with ClassCastException.
            val params = saveable as Function0<*>
            use.startReplaceableGroup(-1072256281)
            KeyEvent.getDeadChar(0, 0)
            View.resolveSize(0, 0)
            // The view model store owner comes from the composition local; when none is provided,
            // composition stops with IllegalStateException carrying the message built by
            // decodeMessage.
            val dispatcher = StoreOwnerLocal.current(use)
            if (dispatcher == null) {
                val message = arrayOfNulls<Any>(1)
                decodeMessage(Drawable.resolveOpacity(0, 0), charArrayOf(), message)
                error((message[0] as String).intern())
            }
            val factoryParity = flagB + 87
            flagA = factoryParity % 128
            // Default creation extras taken from the owner; they are used only when the owner
            // supplies no arguments bundle.
            val factory = ExtrasProvider.defaultExtras(dispatcher, use)
            val toolkit = AppContainerHolder.application
            if (factoryParity % 2 == 0) {
                (null as JsApiBridge?)!!.superHashCode()
            }
            // Koin must already be started, because the root scope of its registry is the scope
            // the view model is resolved from.
            if (toolkit == null) {
                error("KoinApplication has not been started")
            }
            val scopeParity = flagA + 63
            flagB = scopeParity % 128
            val focus = toolkit.registry.rootScope
            // optional arguments bundle of the owner
            val companion = dispatcher as? ArgumentsOwner
            // args is non-null only when the owner implements ArgumentsOwner and its arguments are
            // non-null; BundleArgs then builds extras from that bundle and the owner.
            val args = if (companion != null) {
                val argsParity = flagA + 91
                flagB = argsParity % 128
                companion.arguments?.let {
                    BundleArgs.fromBundle(it, dispatcher)
                }
            } else {
                null
            }
            val contract = ProfilePictureViewModel::class
            val store = dispatcher.viewModelStore
            // Chooses the extras for resolution: the bundle-based args when present, otherwise the
            // owner's default extras.
            val extras = if (args == null) {
                val extrasParity = flagA + 49
                flagB = extrasParity % 128
                if (extrasParity % 2 != 0) {
                    (null as JsApiBridge?)!!.superHashCode()
                }
                factory
            } else {
                args
            }
            // Koin resolves ProfilePictureViewModel in the owner's ViewModelStore with no
            // qualifier and no key, so the same instance comes back for as long as that store
            // lives; params supplies the injection parameters.
            val model =
                resolveViewModel(
                    contract,
                    store,
                    null,
                    extras,
                    null,
                    focus,
                    params as org.koin.core.parameter.ParametersDefinition
                )
            // Closes the group opened before reading the owner, keeping the owner lookup and view
            // model resolution in one replaceable group.
            use.endReplaceableGroup()
            val sandbox = model as ProfilePictureViewModel
            val resolver = AndroidLocals.context()
            ExpandableListView.getPackedPositionForGroup(0)
            // The Android Context read from the composition; it is only handed to the capture
            // callback further down.
            val res: Context = use.consume(resolver)
            // Each of the five flows is observed as state; reading them through the companion
            // helpers later subscribes this scope, so a new value recomposes the screen.
            val data = FlowStates.observe(
                sandbox.imageUri(),
                use
            )
            val disposition = FlowStates.observe(
                sandbox.cameraVisible(),
                use
            )
            val info = FlowStates.observe(
                sandbox.launchRequested(),
                use
            )
            val pm = FlowStates.observe(
                sandbox.cameraMode(),
                use
            )
            val canvas = FlowStates.observe(
                sandbox.pictureOptions(),
                use
            )
            // Registers a GetContent launcher; its result goes to JsApiBridgeFactory together with
            // the activity and the view model, and the launcher object is handed to the launch
            // effect below.
            val owner = androidx.activity.result.contract.ActivityResultContracts.GetContent()
            val pageCache = handlerHolder
            val sessionCache =
                LauncherRegistry.rememberLauncher(
                    owner,
                    JsApiBridgeFactory(pageCache, sandbox),
                    use
                )
            // The current launch-requested flag and a PictureLaunchEffect holding the launcher and
            // the same state are passed to EditTextPreference.write with flags 64.
            EditTextPreference.write(
                readBoolean(
                    info
                ),
                PictureLaunchEffect(
                    sessionCache, info, null
                ),
                use,
                64
            )
            // Root modifier: fill the available size, then draw the screen background color with a
            // rectangle shape.
            val popped =
                SizeModifiers.fill(Modifier).background(
                    ScreenColors.background(),
                    ScreenShapes.rectangle()
                )
            // Navigation bar insets are read inside their own group and trace section, then
            // applied as padding on top of the root modifier.
            use.startReplaceableGroup(1596175702)
            if (isTraceInProgress()) {
                traceEventStart(1596175702, 0, -1, "androidx.compose.foundation.layout.<get-navigationBars> (WindowInsets.android.kt:167)")
            }
            val navInsets =
                InsetModifiers.navigationBars(use)
            if (isTraceInProgress()) traceEventEnd()
            use.endReplaceableGroup()
            val merged =
                InsetModifiers.padding(
                    popped,
                    navInsets as Insets
                )
            val cache = handlerHolder
            val cameraOptions = pendingList
            // Opens the box layout; the measure policy uses the box alignment and false for
            // propagating minimum constraints.
            use.startReplaceableGroup(733328855)
            ViewConfiguration.getMaximumDrawingCacheSize()
            KeyEvent.getMaxKeyCode()
            val measurePolicy =
                MeasurePolicies.box(
                    Alignments.boxAlignment(),
                    false,
                    use,
                    0
                )
            // Opens the layout node group: density, layout direction and view configuration are
            // consumed from composition locals so they can be written onto the node.
            use.startReplaceableGroup(-1323940314)
            TextUtils.indexOf("", "")
            val densityKey = UiLocals.density()
            TextUtils.getTrimmedLength("")
            Color.red(0)
            val density = use.consume(densityKey)
            val directionKey = UiLocals.layoutDirection()
            ExpandableListView.getPackedPositionType(0L)
            SystemClock.elapsedRealtime()
            val layoutDirection = use.consume(directionKey)
            val configurationKey = UiLocals.viewConfiguration()
            Color.red(0)
            TextUtils.getCapsMode("", 0, 0)
            val viewConfiguration = use.consume(configurationKey)
            val nodeFactory = ComposeUiNode.Constructor
            val skippableUpdate = ModifierMaterializer.of(merged)
            // Layout nodes can only be emitted through the UI applier; any other applier aborts
            // composition.
            if (use.applier !is UiApplier) {
                error("Invalid applier")
            }
            use.startReusableNode()
            // On first insertion the node is created from ComposeUiNode.Constructor; on
            // recomposition the existing node is reused.
            if (use.inserting) {
                val nodeParity = flagB + 29
                flagA = nodeParity % 128
                use.createNode(nodeFactory)
            } else {
                use.useNode()
            }
            // Measure policy, density, layout direction and view configuration are written on the
            // node while reusing is disabled, and reusing is enabled again right after.
            use.disableReusing()
            NodeUpdater.set(
                use,
                measurePolicy,
                ComposeUiNode.SetMeasurePolicy
            )
            NodeUpdater.set(
                use,
                density,
                ComposeUiNode.SetDensity
            )
            NodeUpdater.set(
                use,
                layoutDirection,
                ComposeUiNode.SetLayoutDirection
            )
            NodeUpdater.set(
                use,
                viewConfiguration,
                ComposeUiNode.SetViewConfiguration
            )
            use.enableReusing()
            // Applies the materialized modifier chain to the node through a SkippableNodeUpdater,
            // so modifier updates go through the same composer.
            skippableUpdate.invoke(
                SkippableNodeUpdater(use),
                use,
                0
            )
            use.startReplaceableGroup(2058660585)
            android.os.Process.getGidForName("")
            AndroidCharacter.getMirror('0')
            // Children of the box are positioned with the column scope's align; the options panel
            // and both footers each get their own alignment.
            val columnScope: ColumnAlignScope = ColumnScopeImpl
            use.startReplaceableGroup(894634110)
            // The camera view fills the box only while the camera-visible state is true; its state
            // and handler both come from the view model.
            if (isTrue(disposition)) {
                val below = sandbox.captureState()
                ProfilePictureViews.captureView(
                    below,
                    SizeModifiers.fill(Modifier),
                    sandbox.captureHandler(),
                    use,
                    56,
                    0
                )
            }
            use.endReplaceableGroup()
            use.startReplaceableGroup(894634404)
            // The preview is shown only when an image URI is present; resolveUri is called again
            // for the argument, reading the state a second time.
            if (resolveUri(data) != null) {
                val previewParity = flagA + 49
                flagB = previewParity % 128
                ProfilePictureViews.imagePreview(
                    resolveUri(data),
                    null,
                    use,
                    8,
                    2
                )
            }
            use.endReplaceableGroup()
            // A spacer is always emitted between the preview area and the panels.
            ProfilePictureViews.spacer(
                null,
                use,
                0,
                1
            )
            use.startReplaceableGroup(894634556)
            // The options panel is shown only while no launch is requested; it receives the
            // picture options list read from the model.
            if (!readBoolean(info)) {
                val list = resolveList(canvas)
                // The activity's back dispatcher is wrapped in JsApiBridgeWrite, while the back
                // callback JsApiBridgeRead is remembered keyed on the activity, so it is rebuilt
                // only when the activity instance changes.
                val mgr: OnBackPressedDispatcher = cache.onBackPressedDispatcher
                val mgrState = JsApiBridgeWrite(mgr)
                use.startReplaceableGroup(1157296644)
                ViewConfiguration.getFadingEdgeLength()
                ViewConfiguration.getZoomControlsTimeout()
                val backChanged = use.changed(cache)
                var backState: Any? = use.rememberedValue()
                if (backChanged || backState === Composer.Empty) {
                    backState = JsApiBridgeRead(cache)
                    use.updateRememberedValue(backState)
                }
                use.endReplaceableGroup()
                val onBack = backState as Function0<*>
                // The title follows the camera-mode state: true gives the take-photo title, false
                // gives the plain profile picture title; each branch has its own group key so
                // switching modes never mixes their slots.
                val label =
                    if (writeBoolean(pm)) {
                        use.startReplaceableGroup(894634974)
                        val text =
                            StringResources.text(
                                R.string.settings_account_details_profile_picture_take_title,
                                arrayOf<Any>(),
                                use
                            )
                        use.endReplaceableGroup()
                        text
                    } else {
                        use.startReplaceableGroup(894635129)
                        val text =
                            StringResources.text(
                                R.string.settings_account_details_profile_picture,
                                arrayOf<Any>(),
                                use
                            )
                        use.endReplaceableGroup()
                        text
                    }
                ProfilePictureViews.optionsPanel(
                    list,
                    mgrState,
                    onBack,
                    label,
                    columnScope.align(Modifier, Alignments.titleAlignment()),
                    use,
                    8,
                    0
                )
            }
            use.endReplaceableGroup()
            use.startReplaceableGroup(894635397)
            // The camera panel appears with the camera view; its three callbacks are new objects
            // on every composition, and only the capture callback receives the Context.
            if (isTrue(disposition)) {
                val desc =
                    StringResources.text(
                        R.string.settings_account_details_profile_picture_take_description,
                        arrayOf<Any>(),
                        use
                    )
                val onCapture = JsApiBridgeIconCompat(sandbox, res)
                val onRequest = JsApiBridgeRead2(sandbox)
                val onPhotoSelected = JsApiBridgeCompat(sandbox)
                ProfilePictureViews.cameraPanel(
                    desc,
                    cameraOptions,
                    onCapture,
                    onRequest,
                    onPhotoSelected,
                    columnScope.align(Modifier, Alignments.footerAlignment()),
                    use,
                    64,
                    0
                )
            }
            use.endReplaceableGroup()
            use.startReplaceableGroup(528366939)
            // The confirm bar appears whenever an image URI is present.
            if (resolveUri(data) != null) {
                val retakeParity = flagA + 15
                flagB = retakeParity % 128
                if (retakeParity % 2 != 0) {
                    writeBoolean(pm)
                    (null as JsApiBridge?)!!.superHashCode()
                }
                // The retake label follows the camera mode: false gives the choose-again text,
                // true gives the retake text; each branch closes its group with also right after
                // reading the string.
                val labelRetake: String =
                    if (!writeBoolean(pm)) {
                        use.startReplaceableGroup(894636307)
                        StringResources
                            .text(
                                R.string.settings_account_details_profile_picture_choose_redo,
                                arrayOf<Any>(),
                                use
                            )
                            .also { use.endReplaceableGroup() }
                    } else {
                        use.startReplaceableGroup(894636151)
                        StringResources
                            .text(
                                R.string.settings_account_details_profile_picture_take_retake,
                                arrayOf<Any>(),
                                use
                            )
                            .also { use.endReplaceableGroup() }
                    }
                val onClickRetake = JsApiBridgeItem(sandbox)
                val labelUse =
                    StringResources.text(
                        R.string.settings_account_details_profile_picture_take_use,
                        arrayOf<Any>(),
                        use
                    )
                // Using the image needs both the view model and the activity, whereas retake only
                // needs the view model.
                val onUseImage = JsApiBridgeSearch(sandbox, cache)
                ProfilePictureViews.confirmBar(
                    labelRetake,
                    onClickRetake,
                    labelUse,
                    onUseImage,
                    columnScope.align(Modifier, Alignments.footerAlignment()),
                    use,
                    0,
                    0
                )
            }
            // Closes, in reverse order, the confirm-bar group, the box content group, the node,
            // the node group and the layout group; removing or reordering any of these unbalances
            // the composer.
            use.endReplaceableGroup()
            use.endReplaceableGroup()
            use.endNode()
            use.endReplaceableGroup()
            use.endReplaceableGroup()
            // The back handler is registered after the box closes, on the same activity's
            // dispatcher, with a SandboxLauncherFactory built from the activity and view model.
            val ownerSave = handlerHolder.onBackPressedDispatcher
            EditTextPreference.read(
                ownerSave,
                SandboxLauncherFactory(handlerHolder, sandbox),
                use,
                8
            )
            // Ends the trace section started at the top of the composed branch.
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // Skipping keeps the previously emitted content and its remembered values unchanged.
            use.skipToGroupEnd()
        }
    }

    /**
     * Calls the inherited hashCode directly, bypassing any override.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Empty byte source read by buildLookupName; with every shown call passing count 0, no
         * element of it is ever read.
         */
        @JvmField
        val EMPTY_BYTES = byteArrayOf()
        const val DECODE_MASK = 0x39

        // rolling counters stepped along the call paths
        private var decodeIndexA = 0
        private var decodeIndexB = 1
        private var flagB = 0
        private var flagA = 1
        /**
         * The four magic values are only XOR inputs to decodeString and decodeMessage, so changing
         * any of them changes every string those functions produce.
         */
        private var magicInt = -477508964
        private var magicChar: Char = '\uca9c'
        private var magicLongA = 8057568192832147573L
        private var magicLongB = -5946213447844972829L

        /**
         * Public reader of a Boolean state: it returns readBoolean's result and also writes flagA
         * twice, from flagB + 43 and from flagB + 73.
         */
        @JvmStatic
        fun checkFlag(cate: ObservedState<Boolean>): Boolean {
            val before = flagB + 43
            flagA = before % 128
            val value = readBoolean(cate)
            val after = flagB + 73
            flagA = after % 128
            return value
        }

        /**
         * Returns the state's current URI, which may be null; it also writes flagB from flagA + 95
         * modulo 128.
         */
        private fun resolveUri(cate: ObservedState<out Uri?>): Uri? {
            val parity = flagA + 95
            flagB = parity % 128
            val marker = if (parity % 2 != 0) 0 else 1
            val uri = cate.current()
            if (marker != 1) {
                94 / 0
            }
            return uri
        }

        /**
         * Returns the current value; it first writes flagB from flagA + 99, then writes flagA from
         * the new flagB + 99, for example 1 + 99 = 100, then 100 + 99 = 199, and 199 % 128 = 71.
         */
        private fun isTrue(cate: ObservedState<Boolean>): Boolean {
            val before = flagA + 99
            flagB = before % 128
            val value = cate.current()
            val after = flagB + 99
            flagA = after % 128
            return value
        }

        /**
         * Reads the state's current value without changing it, stepping flagA from flagB and then
         * flagB from the new flagA.
         */
        private fun readBoolean(cate: ObservedState<Boolean>): Boolean {
            val before = flagB + 9
            flagA = before % 128
            val marker = if (before % 2 == 0) 0 else 1
            val value = cate.current()
            if (marker == 0) {
                (null as Array<Any?>?)!!.size
            }
            val after = flagA + 73
            flagB = after % 128
            if (after % 2 == 0) {
                return value
            }
            (null as JsApiBridge?)!!.superHashCode()
            return value
        }

        /**
         * Only reads the state's current value; the state itself is never written, only flagB and
         * flagA are stepped.
         */
        private fun writeBoolean(cate: ObservedState<Boolean>): Boolean {
            val before = flagA + 71
            flagB = before % 128
            val value = cate.current()
            val after = flagB + 19
            flagA = after % 128
            if (after % 2 != 0) {
                return value
            }
            47 / 0
            return value
        }

        /**
         * Returns the current options list as held by the state, without copying it.
         */
        private fun resolveList(cate: ObservedState<out ArrayList<PictureOption>>): ArrayList<PictureOption> {
            val before = flagA + 97
            flagB = before % 128
            val list = cate.current()
            val after = flagA + 85
            flagB = after % 128
            return list
        }

        // decodes an obfuscated string through reflectively resolved helper methods
        private fun decodeString(
            table: CharArray,
            message: CharArray,
            shift: Int,
            seedKeys: CharArray,
            salt: Char,
            out: Array<Any?>
        ) {
            // Works on copies of seedKeys and table so the caller's arrays stay untouched; the
            // first key is XORed with salt and slot 2 is shifted by the low 16 bits of shift.
            val state = CipherState()
            val keyCount = seedKeys.size
            val keys = CharArray(keyCount)
            val slotCount = table.size
            val slots = CharArray(slotCount)
            System.arraycopy(seedKeys, 0, keys, 0, keyCount)
            System.arraycopy(table, 0, slots, 0, slotCount)
            keys[0] = (keys[0].code xor salt.code).toChar()
            slots[2] = (slots[2].code + shift.toChar().code).toChar()
            val length = message.size
            val decoded = CharArray(length)
            state.index = 0
            // Each pass produces one output char. Two reflective helpers derive the indices first
            // and second from state, a third updates state from mixA and slotA, and a fourth
            // returns the new slot char. Keys and slots are then rewritten before the output char
            // is formed.
            while (state.index < length) {
                val loopParity = decodeIndexB + 49
                decodeIndexA = loopParity % 128
                val first = try {
                    // Each helper Method is cached under a fixed int key in
                    // ReflectionCache.methods, so loadClass and getMethod run only on the first
                    // miss and later passes reuse the cached Method.
                    var method: Any? = ReflectionCache.methods.get(-1863018288)
                    if (method == null) {
                        val startTime = SystemClock.currentThreadTimeMillis()
                        // The kind argument comes from the sign of the thread CPU time: below -1
                        // gives 1, exactly -1 gives 2, anything else gives 3, so a time of 0 or
                        // more yields 3.
                        val kind = (if (startTime < -1L) -1 else if (startTime == -1L) 0 else 1) + 2
                        val tag = (Gravity.getAbsoluteGravity(0, 0) + 10171).toChar()
                        val checkTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(
                            kind,
                            tag,
                            (if (checkTime < -1L) -1 else if (checkTime == -1L) 0 else 1) + 1271
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0x35.toByte(), (-1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1863018288, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps helper failures in InvocationTargetException; rethrowing
                    // the cause lets the helper's own exception reach the caller.
                    throw e.cause ?: e
                }
                val second = try {
                    var method: Any? = ReflectionCache.methods.get(1841754705)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.keyCodeFromString("") + 87,
                            (6548 - MotionEvent.axisFromString("")).toChar(),
                            452 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0x37.toByte(), (-1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1841754705, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // keys is indexed by index % 4, so for messages longer than one char seedKeys
                // needs at least four entries; table must also cover every index that first and
                // second can take.
                val mixA = keys[state.index % 4].code * 32718
                val slotA = slots[first]
                try {
                    var method: Any? = ReflectionCache.methods.get(1039328721)
                    if (method == null) {
                        val kind = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3
                        val tag = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(
                            kind,
                            tag,
                            1601 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 1.toByte(), (-1).toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1039328721, method)
                    }
                    (method as Method).invoke(null, state, mixA, slotA.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The next slot char is computed from keys[second] and slots[first]; it overwrites
                // slots[second], and keys[second] is then replaced by state.value.
                val mixB = keys[second].code * 32718
                val slotB = slots[first]
                val next = try {
                    var method: Any? = ReflectionCache.methods.get(447078612)
                    if (method == null) {
                        val kind = KeyEvent.getDeadChar(0, 0) + 3
                        val minVolume = AudioTrack.getMinVolume()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = ReflectionCache.loadClass(
                            kind,
                            (40748 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 1564
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0.toByte(), (-1).toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(447078612, method)
                    }
                    (method as Method).invoke(null, mixB, slotB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                slots[second] = next
                keys[second] = state.value
                val position = state.index
                val messageChar = message[state.index]
                // The output char is keys[second] XOR the message char, further XORed with the
                // three magic values, each XORed with the same 64-bit constant; only the low 16
                // bits are kept.
                decoded[position] = ((keys[second].code xor messageChar.code).toLong() xor
                    (magicLongA xor 0xfcd88c9fe389ca9cUL.toLong()) xor
                    (magicInt.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toLong() xor
                    (magicChar.code.toLong() xor 0xfcd88c9fe389ca9cUL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
            }
            // The result is returned through out[0]; callers pass a one-element array and read
            // that slot afterwards.
            val result = String(decoded)
            val endParity = decodeIndexA + 11
            decodeIndexB = endParity % 128
            out[0] = result
        }

        // decodes an obfuscated message; the first four decoded chars are dropped
        private fun decodeMessage(seed: Int, encoded: CharArray, out: Array<Any?>) {
            // decodeChunk expands the encoded chars using magicLongB XORed with a constant and the
            // seed. The first four chars of its result act as a rolling key and are not part of
            // the result.
            val state = MonitorState()
            val chars = MonitorState.decodeChunk(
                magicLongB xor 0xf17ac0b275acd111UL.toLong(),
                encoded,
                seed
            )
            state.index = 4
            val startParity = decodeIndexA + 85
            decodeIndexB = startParity % 128
            // The body never increments state.index itself, so the loop ends only because the
            // second reflective helper, given state twice, advances it.
            while (state.index < chars.size) {
                val loopParity = decodeIndexA + 91
                decodeIndexB = loopParity % 128
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the first four chars chosen by index % 4, then
                // passed with its offset past the key and magicLongB to the helper; the returned
                // char is written back in place.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val mask = magicLongB
                val decoded = try {
                    var method: Any? = ReflectionCache.methods.get(-1162548397)
                    if (method == null) {
                        val kind = TextUtils.lastIndexOf("", '0') + 50
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.loadClass(
                            kind,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            KeyEvent.keyCodeFromString("") + 1510
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0x27.toByte(), (-1).toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1162548397, method)
                    }
                    (method as Method).invoke(null, mixed, offset, mask) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method: Any? = ReflectionCache.methods.get(1319151859)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            Color.blue(0) + 3,
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            1418 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0x23.toByte(), (-1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1319151859, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars, so decodeChunk must return at least four chars; for
            // example, 10 chars give a 6-char string.
            val result = String(chars, 4, chars.size - 4)
            val endParity = decodeIndexA + 77
            decodeIndexB = endParity % 128
            if (endParity % 2 == 0) {
                27 / 0
            }
            out[0] = result
        }

        // builds a reflective method name from EMPTY_BYTES
        private fun buildLookupName(count: Int, base: Byte, start: Short, out: Array<Any?>) {
            // size = 1 - 4 * count, so count 0 gives one byte and any positive count gives a
            // negative size, which throws NegativeArraySizeException; every shown call passes 0.
            val size = 1 - count * 4
            var index = start + 4
            var value = base + 67
            val table = EMPTY_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var i: Int
            if (table == null) {
                value = -value + index
                i = 0
            } else {
                i = 0
            }
            // With size 1, the first pass stores base + 67 as the only byte and returns before
            // table is read; longer outputs would subtract successive table bytes from the running
            // value.
            while (true) {
                index++
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the resulting name has one
                    // char per stored byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                value = -table[index] + value
            }
        }
    }
}
