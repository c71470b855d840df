/*
 * Renders the icon for an app entry as Jetpack Compose UI, picking the layout by the entry's
 * runtime type. A MiniApp gets one remote image loaded from its icon URL and clipped to a default
 * shape. A ParamBinder gets a Box that stacks a full-size color background and a TintFilter-tinted
 * icon sized to a fraction of the Box. Any other entry emits an empty group. The trace label and
 * each image's text argument come from decodeString, which rebuilds text through helper methods
 * looked up by reflection and cached in ReflectionCache under integer keys. When Compose asks, the
 * restart scope gets a BindingTask that re-invokes bindMessage with the captured arguments.
 */
package app;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.SkippableUpdater;
import o.ComposeUpdaters;
import androidx.compose.ui.Alignment;
import o.AppEntry;
import o.ParamBinder;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.core.logic.entities.MiniApp;

import java.lang.reflect.Method;
import o.CipherState;
import o.ReflectionCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
public final class AppEntryIcons {
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    private static int decodeRounds;
    private static int decodeState;
    private static int readCounter;
    private static int writeCounter;
    /**
     * Combined with a fixed constant and then XORed with each value returned by the reflective
     * cipher call in decodeString.
     */
    private static long cipherMask;
    private static char cipherChar;
    private static char[] cipherTable;

    static {
        NAME_SEED = 205;
        decodeRounds = 0;
        decodeState = 1;
        readCounter = 0;
        writeCounter = 1;
        cipherMask = -7295534027826567601L;
        cipherChar = '\ub73a';
        cipherTable = new char[]{};
    }

    /**
     * Composable entry point: changed carries Compose's per-parameter change bits and defaults
     * says which optional parameters fall back to defaults. Every start of a group below is
     * matched by an end before endRestartGroup, and the key 170505640 is reused for the trace
     * event so both refer to the same group.
     */
    public static final void bindMessage(AppEntry message, float scale,
            Modifier modifier, Composer composer, int changed, int defaults) {
        int step = AppEntryIcons.readCounter + 85;
        writeCounter = step % 128;
        Composer group;
        Modifier actualModifier;
        // The branch depends on the parity of readCounter + 85. With readCounter at its initial 0,
        // step is 85, which is odd, so the else branch runs and bit 4 of defaults decides whether
        // Modifier.Companion replaces the caller's modifier.
        if ((step % 2 == 0 ? 30 : 49) != 49) {
            Intrinsics.checkNotNull(message, "");
            group = composer.startRestartGroup(170505640);
            ViewConfiguration.getFadingEdgeLength();
            if (((defaults & 2) != 0 ? 17 : 54) == 54) {
                actualModifier = modifier;
            } else {
                actualModifier = (Modifier) Modifier.Companion;
            }
        } else {
            Intrinsics.checkNotNull(message, "");
            group = composer.startRestartGroup(170505640);
            ViewConfiguration.getFadingEdgeLength();
            if ((defaults & 4) == 0) {
                actualModifier = modifier;
            } else {
                actualModifier = (Modifier) Modifier.Companion;
            }
        }
        // A label is only decoded when a trace is active, so normal composition skips the
        // reflective decode.
        if (ComposerKt.isTraceInProgress()) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) yields 0.0, so the sign term is 0 and the key is
            // 27271.
            int seed = 27271 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            ComposerKt.traceEventStart(170505640, changed, -1, ((String) decoded[0]).intern());
        }
        // MiniApp path: a single image, wrapped in its own replaceable group so that switching
        // entry type replaces the subtree instead of reusing it.
        if (message instanceof MiniApp) {
            group.startReplaceableGroup(-985170771);
            CompositionLocal<Context> contextLocal = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            View.MeasureSpec.getMode(0);
            Context context = group.consume(contextLocal);
            IconRequest.Builder builder = new IconRequest.Builder(context);
            String iconUrl = ((MiniApp) message).getIconUrl();
            IconRequest.Builder castBuilder = (IconRequest.Builder) builder;
            // The request's data is the raw icon URL string, so no remembering is needed here; the
            // builder is rebuilt on every composition.
            builder.data = iconUrl;
            IconRequest request = builder.build();
            ImageScale.Companion scaleCompanion = ImageScale.COMPANION;
            ImageScale imageScale = ImageScale.Companion.defaultScale();
            ClipShape shape = (ClipShape) ClipShapes.defaultShape();
            Intrinsics.checkNotNull(actualModifier, "");
            Intrinsics.checkNotNull(shape, "");
            // Clips the resolved modifier to the default shape through a graphics layer; the
            // trailing mask tells the callee which of the arguments are left at their defaults.
            Modifier clipped = GraphicsLayer.graphicsLayer(actualModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape,
                    true, null, 0L, 0L, 0, 124927);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // elapsedRealtimeNanos is positive once the device has booted, so the sign term is 1
            // and the key becomes 38671.
            int seed = 38672 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(seed, encoded, decoded);
            RemoteImage.show(request, ((String) decoded[0]).intern(), clipped, null,
                    null, null, imageScale, 0.0F, null, 0, group, 1572920, 952);
            group.endReplaceableGroup();
        } else if (message instanceof ParamBinder) {
            group.startReplaceableGroup(-985170374);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment alignment = Alignment.Companion.getCenter();
            // Moves the caller's modifier change bits into Box's slot and marks the alignment slot
            // as static. Example: changed = 0 gives 0 & 0xe | 0x30 = 48.
            int boxChanged = changed >> 6 & 0xe | 0x30;
            group.startReplaceableGroup(733328855);
            ViewConfiguration.getKeyRepeatDelay();
            ViewConfiguration.getLongPressTimeout();
            int policyChanged = boxChanged >> 3;
            // With boxChanged = 48, policyChanged is 6, so the flags passed are 6 & 0xe | 6 & 0x70
            // = 6.
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, false, group, policyChanged & 0xe | policyChanged & 0x70);
            group.startReplaceableGroup(-1323940314);
            AudioTrack.getMaxVolume();
            CompositionLocal<Density> densityLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            ViewConfiguration.getDoubleTapTimeout();
            Density density = group.consume(densityLocal);
            CompositionLocal<LayoutDirection> directionLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            android.os.Process.getThreadPriority(0);
            LayoutDirection direction = group.consume(directionLocal);
            CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> settingsLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration.getScrollDefaultDelay();
            androidx.compose.ui.platform.ViewConfiguration settings = group.consume(settingsLocal);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            // The factory creates the layout node on first insertion, and the materializer applies
            // the resolved modifier to that node.
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(actualModifier);
            // instanceof is false for a null applier, so composing without an applier fails here
            // before any node is created.
            if (!(group.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            group.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node at
            // this position is reused.
            if (group.getInserting()) {
                group.createNode(factory);
                int roll = AppEntryIcons.readCounter + 59;
                writeCounter = roll % 128;
                int parity = roll % 2;
            } else {
                group.useNode();
            }
            // Reuse is switched off while the node's properties are written, then switched back on
            // once all four setters have run.
            group.disableReusing();
            Intrinsics.checkNotNull(group, "");
            ComposeUiNode.Companion policyCompanion = ComposeUiNode.Companion;
            // Writes measure policy, density, layout direction and view configuration into the
            // node, in that order, through the ComposeUiNode setters.
            ComposeUpdaters.set(group, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion densityCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, density,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion directionCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, direction, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion settingsCompanion = ComposeUiNode.Companion;
            ComposeUpdaters.set(group, settings, ComposeUiNode.Companion.getSetViewConfiguration());
            group.enableReusing();
            Intrinsics.checkNotNull(group, "");
            // The flag expression always evaluates to 0: any bits that survive the & 0x70 land
            // above 0x1c00 after the shift by 9, leaving 6 >> 3 & 0x70 = 0.
            content.invoke(ComposeUpdaters.skippableUpdater(group), group,
                    ((boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
            // Box content group: the background layer is composed first, so the icon layer is
            // drawn on top of it.
            group.startReplaceableGroup(2058660585);
            ImageFormat.getBitsPerPixel(0);
            TextUtils.indexOf("", "", 0, 0);
            BoxScope boxScope = (BoxScope) BoxScopeInstance.INSTANCE;
            CompositionLocal<Context> contextLocal = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            ExpandableListView.getPackedPositionGroup(0L);
            Context context = group.consume(contextLocal);
            IconRequest.Builder backgroundBuilder = new IconRequest.Builder(context);
            group.startReplaceableGroup(1157296644);
            KeyEvent.normalizeMetaState(0);
            // The drawable is remembered per background color string and rebuilt only when the
            // string changes or nothing has been stored yet.
            boolean colorChanged = group.changed(((ParamBinder) message).getBackgroundColor());
            Object background = group.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (colorChanged || background == Composer.Companion.getEmpty()) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // which would abort this composition.
                background = new ColorDrawable(Color.parseColor(((ParamBinder) message).getBackgroundColor()));
                group.updateRememberedValue(background);
                int roll = writeCounter + 115;
                AppEntryIcons.readCounter = roll % 128;
                int parity = roll % 2;
            }
            group.endReplaceableGroup();
            IconRequest.Builder castBackgroundBuilder = (IconRequest.Builder) backgroundBuilder;
            backgroundBuilder.data = background;
            IconRequest backgroundRequest = backgroundBuilder.build();
            ImageScale.Companion backgroundScaleCompanion = ImageScale.COMPANION;
            ImageScale backgroundScale = ImageScale.Companion.defaultScale();
            // The background fills the whole Box regardless of the caller's modifier, which
            // applies only to the Box itself.
            Modifier filled = SizeModifiers.fillMaxSize((Modifier) Modifier.Companion);
            ClipShape shape = (ClipShape) ClipShapes.defaultShape();
            Intrinsics.checkNotNull(filled, "");
            Intrinsics.checkNotNull(shape, "");
            Modifier clippedBackground = GraphicsLayer.graphicsLayer(filled, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape,
                    true, null, 0L, 0L, 0, 124927);
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() is 0.0, so the sign term is 0 and the key is 38671, the
            // same key as the MiniApp image.
            int backgroundSeed = 38671 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char[] encoded = {};
            Object[] decoded = new Object[1];
            decodeString(backgroundSeed, encoded, decoded);
            RemoteImage.show(backgroundRequest, ((String) decoded[0]).intern(), clippedBackground, null,
                    null, null, backgroundScale, 0.0F, null, 0, group, 1572920, 952);
            CompositionLocal<Context> iconContextLocal = (CompositionLocal) AndroidCompositionLocals_androidKt.getLocalContext();
            android.os.Process.getElapsedCpuTime();
            Context iconContext = group.consume(iconContextLocal);
            IconRequest.Builder iconBuilder = new IconRequest.Builder(iconContext);
            group.startReplaceableGroup(1157296644);
            SystemClock.uptimeMillis();
            // Same remember pattern keyed on the icon URL; a null URL stores null as the icon and
            // still marks the slot as filled.
            boolean iconChanged = group.changed(((ParamBinder) message).getIconUrl());
            Object icon = group.rememberedValue();
            Composer.Companion iconComposerCompanion = Composer.Companion;
            if ((iconChanged || icon == Composer.Companion.getEmpty() ? 65 : 36) == 65) {
                String iconUrl = ((ParamBinder) message).getIconUrl();
                if ((iconUrl != null ? 82 : 66) != 66) {
                    icon = ImageData.fromUrl(iconUrl);
                } else {
                    icon = null;
                }
                group.updateRememberedValue(icon);
            }
            group.endReplaceableGroup();
            IconRequest.Builder castIconBuilder = (IconRequest.Builder) iconBuilder;
            iconBuilder.data = icon;
            IconRequest iconRequest = iconBuilder.build();
            ImageScale.Companion iconScaleCompanion = ImageScale.COMPANION;
            ImageScale iconScale = ImageScale.Companion.defaultScale();
            TintFilter.Companion filterCompanion = TintFilter.COMPANION;
            ColorValue.Companion colorCompanion = ColorValue.COMPANION;
            // The icon, unlike the background, is drawn through a color filter built from
            // ColorValue's tint color.
            TintFilter tint = TintFilter.Companion.tint(ColorValue.Companion.tintColor());
            // scale is a fraction of the Box's size, so 0.5 makes the icon half the Box's width
            // and height.
            Modifier iconModifier = SizeModifiers.fillMaxSizeFraction((Modifier) Modifier.Companion,
                    scale);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive elapsedRealtimeNanos gives 1 + 38670 = 38671.
            int iconSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 38670;
            char[] iconEncoded = {};
            Object[] iconDecoded = new Object[1];
            decodeString(iconSeed, iconEncoded, iconDecoded);
            // The change and default masks differ from the other two image calls because a color
            // filter is passed here.
            RemoteImage.show(iconRequest, ((String) iconDecoded[0]).intern(), iconModifier, null,
                    null, null, iconScale, 0.0F, tint, 0, group, 102236216, 696);
            // Closes in reverse order: content group, layout node, then the groups keyed
            // -1323940314, 733328855 and -985170374.
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
        } else {
            // An empty group with its own key keeps the slot table's group structure distinct for
            // unsupported entry types.
            group.startReplaceableGroup(-985169249);
            group.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // endRestartGroup returns null when nothing in this scope needs a restart, in which case
        // no task is registered.
        ScopeUpdateScope restartScope = group.endRestartGroup();
        if (restartScope != null) {
            // Calls bindMessage again with the captured arguments when the scope restarts.
            final class BindingTask extends Lambda implements Function2 {
                private static int invokeCounter = 1;
                private static int invokeState;
                private AppEntry message;
                private float scale;
                /**
                 * Holds the resolved modifier, not the one the caller passed, and it is replayed
                 * together with the original defaults bits.
                 */
                private Modifier scroll;
                private int flags;
                private int extraFlags;

                /**
                 * Re-runs bindMessage with the stored arguments. The change flags are forced to
                 * include bit 1, then reshuffled per three-bit slot. Example: flags 0 gives 1;
                 * flags 4 gives lowBits 0 and highBits 4, so the result is 1 | 2 = 3.
                 */
                private void bind(Composer composer) {
                    int roll = invokeState + 107;
                    invokeCounter = roll % 128;
                    int parity = roll % 2;
                    AppEntry currentMessage = message;
                    float currentScale = scale;
                    Modifier currentScroll = scroll;
                    int changedFlags = flags | 1;
                    int lowBits = 0x12492492 & changedFlags;
                    int highBits = 0x24924924 & changedFlags;
                    AppEntryIcons.bindMessage(currentMessage, currentScale, currentScroll, composer,
                            changedFlags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits, extraFlags);
                    int nextRoll = invokeState + 43;
                    invokeCounter = nextRoll % 128;
                    int nextParity = nextRoll % 2;
                }

                BindingTask(AppEntry message, float scale, Modifier scroll,
                        int flags, int extraFlags) {
                    super(2);
                    this.message = message;
                    this.scale = scale;
                    this.scroll = scroll;
                    this.flags = flags;
                    this.extraFlags = extraFlags;
                }

                @Override
                public final Object invoke(Object first, Object second) {
                    int roll = invokeCounter + 23;
                    invokeState = roll % 128;
                    int parity = roll % 2;
                    Composer composer = (Composer) first;
                    Number number = (Number) second;
                    bind(composer);
                    Unit unit = Unit.INSTANCE;
                    int nextRoll = invokeState + 13;
                    invokeCounter = nextRoll % 128;
                    int nextParity = nextRoll % 2;
                    return unit;
                }
            }
            // Captures the caller's original changed bits; bind adjusts them on each restart.
            restartScope.updateScope((Function2) new BindingTask(message, scale, actualModifier, changed, defaults));
        }
    }

    // Decodes an encoded string through reflectively loaded helper methods.
    private static void decodeString(int key, char[] encoded, Object[] result) {
        // Runs in two passes over a shared CipherState: the first maps each input char to a long
        // through a reflective call, and the second narrows those longs to chars and builds the
        // result string.
        try {
            CipherState state = new CipherState();
            state.key = key;
            int length = encoded.length;
            long[] mixed = new long[length];
            state.index = 0;
            while (true) {
                // Once index reaches the input length, the first pass is complete and index is
                // reset for the second pass.
                if ((state.index < encoded.length ? 87 : 66) != 87) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int index;
                        try {
                            index = state.index;
                        } catch (Exception e) {
                            throw e;
                        }
                        if ((index < encoded.length ? 83 : 65) != 65) {
                            int round = decodeRounds + 15;
                            decodeState = round % 128;
                            int parity = round % 2;
                            // The cast keeps only the low 16 bits of each mixed value.
                            chars[state.index] = (char) (int) mixed[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The method is looked up once and cached under 1149731116; the
                                // advancing call in the first pass caches under the same key, so
                                // whichever runs first fills the entry.
                                Object method = ReflectionCache.methods.get(1149731116);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(41
                                            - KeyEvent.keyCodeFromString(""), (char) Gravity.getAbsoluteGravity(0, 0),
                                            1707 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(1149731116,
                                            method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                // Reflective invoke wraps exceptions thrown by the target; the
                                // cause is rethrown so callers see the original exception.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Stored through the array because the method returns nothing; callers
                        // read result[0] and intern it.
                        result[0] = new String(chars);
                        return;
                    }
                }
                // The position is read before the calls below, since the advancing call may change
                // state.index.
                int position = state.index;
                char current = encoded[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    // The char is passed widened to int, with the state object passed twice after
                    // it.
                    args[0] = (int) current;
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        Class cipherClass = (Class) ReflectionCache.loadClass(Color.red(0) + 3,
                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 39134),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 233);
                        byte zero = (byte) 0;
                        byte zeroByte = (byte) zero;
                        Object[] nameHolder = new Object[1];
                        // All three arguments are zero, which makes decodeName produce a one-byte
                        // name.
                        decodeName(zero, zeroByte, (byte) zeroByte, nameHolder);
                        method = cipherClass.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // The target must return a boxed Long; any other type makes this cast throw
                    // ClassCastException.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each stored value is the reflective result XORed with the combined mask.
                mixed[position] = longValue ^ (cipherMask ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        int classKey = 40 - MotionEvent.axisFromString("");
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                1707 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int round = decodeState + 83;
                decodeRounds = round % 128;
                int parity = round % 2;
            }
        } catch (Throwable undeclared$) {
            // Rethrows any throwable, checked or not, without declaring it on the method.
            throw sneakyThrow(undeclared$);
        }
    }

    // Builds a method name from the running sums of NAME_BYTES.
    private static void decodeName(int valueSeed, byte positionSeed, int lengthSeed, Object[] result) {
        // size is lengthSeed * 2 + 1 and the starting value is 111 - valueSeed * 3. With all
        // arguments zero, size is 1, so the loop writes one byte and returns before it reads
        // NAME_BYTES.
        int position = 3 - positionSeed * 2;
        byte[] data = NAME_BYTES;
        int size = lengthSeed * 2 + 1;
        int value = 111 - valueSeed * 3;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (data == null) {
            value = position + last;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            // Each byte is the running value so far; the next step adds data[position], where
            // position starts at 3 - 2 * positionSeed plus one.
            bytes[index] = (byte) value;
            if (index == last) {
                // The deprecated high-byte constructor with 0 maps each byte b to the char b &
                // 0xff.
                result[0] = new String(bytes, 0);
                return;
            }
            value += data[position];
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable passes through unchanged; the
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
