/*
 * Builds a Compose content block that takes the host's PaddingValues and emits a column holding a
 * server-status row and a box whose children depend on a listener state. invoke forwards to read,
 * which marks whether the padding changed, skips the body when Compose allows it, reads two State
 * objects from first, and registers an effect keyed on five values. It then emits each layout node
 * by hand through the Composer: start group, create or reuse the node, set measure policy,
 * density, layout direction and view configuration, then run the materializer. Every started group
 * and node must be closed in reverse order on each branch. The companion counters branchToken and
 * branchSeed, kept below 128, are shared by every instance and updated on each call. The trace
 * section name comes from decodeString, which finds its helpers by reflection.
 */
package o

import androidx.compose.foundation.layout.PaddingValues

import androidx.compose.runtime.State

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Updater

import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
/**
 * Composable lambda of arity three (padding, composer, changed flags); the constructor values are
 * captured once and read on every recomposition.
 */
internal class MediaItemInvoker internal constructor(
    private val first: matchAppIdRaw,
    private val callback: setEnterSharedElementCallback,
    private val color: Function0<Unit>,
    private val text: Int,
    private val context: Context,
    private val positioning: getChildViewHolder,
    private val scope: CoroutineScope
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * Steps branchToken by 75 into branchSeed to pick a marker, then does all the work in read;
     * for example branchToken 0 gives step 75, which is odd, so marker is 41.
     */
    override fun invoke(consumed: PaddingValues, listener: Composer, flags: Int): Unit {
        val step = branchToken + 75
        branchSeed = step % 128
        val marker = if (step % 2 == 0) 78 else 41
        // Everything the lambda emits happens inside this call.
        read(consumed, listener, flags)
        val result = Unit
        if (marker == 78) {
            (null as MediaItemInvoker?)!!.superHashCode()
        }
        return result
    }

    /**
     * Emits the content tree for one composition pass, following Compose's changed-flag and group
     * conventions.
     */
    private fun read(consumed: PaddingValues, listener: Composer, flags: Int) {
        // Copied into a var so the padding's change bits can be ORed in before the skip test.
        var changedFlags = flags
        val step = branchSeed + 37
        branchToken = step % 128
        val skipCheck: Boolean
        // The step's parity picks which test decides whether the padding's change state is already
        // known; in the even branch, flags 0 give 0 and 0xe equal to 0, so the padding is compared
        // below.
        if (step % 2 != 0) {
            ViewConfiguration.getScrollBarFadeDuration()
            skipCheck = (changedFlags xor 0x14) != 0
        } else {
            ViewConfiguration.getScrollBarFadeDuration()
            skipCheck = (changedFlags and 0xe) != 0
        }
        if (!skipCheck) {
            val bits: Int
            // A changed padding sets 3 or 4 depending on the parity of branchSeed plus 7
            // (branchSeed 2 gives 9, odd, so 24 is chosen and bits is 3); an unchanged one sets 2.
            if (listener.changed(consumed)) {
                val next = branchSeed + 7
                branchToken = next % 128
                bits = if ((if (next % 2 != 0) 24 else 79) != 79) 3 else 4
            } else {
                bits = 2
            }
            changedFlags = bits or changedFlags
        }
        // Masking with 0x5b and comparing to 18 needs the "same" bit 2 and bit 16 set with no
        // other masked bit; for example incoming flags 16 plus bits 2 give 18, so a skipping
        // composer jumps to the group end and nothing below runs.
        if ((changedFlags and 0x5b) == 18 && listener.skipping) {
            listener.skipToGroupEnd()
            return
        }
        // The section name is produced by decodeString into a one-element output array and passed
        // to reset.read; traceEventEnd at the end of read closes it under the same check.
        if (isTraceInProgress()) {
            val keyBytes = byteArrayOf()
            val offset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 127
            val decoded = arrayOfNulls<Any>(1)
            decodeString(null, keyBytes, offset, null, decoded)
            reset.read((decoded[0] as String).intern())
        }
        // Two State holders are derived from first: space feeds the server-status branch and
        // space1 the listener-state branches below.
        val space = getDeeplinkUrl.write(first.read(), listener)
        val space1 = getDeeplinkUrl.write(first.MediaMetadataCompat(), listener)
        // The effect restarts whenever any of these five keys differs from the previous
        // composition, including the current server state read through serverStateOf.
        val effectKeys = arrayOf<Any?>(
            callback, serverStateOf(space),
            first.itemKey(),
            first.receiverKey(),
            first.MediaDescriptionCompat()
        )
        val info = color
        // Remember group: the effect block is rebuilt only when color changed or nothing has been
        // stored yet (rememberedValue is Composer.Empty); otherwise the stored instance is reused,
        // so an unchanged color does not create a new block.
        listener.startReplaceableGroup(1157296644)
        TextUtils.getOffsetBefore("", 0)
        val infoChanged = listener.changed(info)
        var remembered: Any? = listener.rememberedValue()
        val create: Boolean
        if (!infoChanged) {
            val next = branchToken + 25
            branchSeed = next % 128
            create = remembered === Composer.Empty
        } else {
            create = true
        }
        if (create) {
            remembered = MediaItemInvokerEffect(info, null)
            listener.updateRememberedValue(remembered)
            val next = branchToken + 19
            branchSeed = next % 128
        }
        listener.endReplaceableGroup()
        // Hands the keys and the remembered block built from color to EditTextPreference.read.
        EditTextPreference.read(effectKeys, remembered as Function2, listener)
        // The column modifier takes the host's padding so the content stays clear of insets.
        val modifier = isVisible.read(getVisibleInsets.write(Modifier), consumed)
        // Fields are copied into locals before the child lambdas capture them.
        val raw = first
        val hostContext = context
        val holder = positioning
        val coroutineScope = scope
        // Opens the column: its measure policy is built from an arrangement and a start alignment.
        listener.startReplaceableGroup(-483455358)
        TextUtils.getOffsetBefore("", 0)
        val arrangement = performClickableSpanAction.MediaDescriptionCompat()
        val columnPolicy = MenuHostHelperPolicies.IconCompatParcelizer(
            arrangement,
            assertInLayoutOrScroll.read.startAlignment(), listener, 0
        )
        listener.startReplaceableGroup(-1323940314)
        SystemClock.elapsedRealtimeNanos()
        val launch = listener.consume(LocalDensity) as Density
        val parameters = listener.consume(LocalLayoutDirection) as LayoutDirection
        val position = listener.consume(LocalViewConfiguration) as androidx.compose.ui.platform.ViewConfiguration
        val factory = ComposeUiNode.Constructor
        val content = materializerOf(modifier)
        // Node emission needs an Applier on the composer; anything else aborts composition with
        // IllegalStateException.
        if (listener.applier !is Applier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        // On first composition a new node is created from the factory; on recomposition the
        // existing node is reused. Reuse is disabled while the Updater writes the node's
        // properties.
        listener.startReusableNode()
        if (listener.inserting) {
            listener.createNode(factory)
        } else {
            listener.useNode()
        }
        listener.disableReusing()
        Updater<ComposeUiNode>(listener).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(listener).set(launch, ComposeUiNode.SetDensity)
        Updater<ComposeUiNode>(listener).set(parameters, ComposeUiNode.SetLayoutDirection)
        Updater<ComposeUiNode>(listener).set(position, ComposeUiNode.SetViewConfiguration)
        listener.enableReusing()
        // Runs the modifier materializer so the node's modifiers are applied before its children
        // are emitted.
        content.invoke(getChildClosestToStart(listener), listener, 0)
        listener.startReplaceableGroup(2058660585)
        Color.rgb(0, 0, 0)
        // The value returned here is shared by the server row and the content lambda in the box
        // branch.
        val view = onFocusChanged.current(listener)
        val server = serverStateOf(space)
        listener.startReplaceableGroup(-213655324)
        // The server row appears only when the server state is the read subtype and not the
        // CustomActionResultReceiver instance; otherwise an empty group is still started and ended
        // so the slot table keeps the same shape.
        if (server != sendMsgToServer.CustomActionResultReceiver.INSTANCE && server is sendMsgToServer.read) {
            IpcClientKernelUtilsContent.read(
                raw.MediaDescriptionCompat(),
                server.RemoteActionCompatParcelizer(),
                MediaItemInvokerServerAction(raw),
                view,
                getVisibleInsets.RemoteActionCompatParcelizer(Modifier),
                listener, 24640, 0
            )
        }
        listener.endReplaceableGroup()
        // Second child of the column: a box using the default alignment.
        val boxAlignment = assertInLayoutOrScroll.read.defaultAlignment()
        val boxModifier = getVisibleInsets.write(Modifier)
        listener.startReplaceableGroup(733328855)
        KeyEvent.getMaxKeyCode()
        val boxPolicy = getActionList.read(boxAlignment, false, listener, 6)
        listener.startReplaceableGroup(-1323940314)
        android.os.Process.myTid()
        val boxLaunch = listener.consume(LocalDensity) as Density
        val boxParameters = listener.consume(LocalLayoutDirection) as LayoutDirection
        val boxPosition = listener.consume(LocalViewConfiguration) as androidx.compose.ui.platform.ViewConfiguration
        val boxFactory = ComposeUiNode.Constructor
        val boxContent = materializerOf(boxModifier)
        if (listener.applier !is Applier<*>) {
            throw IllegalStateException("Invalid applier")
        }
        listener.startReusableNode()
        if (listener.inserting) {
            listener.createNode(boxFactory)
        } else {
            listener.useNode()
        }
        listener.disableReusing()
        Updater<ComposeUiNode>(listener).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(listener).set(boxLaunch, ComposeUiNode.SetDensity)
        Updater<ComposeUiNode>(listener).set(boxParameters, ComposeUiNode.SetLayoutDirection)
        Updater<ComposeUiNode>(listener).set(boxPosition, ComposeUiNode.SetViewConfiguration)
        listener.enableReusing()
        boxContent.invoke(getChildClosestToStart(listener), listener, 0)
        listener.startReplaceableGroup(2058660585)
        Drawable.resolveOpacity(0, 0)
        // idle is true only when the listener state equals the write instance and is passed as the
        // first argument of setOnHide.render.
        val idle = listenerStateOf(space1) == `IpcChannelManager$ServerReadyListener`.write.INSTANCE
        // Of the four float values only the second is nonzero, at 16dp.
        val paddedModifier = isVisible.RemoteActionCompatParcelizer(
            Modifier,
            0.0f, Dp(16.0f).value, 0.0f, 0.0f, 13
        )
        setOnHide.render(
            idle, paddedModifier, null, null, null, IpcMessage.read(),
            listener, 196656, 28
        )
        // The listener state is read again and sent to one of three branches by its subtype.
        val state = listenerStateOf(space1)
        if (state is `IpcChannelManager$ServerReadyListener`.read) {
            listener.startReplaceableGroup(2096852978)
            // The read subtype renders through ShadowNodePool with the host context, the primary
            // and secondary actions and a provider built from the holder.
            ShadowNodePool.write(
                hostContext, state,
                MediaItemInvokerPrimaryAction(raw),
                MediaItemInvokerSecondaryAction(raw),
                MediaItemInvokerHolderProvider(holder),
                getVisibleInsets.RemoteActionCompatParcelizer(Modifier),
                listener, 196616, 0
            )
            listener.endReplaceableGroup()
        } else if (state is `IpcChannelManager$ServerReadyListener`.IconCompatParcelizer) {
            listener.startReplaceableGroup(2096853630)
            val alignment: assertInLayoutOrScroll
            // The compact-layout flag picks the default alignment when true and the other
            // alignment otherwise.
            if (writeToParcel.read(setOnScrollChangeListener.compactLayout, listener)) {
                alignment = assertInLayoutOrScroll.read.defaultAlignment()
            } else {
                alignment = assertInLayoutOrScroll.read.RemoteActionCompatParcelizer()
            }
            val padding: Float
            // Compact layouts get 2dp or 0dp depending on the parity of branchToken plus 73
            // (branchToken 1 gives 74, even, so 2dp); other layouts get 64dp.
            if (writeToParcel.read(setOnScrollChangeListener.compactLayout, listener)) {
                val next = branchToken + 73
                branchSeed = next % 128
                padding = Dp(if (next % 2 == 0) 2.0f else 0.0f).value
            } else {
                padding = Dp(64.0f).value
            }
            val innerModifier = getVisibleInsets.write(Modifier)
            // Inner box whose node is emitted the same way as the outer nodes, wrapping the
            // content for the IconCompatParcelizer state.
            listener.startReplaceableGroup(733328855)
            View.combineMeasuredStates(0, 0)
            val innerPolicy = getActionList.read(assertInLayoutOrScroll.read.RatingCompat(), false, listener, 0)
            listener.startReplaceableGroup(-1323940314)
            ViewConfiguration.getEdgeSlop()
            val innerLaunch = listener.consume(LocalDensity) as Density
            val innerParameters = listener.consume(LocalLayoutDirection) as LayoutDirection
            val innerPosition = listener.consume(LocalViewConfiguration) as androidx.compose.ui.platform.ViewConfiguration
            val innerFactory = ComposeUiNode.Constructor
            val innerContent = materializerOf(innerModifier)
            if (listener.applier !is Applier<*>) {
                throw IllegalStateException("Invalid applier")
            }
            listener.startReusableNode()
            if (listener.inserting) {
                val next = branchSeed + 95
                branchToken = next % 128
                if (next % 2 != 0) {
                    listener.createNode(innerFactory)
                    90 / 0
                } else {
                    listener.createNode(innerFactory)
                }
            } else {
                listener.useNode()
            }
            listener.disableReusing()
            Updater<ComposeUiNode>(listener).set(innerPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(listener).set(innerLaunch, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(listener).set(innerParameters, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(listener).set(innerPosition, ComposeUiNode.SetViewConfiguration)
            listener.enableReusing()
            innerContent.invoke(getChildClosestToStart(listener), listener, 0)
            listener.startReplaceableGroup(2058660585)
            ViewConfiguration.getMaximumDrawingCacheSize()
            val boxScope = performAccessibilityAction.INSTANCE
            // Renders the state with a content lambda that captures the view, the coroutine scope
            // and raw; the modifier aligns it inside the box and places the chosen padding as the
            // fourth of its four float values.
            IpcMessageConstants.IconCompatParcelizer(
                state,
                MediaItemInvokerContent(view, coroutineScope, raw),
                isVisible.RemoteActionCompatParcelizer(
                    boxScope.align(Modifier, alignment),
                    0.0f, 0.0f, 0.0f, padding, 7
                ), listener, 0, 0
            )
            // Closes the inner box in reverse of its opening: the content group, the node, the
            // -1323940314 group, the 733328855 group and the branch group.
            listener.endReplaceableGroup()
            listener.endNode()
            listener.endReplaceableGroup()
            listener.endReplaceableGroup()
            listener.endReplaceableGroup()
        } else {
            // The fallback branch opens and closes its own group so every branch leaves a balanced
            // group sequence.
            listener.startReplaceableGroup(2096854871)
            listener.endReplaceableGroup()
        }
        // Closes the outer box, then the column, each as content group, node, node group and
        // policy group; a skipped or extra call here would unbalance the composer.
        listener.endReplaceableGroup()
        listener.endNode()
        listener.endReplaceableGroup()
        listener.endReplaceableGroup()
        listener.endReplaceableGroup()
        listener.endNode()
        listener.endReplaceableGroup()
        listener.endReplaceableGroup()
        // Ends the trace section begun at the top of read, only when tracing is active.
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * Calls Any.hashCode of this instance.
     */
    private fun superHashCode(): Int {
        return super.hashCode()
    }

    companion object {
        /**
         * Byte source that decodeName reads to build reflective method names.
         */
        @JvmField
        val nameBytes: ByteArray = byteArrayOf()
        const val nameSeed = 114

        // Counters behind the opaque branch predicates of the string decoder
        private var decodeToken = 0
        private var decodeSeed = 1

        // Counters behind the opaque branch predicates of the content code
        private var branchToken = 0
        private var branchSeed = 1

        /**
         * useByteKeys and useCharKeys pick which key array decodeString reads; decodeKey is the
         * argument of the reflective call that yields the character shift.
         */
        private var useByteKeys = true
        private var decodeKey = 1750093970
        private var useCharKeys = true
        /**
         * Character table that decoded indices are looked up in; decodeString first maps each
         * entry through a reflective call.
         */
        private val alphabet: CharArray? = charArrayOf()

        /**
         * Reads the current value of space and steps the shared counters, so each read also
         * changes later branch choices.
         */
        private fun serverStateOf(space: State<out sendMsgToServer>): sendMsgToServer {
            val step = branchToken + 29
            branchSeed = step % 128
            val server: sendMsgToServer
            if (step % 2 == 0) {
                server = space.value
                (null as Array<Any>?)!!.size
            } else {
                server = space.value
            }
            val next = branchToken + 41
            branchSeed = next % 128
            if (next % 2 != 0) {
                return server
            }
            (null as Array<Any>?)!!.size
            return server
        }

        /**
         * Reads the current value of space and steps branchToken from branchSeed by 79.
         */
        private fun listenerStateOf(
            space: State<out `IpcChannelManager$ServerReadyListener`>
        ): `IpcChannelManager$ServerReadyListener` {
            val step = branchSeed + 79
            branchToken = step % 128
            val state: `IpcChannelManager$ServerReadyListener`
            if (step % 2 != 0) {
                state = space.value
                (null as Array<Any>?)!!.size
            } else {
                state = space.value
            }
            return state
        }

        // Decodes a string by mapping the reversed key indices through the alphabet
        private fun decodeString(
            indices: IntArray?, byteKeys: ByteArray?, offset: Int, charKeys: CharArray?,
            out: Array<Any?>
        ) {
            // Holds the loop length in IconCompatParcelizer and the current index in read; the
            // same cursor is passed to the reflective step call on each iteration.
            val cursor = com_alibaba_ariver_engine_ExtOptCursor()
            var table = alphabet
            // Every alphabet entry is passed through a reflective int-to-char method, found once
            // and cached in methodCache under a fixed key; with an empty alphabet the loop does no
            // work.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (index in 0 until length) {
                    val c = table[index]
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methodCache.get(898008510)
                        if (method == null) {
                            val pointLength = PointF.length(0.0f, 0.0f)
                            method = (ReflectionCache.read(
                                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 20,
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                KeyEvent.keyCodeFromString("") + 1687
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(898008510, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            // The shift subtracted from each looked-up character is computed reflectively from
            // decodeKey; the Method is cached after its name is built by decodeName.
            val key = decodeKey
            val shift: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(-13824172)
                if (method == null) {
                    val type = ReflectionCache.read(
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 3,
                        (View.MeasureSpec.makeMeasureSpec(0, 0) + 53771).toChar(),
                        Color.alpha(0) + 1562
                    ) as Class<*>
                    val high: Byte = 0
                    val low: Byte = high
                    val name = arrayOfNulls<Any>(1)
                    decodeName(high.toShort(), low.toInt(), low.toInt(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-13824172, method)
                }
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Three paths read byteKeys, charKeys or indices in turn; each fills position i from
            // the key at length minus 1 minus i, so a three-key array writes its last key first.
            if (useByteKeys) {
                val step = decodeSeed + 9
                decodeToken = step % 128
                // The output length equals the key array's length; a null byteKeys throws here
                // through the non-null assertion.
                cursor.IconCompatParcelizer = byteKeys!!.size
                val decoded = CharArray(cursor.IconCompatParcelizer)
                cursor.read = 0
                // The loop body never changes cursor.read itself, so it relies on the reflective
                // call receiving the cursor to advance it.
                while (cursor.read < cursor.IconCompatParcelizer) {
                    // A byte key plus offset selects the alphabet entry, and the shift is
                    // subtracted from its code.
                    decoded[cursor.read] =
                        (table!![byteKeys[cursor.IconCompatParcelizer - 1 - cursor.read] + offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                TextUtils.indexOf("", '0', 0, 0) + 4,
                                ((ViewConfiguration.getTapTimeout() shr 16) + 44459).toChar(),
                                AndroidCharacter.getMirror('0').code + 1221
                            ) as Class<*>
                            val high: Byte = 1
                            val low = (high - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(high.toShort(), low.toInt(), low.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val next = decodeSeed + 87
                    decodeToken = next % 128
                }
                val result = String(decoded)
                val next = decodeSeed + 49
                decodeToken = next % 128
                if (next % 2 != 0) {
                    (null as MediaItemInvoker?)!!.superHashCode()
                    out[0] = result
                    return
                }
                out[0] = result
                return
            }
            // Same as the byte path, except the offset is subtracted from each char key's code.
            if (useCharKeys) {
                val length = charKeys!!.size
                cursor.IconCompatParcelizer = length
                val decoded = CharArray(cursor.IconCompatParcelizer)
                cursor.read = 0
                while (cursor.read < cursor.IconCompatParcelizer) {
                    decoded[cursor.read] =
                        (table!![charKeys[cursor.IconCompatParcelizer - 1 - cursor.read].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methodCache.get(15937872)
                        if (method == null) {
                            val type = ReflectionCache.read(
                                3 - Color.green(0),
                                (44459 - Color.argb(0, 0, 0, 0)).toChar(),
                                View.combineMeasuredStates(0, 0) + 1269
                            ) as Class<*>
                            val high: Byte = 1
                            val low = (high - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(high.toShort(), low.toInt(), low.toInt(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(15937872, method)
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
                out[0] = String(decoded)
                return
            }
            // Neither flag set: indices are read directly and the index is advanced here rather
            // than reflectively.
            cursor.IconCompatParcelizer = indices!!.size
            val decoded = CharArray(cursor.IconCompatParcelizer)
            cursor.read = 0
            while (cursor.read < cursor.IconCompatParcelizer) {
                decoded[cursor.read] =
                    (table!![indices[cursor.IconCompatParcelizer - 1 - cursor.read] - offset].code - shift).toChar()
                cursor.read++
            }
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the name bytes
        private fun decodeName(high: Short, count: Int, shift: Int, out: Array<Any?>) {
            // The output holds count times 3 plus 1 bytes: the first is high times 8 plus 65 (73
            // for high 1), and each later byte subtracts the next source byte from the running
            // value.
            var index = 4 - shift * 4
            var value = high * 8 + 65
            val source = nameBytes
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                value = index + -size
                position = 0
                index++
            } else {
                position = 0
            }
            while (true) {
                val nextPosition = position + 1
                bytes[position] = value.toByte()
                // The loop returns right after writing the last slot, so count 0 yields one byte
                // and reads no source byte.
                if (nextPosition == size) {
                    // This String constructor takes a high byte of 0, so each byte becomes the
                    // char with its unsigned value.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // Each further byte comes from subtracting the next nameBytes entry, starting at
                // index 4 minus shift times 4.
                value += -source[index]
                position = nextPosition
                index++
            }
        }
    }
}
