/*
 * Renders one entry of a list as a Compose UI subtree, called once per index with a host, the
 * index, the Composer and change flags. The Function4 entry unboxes its arguments and hands them
 * to the typed overload. That overload builds an outer layout node and picks one of three bodies
 * for the entry: a row with a leading icon, a title, optional detail text and an optional trailing
 * element; a single call with the entry's text; or a fallback call. After the body it may emit an
 * extra element between neighbouring entries, then closes every group it opened. Strings passed to
 * a few calls are built at run time by companion decoders, which look up helper methods by
 * reflection and cache them by integer key.
 */
package o

import androidx.compose.runtime.State

import androidx.compose.foundation.layout.RowScope

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Updater

import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
/**
 * Holds the inputs shared by every item. hostState supplies the entry at each index, and
 * containsAnyListItems is read through copyArrayBuffer.write to get the list size and neighbouring
 * entries. call and closeFileDescriptor are only forwarded into the row's modifier, and
 * datastoreController, when non-null, becomes the trailing element. The neighbour check reads
 * entries from the State list, while the entry itself comes from hostState.
 */
class MediaSearchReader(
    private val hostState: List<*>,
    private val call: getConfigService,
    private val closeFileDescriptor: DefaultEventTracker,
    private val datastoreController: setChildDrawingOrderCallback?,
    private val containsAnyListItems: State<*>
) : Lambda(4), Function4 {
    /**
     * Generic entry point for the four-argument lambda. host, index, composer and flags arrive as
     * Any? and are cast to createNodeForHost, Number (narrowed to Int), Composer and Number. A
     * caller passing other types gets a ClassCastException before anything is composed. Returns
     * Unit once the typed overload finishes.
     */
    override fun RemoteActionCompatParcelizer(host: Any?, index: Any?, listener: Any?, flags: Any?): Any {
        val tick = invokeCounter + 83
        invokeParity = tick % 128
        val marker = if (tick % 2 == 0) 2 else 34
        RemoteActionCompatParcelizer(host as createNodeForHost, (index as Number).toInt(), listener as Composer, (flags as Number).toInt())
        val result = Unit
        if (marker != 34) {
            (null as Array<Any?>?)!!.size
        }
        val tock = invokeCounter + 81
        invokeParity = tock % 128
        return result
    }

    /**
     * Typed body: it first folds in change bits for the two slotted parameters so it can skip
     * recomposition, then emits the node tree. The composer groups opened here are strictly
     * nested, and each has a matching end further down. Returning early after the first
     * startReplaceableGroup would leave the composer unbalanced.
     */
    fun RemoteActionCompatParcelizer(host: createNodeForHost, index: Int, listener: Composer, changedFlags: Int) {
        val start = invokeCounter + 15
        invokeParity = start % 128
        ExpandableListView.getPackedPositionType(0L)
        Color.blue(0)
        TextUtils.indexOf("", "")
        android.os.Process.getGidForName("")
        ViewConfiguration.getMaximumDrawingCacheSize()
        // Bits 0x0e describe host. When the caller left them at 0, the composer is asked whether
        // host changed, and 4 (changed) or 2 (same) is or-ed in. Non-zero caller bits are kept as
        // they are.
        val flags = if ((changedFlags and 0xe) == 0) {
            changedFlags or (if (listener.changed(host)) 4 else 2)
        } else {
            changedFlags
        }
        // Does the same for index in bits 0x70, using 32 for changed and 16 for same. Example:
        // changedFlags 0 with both arguments unchanged gives 0 or 2 or 16 = 18.
        val combined = if ((changedFlags and 0x70) == 0) {
            flags or (if (listener.changed(index)) 32 else 16)
        } else {
            flags
        }
        // Mask 0x2db checks that bit 0 is clear, host bits equal 2, index bits equal 16, bit 0x80
        // is set and bit 0x200 is clear; together these equal 146. With changedFlags 0 and nothing
        // changed the value is 18, so the body runs. With changedFlags 128 it becomes 146, and if
        // the composer is skipping, the previous output is kept. The return happens before any
        // group is started, so nothing needs closing.
        if ((combined and 0x2db) == 146 && listener.skipping) {
            listener.skipToGroupEnd()
            return
        }
        // Only while tracing is active, a name is produced by decodeWithTable and passed to
        // reset.read. The traceEventEnd at the end of the method is guarded by the same check.
        if (isTraceInProgress()) {
            val shift = (View.combineMeasuredStates(0, 0) + 107).toByte()
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val length = packedPosition.compareTo(0L) + 74
            val encoded = charArrayOf()
            val nameOut = arrayOfNulls<Any>(1)
            decodeWithTable(shift, length, encoded, nameOut)
            reset.read((nameOut[0] as String).intern())
        }
        // The entry comes from hostState at index. An index outside the list throws
        // IndexOutOfBoundsException, and an element of another type fails the cast to makeLogMsg.
        val msg = hostState[index] as makeLogMsg
        // Opens the outer group. It is closed by the last endReplaceableGroup before the final
        // trace check, after the node and its inner groups are closed.
        listener.startReplaceableGroup(-483455358)
        TextUtils.indexOf("", '0', 0, 0)
        Gravity.getAbsoluteGravity(0, 0)
        KeyEvent.getDeadChar(0, 0)
        // The outer node's modifier is the bare Modifier companion, which materializerOf turns
        // into the node's content further down.
        val scroll: Modifier = Modifier
        val wrapper: performClickableSpanAction.ResultReceiverWrapper = performClickableSpanAction.MediaDescriptionCompat()
        // Measure policy for the outer node, built from the wrapper and the composer;
        // SetMeasurePolicy stores it below.
        val bound: isBound = `MenuHostHelper$$ExternalSyntheticLambda1`.IconCompatParcelizer(wrapper,
            assertInLayoutOrScroll.read.`MediaBrowserCompat$ItemReceiver`(), listener, 0)
        listener.startReplaceableGroup(-1323940314)
        ViewConfiguration.getPressedStateDuration()
        ViewConfiguration.getMaximumFlingVelocity()
        ViewConfiguration.getScrollDefaultDelay()
        // Density, layout direction and view configuration are read from composition locals here,
        // so the node gets the values in scope for this item. They are written into the node a few
        // lines down.
        val launch = listener.consume(LocalDensity) as Density
        val parameters = listener.consume(LocalLayoutDirection) as LayoutDirection
        val position = listener.consume(LocalViewConfiguration) as androidx.compose.ui.platform.ViewConfiguration
        val info: Function0<ComposeUiNode> = ComposeUiNode.Constructor
        val content: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
            materializerOf(scroll)
        // Node emission needs an Applier on the composer; otherwise check throws
        // IllegalStateException with "Invalid applier".
        check(listener.applier is Applier<*>) { "Invalid applier" }
        listener.startReusableNode()
        // On first composition the composer is inserting, and ComposeUiNode.Constructor creates a
        // new node. On recomposition the existing node is used again, and the Updater writes below
        // apply to it.
        if (listener.inserting) {
            listener.createNode(info)
        } else {
            listener.useNode()
        }
        // The four property writes sit between disableReusing and enableReusing. They must come
        // after the node exists and before its content is composed.
        listener.disableReusing()
        Updater<ComposeUiNode>(listener).set(bound, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(listener).set(launch, ComposeUiNode.SetDensity)
        Updater<ComposeUiNode>(listener).set(parameters, ComposeUiNode.SetLayoutDirection)
        Updater<ComposeUiNode>(listener).set(position, ComposeUiNode.SetViewConfiguration)
        listener.enableReusing()
        // Composes the materialized modifier into the node through SkippableUpdater. This has to
        // follow the node creation and property writes above.
        content.invoke(SkippableUpdater<ComposeUiNode>(listener), listener, 0)
        // Group holding the node's children; it is closed right after the separator group.
        listener.startReplaceableGroup(2058660585)
        TextUtils.lastIndexOf("", '0', 0)
        AudioTrack.getMinVolume()
        android.os.Process.getThreadPriority(0)
        // Chooses among three cases. A non-null read() gives the full row. Otherwise, text from
        // `MediaBrowserCompat$SearchResultReceiver`() that is not blank goes to enqueueBuffer;
        // isBlank counts whitespace-only text as blank. Otherwise the fallback from
        // copyArrayBuffer is composed. Each case has its own replaceable group with a distinct
        // key, so switching cases between recompositions replaces the content rather than mixing
        // it.
        if (msg.read() != null) {
            listener.startReplaceableGroup(1308028455)
            // Vertical alignment for the inner row's children, combined with Arrangement.Start to
            // build rowBound.
            val parcelizer = androidx.compose.ui.Alignment.CenterVertically
            // Row modifier. The handler built from msg, call and closeFileDescriptor is the only
            // place those constructor values are used, and materializerOf applies this modifier to
            // the inner node.
            val rowScroll: Modifier = onMeasureChild.RemoteActionCompatParcelizer(
                getVisibleInsets.read(Modifier, parseDynamicPlugin.read().`MediaBrowserCompat$MediaItem`()),
                `ByteArrayParcelable$1`.IconCompatParcelizer(listener),
                findFragmentByTag.IconCompatParcelizer(false, 0.0f, 0L, listener, 0, 7), false, null, null,
                `copyArrayBuffer$MediaBrowserCompat$SearchResultReceiver$read$RemoteActionCompatParcelizer`(msg, call, closeFileDescriptor), 28)
            // The inner row repeats the outer node's sequence: groups, composition locals, node
            // creation or reuse, four Updater writes, then the materialized modifier. Its groups
            // and endNode are closed in reverse order after the trailing element.
            listener.startReplaceableGroup(693286680)
            View.resolveSize(0, 0)
            TextUtils.lastIndexOf("", '0', 0, 0)
            TextUtils.indexOf("", '0', 0, 0)
            val rowBound: isBound = getInsetsForType.`MediaBrowserCompat$CustomActionResultReceiver`(
                androidx.compose.foundation.layout.Arrangement.Start, parcelizer, listener, 48)
            listener.startReplaceableGroup(-1323940314)
            ViewConfiguration.getMaximumFlingVelocity()
            Color.argb(0, 0, 0, 0)
            android.os.Process.myTid()
            val rowLaunch = listener.consume(LocalDensity) as Density
            val rowParameters = listener.consume(LocalLayoutDirection) as LayoutDirection
            val rowPosition = listener.consume(LocalViewConfiguration) as androidx.compose.ui.platform.ViewConfiguration
            val rowInfo: Function0<ComposeUiNode> = ComposeUiNode.Constructor
            val rowContent: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                materializerOf(rowScroll)
            check(listener.applier is Applier<*>) { "Invalid applier" }
            listener.startReusableNode()
            if (listener.inserting) {
                listener.createNode(rowInfo)
            } else {
                listener.useNode()
            }
            listener.disableReusing()
            Updater<ComposeUiNode>(listener).set(rowBound, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(listener).set(rowLaunch, ComposeUiNode.SetDensity)
            Updater<ComposeUiNode>(listener).set(rowParameters, ComposeUiNode.SetLayoutDirection)
            Updater<ComposeUiNode>(listener).set(rowPosition, ComposeUiNode.SetViewConfiguration)
            listener.enableReusing()
            rowContent.invoke(SkippableUpdater<ComposeUiNode>(listener), listener, 0)
            listener.startReplaceableGroup(2058660585)
            AudioTrack.getMinVolume()
            AudioTrack.getMaxVolume()
            // isTypeVisible serves as the RowScope that the title's modifier call needs.
            val scope: RowScope = isTypeVisible
            // Leading icon: the value of read(), already tested as non-null, is passed to
            // removePreDrawListener.read. The other arguments are a decoded string, a modifier
            // built from Dp 48 and 32 values and a parseDynamicPlugin value, and iconShape.
            val callback = msg.read()
            val iconShape: startSmoothScroll = startSmoothScroll.write.`MediaBrowserCompat$CustomActionResultReceiver`()
            val iconScroll: Modifier = isVisible.RemoteActionCompatParcelizer(
                getVisibleInsets.read(
                    getVisibleInsets.RemoteActionCompatParcelizer(Modifier, Dp(48.0f).value),
                    Dp(32.0f).value),
                parseDynamicPlugin.read().MediaMetadataCompat(), 0.0f, 0.0f, 0.0f, 14)
            // shift and length come from platform calls plus fixed offsets. decodeWithTable writes
            // its result into nameOut[0], which is cast to String and interned.
            val shift = (55 - TextUtils.indexOf("", '0', 0)).toByte()
            val length = (ViewConfiguration.getScrollBarSize() shr 8) + 27
            val encoded = charArrayOf()
            val nameOut = arrayOfNulls<Any>(1)
            decodeWithTable(shift, length, encoded, nameOut)
            removePreDrawListener.read(callback, (nameOut[0] as String).intern(), iconScroll, null, iconShape, 0.0f, null, 0,
                listener, 25016, 232)
            // Title text, styled with one typography entry and coloured from
            // msg.MediaDescriptionCompat() through the composer. Its modifier passes through the
            // RowScope member with 1.0f and true.
            val text = msg.`MediaBrowserCompat$SearchResultReceiver`()
            val textStyle: `access$3300` = ResourceContext.getTypography().`MediaSessionCompat$ResultReceiverWrapper`
            val textColor = `FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3`.write(msg.MediaDescriptionCompat(), listener)
            val textMode = `ActivityHandler$InternalState`.CustomActionResultReceiver.write()
            TextElement.render(text,
                scope.`MediaBrowserCompat$CustomActionResultReceiver`(isVisible.RemoteActionCompatParcelizer(Modifier,
                    parseDynamicPlugin.read().MediaMetadataCompat(), 0.0f, 0.0f, 0.0f, 14), 1.0f, true), textColor, 0L,
                null, null, null, 0L, null, null, 0L, textMode, false, 1, null, textStyle, listener, 0, 3120, 22520)
            // Detail group: a second text is emitted only when msg.IconCompatParcelizer() is
            // non-null. It uses another typography entry, a colour from getPkgSize and a modifier
            // that passes a 14 dp value. The group is opened and closed whether or not the text
            // appears, so the slot structure stays the same.
            listener.startReplaceableGroup(-1799373562)
            if (msg.IconCompatParcelizer() != null) {
                val detail = msg.IconCompatParcelizer()
                val detailStyle: `access$3300` = ResourceContext.getTypography().write
                val detailMode = `ActivityHandler$InternalState`.CustomActionResultReceiver.write()
                val detailColor = getPkgSize.MediaDescriptionCompat()
                TextElement.render(detail,
                    isVisible.RemoteActionCompatParcelizer(Modifier,
                        parseDynamicPlugin.read().MediaMetadataCompat(), 0.0f,
                        Dp(14.0f).value, 0.0f, 10), detailColor, 0L, null, null, null, 0L, null,
                    null, 0L, detailMode, false, 1, null, detailStyle, listener, 432, 3120, 22520)
            }
            listener.endReplaceableGroup()
            // Trailing group: it has content only when
            // msg.`MediaBrowserCompat$CustomActionResultReceiver`() is true and
            // datastoreController is non-null. Either a false flag or a null controller leaves the
            // group empty but still balanced.
            listener.startReplaceableGroup(1308031472)
            if (msg.`MediaBrowserCompat$CustomActionResultReceiver`()) {
                val trailing = datastoreController
                if (trailing != null) {
                    val tick = invokeCounter + 5
                    invokeParity = tick % 128
                    // Modifier built from a 40 dp value and two parseDynamicPlugin values. The
                    // trailing element also receives a string from decodeWithKey, whose length,
                    // offset and key come from platform calls plus fixed constants.
                    val trailingScroll: Modifier = isVisible.RemoteActionCompatParcelizer(
                        getVisibleInsets.read(
                            getVisibleInsets.RemoteActionCompatParcelizer(Modifier, Dp(40.0f).value),
                            parseDynamicPlugin.read().MediaDescriptionCompat()), 0.0f, 0.0f,
                        parseDynamicPlugin.read().MediaMetadataCompat(), 0.0f, 11)
                    val maxVolume = AudioTrack.getMaxVolume()
                    val descLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 19
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val descOffset = elapsed.compareTo(0L) + 238
                    val descKey = ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 34175).toChar()
                    val descOut = arrayOfNulls<Any>(1)
                    decodeWithKey(descLength, descOffset, descKey, descOut)
                    removePreDrawListener.read(trailing, (descOut[0] as String).intern(), trailingScroll, null, null, 0.0f, null,
                        0, listener, 440, 248)
                }
            }
            listener.endReplaceableGroup()
            // Closes, in order, the children group, the inner node, and this branch's -1323940314,
            // 693286680 and 1308028455 groups.
            listener.endReplaceableGroup()
            listener.endNode()
            listener.endReplaceableGroup()
            listener.endReplaceableGroup()
            listener.endReplaceableGroup()
        } else if (!msg.`MediaBrowserCompat$SearchResultReceiver`().isBlank()) {
            val tick = invokeCounter + 101
            invokeParity = tick % 128
            // Text-only branch: the entry's text goes to enqueueBuffer.IconCompatParcelizer with
            // flags 0.
            listener.startReplaceableGroup(1308032209)
            enqueueBuffer.IconCompatParcelizer(msg.`MediaBrowserCompat$SearchResultReceiver`(), listener, 0)
            listener.endReplaceableGroup()
        } else {
            // Fallback when read() is null and the text is blank or empty.
            listener.startReplaceableGroup(1308032281)
            copyArrayBuffer.RemoteActionCompatParcelizer(listener, 0)
            listener.endReplaceableGroup()
        }
        // Separator group: for every index except the last in the State list, releaseAllChannel
        // emits an extra element when both this entry and the next have a non-null read().
        // Example: with 3 items, index 1 checks items 1 and 2, while index 2 equals size - 1 and
        // is skipped. For an empty list, size - 1 is -1, so getOrNull returns null and nothing is
        // emitted.
        listener.startReplaceableGroup(1304874422)
        val list = copyArrayBuffer.write(containsAnyListItems)
        if (index != list.size - 1) {
            val tick = invokeCounter + 41
            invokeParity = tick % 128
            // getOrNull returns null instead of throwing when the State list is shorter than
            // hostState.
            val current = copyArrayBuffer.write(containsAnyListItems).getOrNull(index) as makeLogMsg?
            if (current?.read() != null) {
                val next = copyArrayBuffer.write(containsAnyListItems).getOrNull(index + 1) as makeLogMsg?
                if (next?.read() != null) {
                    releaseAllChannel.`MediaBrowserCompat$CustomActionResultReceiver`(0.0f, listener, 0, 1)
                }
            }
        }
        // Closes the separator group, the children group, the outer node, then the -1323940314 and
        // -483455358 groups, mirroring the order they were opened.
        listener.endReplaceableGroup()
        listener.endReplaceableGroup()
        listener.endNode()
        listener.endReplaceableGroup()
        listener.endReplaceableGroup()
        if (isTraceInProgress()) traceEventEnd()
    }

    /**
     * The decoders' counters and tables live here as static fields, so every instance and every
     * caller reads and writes the same values.
     */
    companion object {
        @JvmField
        val EMPTY_BYTES: ByteArray = byteArrayOf()
        const val CHUNK_SIZE: Int = 67
        private var decoderCounter = 0
        private var decoderParity = 1
        private var invokeCounter = 0
        private var invokeParity = 1
        /**
         * Fixed 64-bit value passed, together with each transformed char, its position and the
         * caller's key, to the mixing helper in decodeWithKey.
         */
        private val charKey = -5267794922604646804L
        private val encodedChars = CharArray(0)
        /**
         * Passed through the same helper that maps substitutionTable entries; the char code of the
         * result becomes the table width used for row and column arithmetic.
         */
        private val tableWidthSeed = '\ub73b'
        /**
         * Read by decodeWithTable. When it is null the mapping pass is skipped, and table!! throws
         * later if a pair needs a table lookup.
         */
        private val substitutionTable: CharArray? = CharArray(0)

        // Decodes a string from encodedChars, transforming each char through reflectively resolved helpers.
        private fun decodeWithKey(length: Int, offset: Int, key: Char, out: Array<Any?>) {
            // state.read is the loop index in both passes and is also handed to the advancing
            // helper; decoded holds one Long per output char.
            val state = `com_alibaba_ariver_engine_api_ExtOpt$12`()
            val decoded = LongArray(length)
            state.read = 0
            // The loop body never increments state.read itself. It ends only because the helper
            // cached under -214946341, called with state twice, moves state.read forward.
            while (state.read < length) {
                val target = state.read
                // Reads encodedChars starting at offset; offset plus length must stay within
                // encodedChars, or ArrayIndexOutOfBoundsException is thrown.
                val encoded = encodedChars[offset + state.read]
                val transformed: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each helper is looked up in
                    // ReflectionCache.`PlaybackStateCompat$CustomAction` by an integer key. On a
                    // miss, ReflectionCache.read gives the class and decodeName gives the method
                    // name, and the Method is stored under the same key so later calls skip the
                    // lookup. Helpers are invoked as static methods with a null receiver.
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(45042844)
                    if (method == null) {
                        val helper = ReflectionCache.read(3
                                - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            1571 - (ViewConfiguration.getWindowTouchSlop() shr 8)) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toInt(), (seed + 2).toByte().toInt(), nameOut)
                        method = helper.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(45042844, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions in InvocationTargetException. Rethrowing the
                    // cause surfaces the helper's own exception, and an exception without a cause
                    // is rethrown unchanged.
                    throw e.cause ?: e
                }
                val mixed: Long = try {
                    // Second step mixes the transformed value with the position as a Long, charKey
                    // and the key's char code. The getMethod parameter types must match a long,
                    // long, long, int signature, or NoSuchMethodException is thrown.
                    val args = arrayOf<Any?>(transformed, state.read.toLong(), charKey, key.code)
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(1271561666)
                    if (method == null) {
                        val helper = ReflectionCache.read(3 - TextUtils.indexOf("", ""),
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 10171).toChar(),
                            1272 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed, seed.toInt(), seed.toInt(), nameOut)
                        method = helper.getMethod(nameOut[0] as String, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(1271561666, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // target was captured before the advancing call, so the result lands at the
                // position that was read.
                decoded[target] = mixed
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-214946341)
                    if (method == null) {
                        method = (ReflectionCache.read(26
                                - ExpandableListView.getPackedPositionGroup(0L),
                            (26878 - View.getDefaultSize(0, 0)).toChar(), TextUtils.getOffsetBefore("", 0) + 1812) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass narrows each Long to Int and then Char, keeping only the low 16 bits.
            // state.read is reset to 0 and again moved forward by the same helper.
            val chars = CharArray(length)
            state.read = 0
            while (state.read < length) {
                val tick = decoderCounter + 41
                decoderParity = tick % 128
                chars[state.read] = decoded[state.read].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache key as the first pass, so the Method resolved there is
                    // reused.
                    var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-214946341)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val first = 26 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val second = (TextUtils.indexOf("", "") + 26878).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (ReflectionCache.read(first, second,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1812) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-214946341, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val tock = decoderParity + 9
                decoderCounter = tock % 128
            }
            // The decoded chars become a new String in out[0]; callers cast it and intern it.
            out[0] = String(chars)
        }

        // Decodes a string from pairs of encoded chars using the substitution table.
        private fun decodeWithTable(shift: Byte, length: Int, encoded: CharArray, out: Array<Any?>) {
            // opt carries the pair state. write is the index of the pair's first char,
            // RemoteActionCompatParcelizer and read hold the two encoded chars, and its other
            // fields are read as row and column values below.
            val opt = com_alibaba_ariver_engine_api_ExtOpt()
            var table = substitutionTable
            // When substitutionTable is present, entries are mapped through the helper cached
            // under -270175727 into a fresh array. table then points at that copy, leaving
            // substitutionTable itself unchanged.
            if (table != null) {
                val tick = decoderCounter + 87
                decoderParity = tick % 128
                val size = table.size
                val copy = CharArray(size)
                var position = if (tick % 2 == 0) 1 else 0
                while (position < size) {
                    val tock = decoderParity + 73
                    decoderCounter = tock % 128
                    val entry = table[position]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(entry.code)
                        var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-270175727)
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val helper = ReflectionCache.read(4 - zoomTimeout.compareTo(0L),
                                (44459 - packedPosition.compareTo(0L)).toChar(),
                                1269 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed, seed.toInt(), (seed.toInt() or 0xc).toByte().toInt(), nameOut)
                            method = helper.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-270175727, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[position] = mapped
                    position++
                }
                table = copy
            }
            // tableWidth uses the same helper and cache key as the mapping above.
            val tableWidth: Int = try {
                val args = arrayOf<Any?>(tableWidthSeed.code)
                var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-270175727)
                if (method == null) {
                    val helper = ReflectionCache.read(TextUtils.indexOf("", '0', 0) + 4,
                        ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44459).toChar(),
                        View.MeasureSpec.getSize(0) + 1269) as Class<*>
                    val seed: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(seed, seed.toInt(), (seed.toInt() or 0xc).toByte().toInt(), nameOut)
                    method = helper.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-270175727, method)
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length leaves one final char without a partner. It is decoded alone by
            // subtracting shift, and pairedLength drops to the even count handled in pairs.
            // Example: length 5 gives pairedLength 4, and index 4 is decoded alone. The
            // subtraction works on the char code and wraps within 16 bits when converted back to
            // Char.
            val chars = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                chars[pairedLength] = (encoded[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            // Pairs are consumed two at a time from index 0; a pairedLength of 0 skips the loop.
            if (pairedLength > 1) {
                opt.write = 0
                while (opt.write < pairedLength) {
                    opt.RemoteActionCompatParcelizer = encoded[opt.write]
                    opt.read = encoded[opt.write + 1]
                    // When both chars of a pair are equal, each is shifted back by shift without
                    // using the table.
                    if (opt.RemoteActionCompatParcelizer == opt.read) {
                        chars[opt.write] = (opt.RemoteActionCompatParcelizer.code - shift).toChar()
                        chars[opt.write + 1] = (opt.read.code - shift).toChar()
                    } else {
                        // Otherwise a helper computes a position from opt and tableWidth, and
                        // comparing it with opt.`MediaBrowserCompat$SearchResultReceiver` picks
                        // one of three lookups.
                        val located: Int = try {
                            val args = arrayOf<Any?>(opt, opt, tableWidth, opt, opt, tableWidth, opt, opt, tableWidth, opt,
                                opt, tableWidth, opt)
                            var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(540449222)
                            if (method == null) {
                                val helper = ReflectionCache.read(View.getDefaultSize(0, 0) + 43,
                                    ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 50484).toChar(),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 320) as Class<*>
                                val seed: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(seed, seed.toInt(), (seed.toInt() or 0xb).toByte().toInt(), nameOut)
                                method = helper.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.`PlaybackStateCompat$CustomAction`.put(540449222, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (located != opt.`MediaBrowserCompat$SearchResultReceiver`) {
                            // When IconCompatParcelizer equals
                            // `MediaBrowserCompat$CustomActionResultReceiver`, both column values
                            // step back by one with wraparound, using (c + w - 1) % w. With width
                            // 5, column 0 becomes 4 and column 3 becomes 2. Table indexes are row
                            // * tableWidth + column.
                            if (opt.IconCompatParcelizer == opt.`MediaBrowserCompat$CustomActionResultReceiver`) {
                                val tick = decoderCounter + 15
                                decoderParity = tick % 128
                                opt.`MediaBrowserCompat$ItemReceiver` = (opt.`MediaBrowserCompat$ItemReceiver`
                                        + tableWidth - 1) % tableWidth
                                opt.`MediaBrowserCompat$SearchResultReceiver` = (opt.`MediaBrowserCompat$SearchResultReceiver`
                                        + tableWidth - 1) % tableWidth
                                val first = opt.IconCompatParcelizer * tableWidth + opt.`MediaBrowserCompat$ItemReceiver`
                                val second = opt.`MediaBrowserCompat$CustomActionResultReceiver` * tableWidth +
                                        opt.`MediaBrowserCompat$SearchResultReceiver`
                                chars[opt.write] = table!![first]
                                chars[opt.write + 1] = table!![second]
                            } else {
                                // Otherwise each char keeps its own row and takes the other char's
                                // column value.
                                val first = opt.IconCompatParcelizer * tableWidth +
                                        opt.`MediaBrowserCompat$SearchResultReceiver`
                                val second = opt.`MediaBrowserCompat$CustomActionResultReceiver` * tableWidth +
                                        opt.`MediaBrowserCompat$ItemReceiver`
                                chars[opt.write] = table!![first]
                                chars[opt.write + 1] = table!![second]
                            }
                        } else {
                            // Third case: the first index comes from a second helper cached under
                            // -761177570. The second index comes from row
                            // `MediaBrowserCompat$CustomActionResultReceiver` and column
                            // `MediaBrowserCompat$SearchResultReceiver`.
                            val first: Int = try {
                                val args = arrayOf<Any?>(opt, opt, tableWidth, tableWidth, opt, opt, tableWidth, tableWidth,
                                    opt, tableWidth, opt)
                                var method = ReflectionCache.`PlaybackStateCompat$CustomAction`.get(-761177570)
                                if (method == null) {
                                    val firstArg = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 3
                                    val secondArg = (12494 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                    val helper = ReflectionCache.read(firstArg, secondArg,
                                        (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 1577) as Class<*>
                                    val seed: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(seed, seed.toInt(), (seed.toInt() or 0xe).toByte().toInt(), nameOut)
                                    method = helper.getMethod(nameOut[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.`PlaybackStateCompat$CustomAction`.put(-761177570, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val second = opt.`MediaBrowserCompat$CustomActionResultReceiver` * tableWidth +
                                    opt.`MediaBrowserCompat$SearchResultReceiver`
                            chars[opt.write] = table!![first]
                            chars[opt.write + 1] = table!![second]
                        }
                    }
                    // Moves to the next pair; pairedLength is even, so write + 1 stays in range.
                    opt.write += 2
                }
            }
            var position = 0
            while (position < length) {
                val tick = decoderCounter + 89
                decoderParity = tick % 128
                if (tick % 2 != 0) {
                    chars[position] = (chars[position].code xor 0x359a).toChar()
                    position++
                    continue
                }
                chars[position] = (chars[position].code or 0x69d4).toChar()
                position += 92
            }
            val result = String(chars)
            val tock = decoderParity + 31
            decoderCounter = tock % 128
            if (tock % 2 == 0) {
                out[0] = result
                return
            }
            (null as Array<Any?>?)!!.size
            out[0] = result
        }

        // Builds a member name from the EMPTY_BYTES delta table.
        private fun decodeName(length: Byte, start: Int, base: Int, out: Array<Any?>) {
            // index starts at 4 - start * 3 and value at 121 - base. Each byte after the first
            // adds the next table byte to value. Every call here passes length 0, so size is 1 and
            // the loop returns after writing one byte, before the table is read.
            var index = 4 - start * 3
            var value = 121 - base
            val size = length * 4 + 1
            val table = EMPTY_BYTES
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            if (table == null) {
                value = index++ + value
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // java.lang.String(bytes, 0) uses the hibyte constructor: with hibyte 0, each
                    // byte b becomes the char whose code is b and 0xff.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // value is an Int, so the running sum is not bounded; toByte keeps only its low 8
                // bits.
                value += table[index]
                index++
                position = next
            }
        }
    }
}
