package app;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusEventModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import o.BorderCalls;
import o.Dimens;
import o.Palette;
import o.ResourceContext;
import o.ShapeFactory;
import o.SurfaceClickCalls;
import o.TabCalls;
import o.TextElement;
import androidx.compose.ui.layout.LayoutKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.SkippableUpdater;
import o.ComposeUpdaters;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import o.CharCursor;
import o.IndexState;
import o.ReflectionCache;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class LabeledInputField {
    public static final byte[] NAME_TABLE = {};
    public static final int NAME_SEED;
    private static int decodeCounter;
    private static int decodeMirror;
    private static int stepCounter;
    private static int stepMirror;
    private static char[] encodedChars;
    private static int cipherSeed;
    private static char cipherChar;
    private static long cipherMask;

    static {
        NAME_SEED = 215;
        decodeCounter = 0;
        decodeMirror = 1;
        stepCounter = 0;
        stepMirror = 1;
        encodedChars = new char[]{};
        cipherSeed = -477508964;
        cipherChar = '\uca9c';
        cipherMask = 405702006281670959L;
    }

    public static final void setFocusedState(MutableState state, boolean focused) {
        int step = stepMirror + 53;
        stepCounter = step % 128;
        int parity = step % 2;
        writeFocused(state, focused);
        try {
            int step2 = stepCounter + 9;
            stepMirror = step2 % 128;
            int parity2 = step2 % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    public static final void inputField(String label, String value,
            Function1<? super String, Unit> onValueChange, Modifier modifier,
            Arrangement.Vertical spacing, KeyboardOptions options,
            Composer parentComposer, int changedFlags, int defaultFlags) {
        Arrangement.Vertical spacingValue = spacing;
        int entry = stepCounter + 45;
        stepMirror = entry % 128;
        int entryParity = entry % 2;
        Intrinsics.checkNotNull((Object) label, "");
        Intrinsics.checkNotNull((Object) value, "");
        Intrinsics.checkNotNull(onValueChange, "");
        Composer composer = parentComposer.startRestartGroup(1861397475);
        // dirty holds the per-parameter change bits used to decide whether the body can be skipped
        int dirty;
        if (((defaultFlags & 1) != 0 ? 19 : 30) != 30) {
            int tick = stepMirror + 49;
            stepCounter = tick % 128;
            int tickParity = tick % 2;
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            int tick = stepMirror + 117;
            stepCounter = tick % 128;
            int tickParity = tick % 2;
            int labelBits;
            if ((composer.changed(label) ? 25 : 17) != 17) {
                int innerTick = stepMirror + 13;
                stepCounter = innerTick % 128;
                int innerParity = innerTick % 2;
                labelBits = 4;
            } else {
                labelBits = 2;
            }
            dirty = labelBits | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (((defaultFlags & 2) != 0 ? 27 : 1) != 1) {
            int tick = stepCounter + 65;
            stepMirror = tick % 128;
            if (tick % 2 == 0) {
                dirty ^= 0x74;
            } else {
                dirty |= 0x30;
            }
        } else if ((changedFlags & 0x70) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 0x180;
        } else if ((changedFlags & 0x380) == 0) {
            int bits;
            if (composer.changedInstance(onValueChange)) {
                int tick = stepMirror + 43;
                stepCounter = tick % 128;
                bits = tick % 2 != 0 ? 8574 : 256;
            } else {
                bits = 128;
            }
            dirty |= bits;
        }
        int modifierDefault = defaultFlags & 8;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifierValue = modifier;
        } else if ((changedFlags & 0x1c00) == 0) {
            modifierValue = modifier;
            int bits;
            if (composer.changed(modifier)) {
                int tick = stepMirror + 117;
                stepCounter = tick % 128;
                bits = tick % 2 != 0 ? 9350 : 2048;
            } else {
                bits = 1024;
            }
            dirty |= bits;
        } else {
            modifierValue = modifier;
        }
        int spacingDefault = defaultFlags & 0x10;
        if (spacingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0xe000) == 0) {
            int tick = stepCounter + 83;
            stepMirror = tick % 128;
            int bits;
            if (tick % 2 == 0) {
                boolean spacingChanged = composer.changed(spacing);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!spacingChanged) {
                    bits = 8192;
                } else {
                    bits = 16384;
                }
            } else if (!composer.changed(spacing)) {
                bits = 8192;
            } else {
                bits = 16384;
            }
            dirty |= bits;
        }
        int optionsDefault = defaultFlags & 0x20;
        KeyboardOptions optionsValue;
        if (optionsDefault != 0) {
            dirty |= 0x30000;
            optionsValue = options;
        } else if ((0x70000 & changedFlags) == 0) {
            optionsValue = options;
            dirty |= composer.changed(options) ? 131072 : 65536;
        } else {
            optionsValue = options;
        }
        int marker = 99;
        if (((dirty & 0x5b6db) == 74898 ? 40 : 7) != 40 || (composer.getSkipping() ? 88 : 99) == 99) {
            if ((modifierDefault != 0 ? 92 : 79) != 79) {
                modifierValue = (Modifier) Modifier.Companion;
            }
            if ((spacingDefault != 0 ? 98 : 91) == 98) {
                Arrangement arrangements = Arrangement.INSTANCE;
                spacingValue = (Arrangement.Vertical) o.Arrangements.spacedBy(5.0F);
            }
            if ((optionsDefault != 0 ? 99 : 0) == 99) {
                KeyboardOptions.Companion optionsDefaults = KeyboardOptions.Companion;
                optionsValue = KeyboardOptions.Companion.getDefault();
            }
            if (ComposerKt.isTraceInProgress()) {
                int tick = stepMirror + 19;
                stepCounter = tick % 128;
                int tickParity = tick % 2;
                int[] keys = {};
                byte[] flags = {};
                Object[] result = new Object[1];
                decodeString(false, keys, flags, result);
                ComposerKt.traceEventStart(1861397475, dirty, -1, ((String) result[0]).intern());
            }
            composer.startReplaceableGroup(-492369756);
            CdmaCellLocation.convertQuartSecToDecDegrees(0);
            TextUtils.indexOf("", "", 0, 0);
            Object focusSlot = composer.rememberedValue();
            Composer.Companion composerDefaults = Composer.Companion;
            if (focusSlot == Composer.Companion.getEmpty()) {
                focusSlot = new FocusRequester();
                composer.updateRememberedValue(focusSlot);
            }
            composer.endReplaceableGroup();
            FocusRequester focusHandle = (FocusRequester) focusSlot;
            composer.startReplaceableGroup(-492369756);
            ViewConfiguration.getKeyRepeatTimeout();
            ViewConfiguration.getTouchSlop();
            Object focusedSlot = composer.rememberedValue();
            Composer.Companion composerDefaults2 = Composer.Companion;
            if (focusedSlot == Composer.Companion.getEmpty()) {
                focusedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(focusedSlot);
            }
            composer.endReplaceableGroup();
            MutableState focused = (MutableState) focusedSlot;
            State<androidx.compose.ui.graphics.Color> borderColorState = TabCalls.animatedColor((!isFocused(focused)
                    ? 67 : marker) != 67 ? Palette.secondaryStrokeColor() : Palette.strokeColor(),
                    composer, 0);
            int shifted = dirty >> 9;
            int columnFlags = shifted & 0xe | shifted & 0x70;
            composer.startReplaceableGroup(-483455358);
            android.os.Process.myPid();
            View.MeasureSpec.makeMeasureSpec(0, 0);
            Alignment.Companion alignDefaults = Alignment.Companion;
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            int columnShift = columnFlags >> 3;
            MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(spacingValue, startAlignment,
                    composer, columnShift & 0xe | columnShift & 0x70);
            composer.startReplaceableGroup(-1323940314);
            Gravity.getAbsoluteGravity(0, 0);
            TextUtils.indexOf("", '0', 0, 0);
            CompositionLocal<Density> densityLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
            View.resolveSizeAndState(0, 0, 0);
            Color.red(0);
            Density density = composer.consume(densityLocal);
            CompositionLocal<LayoutDirection> directionLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
            SystemClock.currentThreadTimeMillis();
            ViewConfiguration.getMaximumFlingVelocity();
            LayoutDirection direction = composer.consume(directionLocal);
            CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> settingsLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration.getMaximumFlingVelocity();
            TextUtils.indexOf("", "");
            androidx.compose.ui.platform.ViewConfiguration settings = composer.consume(settingsLocal);
            ComposeUiNode.Companion nodeDefaults = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(modifierValue);
            if (!(composer.getApplier() instanceof Applier)) {
                throw new IllegalStateException("Invalid applier".toString());
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                int tick = stepMirror + 45;
                stepCounter = tick % 128;
                int tickParity = tick % 2;
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Intrinsics.checkNotNull(composer, "");
            ComposeUiNode.Companion nodeDefaults2 = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, columnRule, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUiNode.Companion nodeDefaults3 = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, density,
                    ComposeUiNode.Companion.getSetDensity());
            ComposeUiNode.Companion nodeDefaults4 = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, direction, ComposeUiNode.Companion.getSetLayoutDirection());
            ComposeUiNode.Companion nodeDefaults5 = ComposeUiNode.Companion;
            ComposeUpdaters.set(composer, settings, ComposeUiNode.Companion.getSetViewConfiguration());
            composer.enableReusing();
            Intrinsics.checkNotNull(composer, "");
            materialized.invoke(ComposeUpdaters.skippableUpdater(composer), composer,
                    ((columnFlags << 3 & 0x70) << 9 & 0x1c00 | 6) >> 3 & 0x70);
            composer.startReplaceableGroup(2058660585);
            ColumnScope column = (ColumnScope) ColumnScopeInstance.INSTANCE;
            TextElement.render(label, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, ResourceContext.getTypography().getLabelLarge(), composer, dirty & 0xe, 0,
                    32766);
            long background = Palette.cardColor();
            Shape shape = ShapeFactory.rounded(Dimens.current().cornerRadius());
            float borderWidth = Dimens.current().strokeWidth();
            long currentBorderColor = borderColor(borderColorState);
            BorderStroke border = BorderCalls.stroke(borderWidth, currentBorderColor);
            composer.startReplaceableGroup(1157296644);
            View.MeasureSpec.makeMeasureSpec(0, 0);
            TextUtils.lastIndexOf("", '0', 0);
            boolean focusChanged = composer.changed(focusHandle);
            Object onClick = composer.rememberedValue();
            cached: {
                if (!focusChanged) {
                    Composer.Companion composerDefaults3 = Composer.Companion;
                    if (onClick != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                // Click handler that moves focus into the input field
                final class _LabeledInputField$FocusRequest extends Lambda implements Function0 {
                    private static int stepCounter;
                    private static int stepMirror = 1;
                    private FocusRequester handle;

                    @Override
                    public final Object invoke() {
                        int step = stepCounter + 53;
                        stepMirror = step % 128;
                        int parity = step % 2;
                        requestFocus();
                        Unit unit = Unit.INSTANCE;
                        int done;
                        try {
                            int step2 = stepMirror + 101;
                            stepCounter = step2 % 128;
                            done = step2 % 2 != 0 ? 0 : 1;
                        } catch (Exception e) {
                            throw e;
                        }
                        if (done != 0) {
                            return unit;
                        }
                        try {
                            ((_LabeledInputField$FocusRequest) null).baseHashCode();
                            return unit;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }

                    private void requestFocus() {
                        int step = stepMirror + 35;
                        stepCounter = step % 128;
                        int parity = step % 2;
                        handle.requestFocus();
                        int step2 = stepMirror + 59;
                        stepCounter = step2 % 128;
                        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
                            try {
                                int length = ((Object[]) null).length;
                                return;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }

                    _LabeledInputField$FocusRequest(FocusRequester handle) {
                        super(0);
                        this.handle = handle;
                    }

                    private int baseHashCode() {
                        return super.hashCode();
                    }
                }
                onClick = (Function0) new _LabeledInputField$FocusRequest(focusHandle);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceableGroup();
            // Row content of the surface: the text input plus an animated clear action
            final class _LabeledInputField$InputContent extends Lambda implements Function2 {
                public static final byte[] NAME_TABLE = {};
                public static final int NAME_SEED;
                private static int decodeCounter;
                private static int decodeMirror;
                private static int stepCounter;
                private static int stepMirror;
                private static int charKey;
                private String value;
                private Function1<String, Unit> onValueChange;
                private FocusRequester focusHandle;
                private MutableState<Boolean> focused;
                private KeyboardOptions options;
                private int changedFlags;

                static {
                    NAME_SEED = 119;
                    decodeCounter = 0;
                    decodeMirror = 1;
                    stepCounter = 0;
                    stepMirror = 1;
                    charKey = 1972952978;
                }

                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    try {
                        int tick = stepCounter + 31;
                        stepMirror = tick % 128;
                        int tickParity = tick % 2;
                        Composer composer;
                        Number number;
                        Exception e;
                        try {
                            composer = (Composer) composerArg;
                            number = (Number) flagsArg;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int intValue;
                        try {
                            intValue = number.intValue();
                        } catch (Exception e1) {
                            throw e1;
                        }
                        Unit unit;
                        try {
                            content(composer, intValue);
                            unit = Unit.INSTANCE;
                        } catch (Exception e1) {
                            e = e1;
                            throw e;
                        }
                        int tick2 = stepMirror + 93;
                        stepCounter = tick2 % 128;
                        if ((tick2 % 2 != 0 ? 78 : 48) != 48) {
                            try {
                                ((_LabeledInputField$InputContent) null).baseHashCode();
                                return unit;
                            } catch (Throwable e1) {
                                throw e1;
                            }
                        }
                        return unit;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                private void content(Composer composer, int flags) {
                    if (((flags & 0xb) == 2 ? 16 : 78) != 78) {
                        int tick = stepMirror + 55;
                        stepCounter = tick % 128;
                        int tickParity = tick % 2;
                        if (composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    if ((ComposerKt.isTraceInProgress() ? 76 : 46) == 76) {
                        int tick = stepCounter + 125;
                        stepMirror = tick % 128;
                        int tickParity = tick % 2;
                        char[] chars = {};
                        int rotation = 3 - TextUtils.indexOf("", "", 0);
                        int offset = 279 - TextUtils.indexOf("", '0', 0, 0);
                        int length = ImageFormat.getBitsPerPixel(0) + 103;
                        Object[] result;
                        Object[] resultCopy = result = new Object[1];
                        decodeChars(true, chars, rotation, offset, length, result);
                        ComposerKt.traceEventStart(2141095204, flags, -1, ((String) resultCopy[0]).intern());
                    }
                    String text = value;
                    Function1<String, Unit> onValueChange = this.onValueChange;
                    FocusRequester handle = focusHandle;
                    MutableState<Boolean> focused = this.focused;
                    KeyboardOptions options = this.options;
                    int changedFlags = this.changedFlags;
                    composer.startReplaceableGroup(693286680);
                    TextUtils.getTrimmedLength("");
                    TextUtils.indexOf("", "");
                    ViewConfiguration.getDoubleTapTimeout();
                    Modifier plain = (Modifier) Modifier.Companion;
                    Arrangement arrangements = Arrangement.INSTANCE;
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    Alignment.Companion alignDefaults = Alignment.Companion;
                    MeasurePolicy rowRule = RowKt.rowMeasurePolicy(start,
                            Alignment.Companion.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    Color.green(0);
                    ViewConfiguration.getMinimumFlingVelocity();
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    CompositionLocal<Density> densityLocal = (CompositionLocal) CompositionLocalsKt.getLocalDensity();
                    View.resolveSize(0, 0);
                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ViewConfiguration.getScrollDefaultDelay();
                    Density density = composer.consume(densityLocal);
                    CompositionLocal<LayoutDirection> directionLocal = (CompositionLocal) CompositionLocalsKt.getLocalLayoutDirection();
                    View.MeasureSpec.getMode(0);
                    ViewConfiguration.getMinimumFlingVelocity();
                    TextUtils.getOffsetBefore("", 0);
                    LayoutDirection direction = composer.consume(directionLocal);
                    CompositionLocal<androidx.compose.ui.platform.ViewConfiguration> settingsLocal = (CompositionLocal) CompositionLocalsKt.getLocalViewConfiguration();
                    Drawable.resolveOpacity(0, 0);
                    MotionEvent.axisFromString("");
                    android.os.Process.getThreadPriority(0);
                    androidx.compose.ui.platform.ViewConfiguration settings = composer.consume(settingsLocal);
                    ComposeUiNode.Companion nodeDefaults = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.materializerOf(plain);
                    if (!(composer.getApplier() instanceof Applier)) {
                        throw new IllegalStateException("Invalid applier".toString());
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Intrinsics.checkNotNull(composer, "");
                    ComposeUiNode.Companion nodeDefaults2 = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, rowRule, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeUiNode.Companion nodeDefaults3 = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, density,
                            ComposeUiNode.Companion.getSetDensity());
                    ComposeUiNode.Companion nodeDefaults4 = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, direction, ComposeUiNode.Companion.getSetLayoutDirection());
                    ComposeUiNode.Companion nodeDefaults5 = ComposeUiNode.Companion;
                    ComposeUpdaters.set(composer, settings,
                            ComposeUiNode.Companion.getSetViewConfiguration());
                    composer.enableReusing();
                    Intrinsics.checkNotNull(composer, "");
                    materialized.invoke(ComposeUpdaters.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ViewConfiguration.getScrollFriction();
                    TextUtils.indexOf("", "", 0, 0);
                    TextUtils.getTrimmedLength("");
                    RowScope row = (RowScope) RowScopeInstance.INSTANCE;
                    Modifier base = (Modifier) Modifier.Companion;
                    Alignment.Companion alignDefaults2 = Alignment.Companion;
                    Modifier styled = ModifierStyles.styled(row.align(base,
                            Alignment.Companion.getCenterVertically()),
                            Palette.cardColor(),
                            13.0F);
                    int tick = stepCounter + 55;
                    stepMirror = tick % 128;
                    Modifier weighted;
                    if (tick % 2 == 0) {
                        weighted = row.weight(styled, 2.0F, false);
                    } else {
                        weighted = row.weight(styled, 1.0F, true);
                    }
                    Intrinsics.checkNotNull(weighted, "");
                    Intrinsics.checkNotNull(handle, "");
                    Modifier focusable = weighted.then((Modifier) FocusRequesterModifierKt.focusRequester((Modifier) Modifier.Companion, handle));
                    composer.startReplaceableGroup(1157296644);
                    KeyEvent.getModifierMetaStateMask();
                    TextUtils.getCapsMode("", 0, 0);
                    Color.red(0);
                    boolean focusedChanged = composer.changed(focused);
                    Object onFocusEvent = composer.rememberedValue();
                    cached: {
                        if ((!focusedChanged ? 99 : 34) == 99) {
                            int tick2 = stepMirror + 123;
                            stepCounter = tick2 % 128;
                            int tickParity = tick2 % 2;
                            Composer.Companion composerDefaults = Composer.Companion;
                            if (onFocusEvent != Composer.Companion.getEmpty()) {
                                break cached;
                            }
                        }
                        onFocusEvent = (Function1) new LabeledInputField$InputContent$FocusChanged(focused);
                        composer.updateRememberedValue(onFocusEvent);
                    }
                    composer.endReplaceableGroup();
                    Function1 focusCallback = (Function1) onFocusEvent;
                    Intrinsics.checkNotNull(focusable, "");
                    Intrinsics.checkNotNull(focusCallback, "");
                    Modifier fieldModifier = focusable.then((Modifier) FocusEventModifierKt.onFocusEvent((Modifier) Modifier.Companion, focusCallback));
                    TextStyle inputStyle = ResourceContext.getTypography().getBodyLarge();
                    int shifted = changedFlags >> 3;
                    BasicTextFieldKt.BasicTextField(text, onValueChange, fieldModifier, false, false,
                            inputStyle, options, null, false, 0, 0, null, null, null, null, null, composer,
                            shifted & 0xe | shifted & 0x70 | changedFlags << 3 & 0x380000, 0, 65432);
                    RowScope rowArea;
                    AnimatedVisibilityKt.AnimatedVisibility(rowArea = row, ((CharSequence) text).length() > 0, null, null, null, null,
                            (Function3) ComposableLambdaKt.composableLambda(composer, 1323113824, true,
                            new LabeledInputField$InputContent$ClearButton(onValueChange, changedFlags, rowArea)),
                            composer, 1572870, 30);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }

                // Builds a string from the given chars through reflectively resolved transforms
                private static void decodeChars(boolean reverse, char[] source, int rotation, int offset, int length, Object[] result) {
                    try {
                        CharCursor cursor = new CharCursor();
                        char[] chars = new char[length];
                        cursor.index = 0;
                        int tick = decodeMirror + 89;
                        decodeCounter = tick % 128;
                        int tickParity = tick % 2;
                        while (cursor.index < length) {
                            try {
                                cursor.current = source[cursor.index];
                                chars[cursor.index] = (char) (offset + cursor.current);
                                int position = cursor.index;
                                char c = chars[position];
                                int key = charKey;
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = (int) c;
                                    Object method = ReflectionCache.METHODS.get(1275234762);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass(KeyEvent.normalizeMetaState(0)
                                                + 15, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                                1837 - MotionEvent.axisFromString(""))).getMethod("", int.class, int.class);
                                        ReflectionCache.METHODS.put(1275234762,
                                                method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                chars[position] = charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.METHODS.get(-682232408);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class type = (Class) ReflectionCache.resolveClass((elapsedRealtime
                                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2,
                                                (char) KeyEvent.getDeadChar(0, 0), Color.alpha(0) + 1248);
                                        byte lengthKey = (byte) 0;
                                        byte valueKey = (byte) lengthKey;
                                        Object[] name = new Object[1];
                                        decodeName(lengthKey, valueKey, (byte) valueKey, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.METHODS.put(-682232408,
                                                method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } catch (Exception e) {
                                throw e;
                            }
                        }
                        if (rotation > 0) {
                            int tick2 = decodeMirror + 59;
                            decodeCounter = tick2 % 128;
                            int tickParity2 = tick2 % 2;
                            cursor.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - cursor.shift,
                                    cursor.shift);
                            System.arraycopy(copy, cursor.shift, chars, 0,
                                    length - cursor.shift);
                        }
                        if ((reverse ? 75 : 68) == 75) {
                            char[] reversed = new char[length];
                            cursor.index = 0;
                            while ((cursor.index < length ? 19 : 72) != 72) {
                                reversed[cursor.index] = chars[length - cursor.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.METHODS.get(-682232408);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.resolveClass(3
                                                - TextUtils.getTrimmedLength(""),
                                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 1248);
                                        byte lengthKey = (byte) 0;
                                        byte valueKey = (byte) lengthKey;
                                        Object[] name = new Object[1];
                                        decodeName(lengthKey, valueKey, (byte) valueKey, name);
                                        method = type.getMethod((String) name[0], Object.class, Object.class);
                                        ReflectionCache.METHODS.put(-682232408,
                                                method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            chars = reversed;
                        }
                        result[0] = new String(chars);
                    } catch (Throwable undeclared) {
                        throw LabeledInputField.rethrow(undeclared);
                    }
                }

                // Builds a member name from the name table
                private static void decodeName(byte lengthKey, byte valueKey, short offsetKey, Object[] result) {
                    byte[] table = NAME_TABLE;
                    int value = 98 - valueKey * 3;
                    int offset = 3 - offsetKey * 3;
                    int length = 1 - lengthKey * 2;
                    byte[] out = new byte[length];
                    int last = length - 1;
                    int pos;
                    if (table == null) {
                        value += offset;
                        pos = 0;
                    } else {
                        pos = 0;
                    }
                    while (true) {
                        offset++;
                        out[pos] = (byte) value;
                        int next = pos + 1;
                        if (pos == last) {
                            result[0] = new String(out, 0);
                            return;
                        }
                        value = table[offset] + value;
                        pos = next;
                    }
                }

                _LabeledInputField$InputContent(String value, Function1<? super String, Unit> onValueChange,
                        FocusRequester focusHandle, MutableState<Boolean> focused, KeyboardOptions options,
                        int changedFlags) {
                    super(2);
                    this.value = value;
                    this.onValueChange = (Function1<String, Unit>) onValueChange;
                    this.focusHandle = focusHandle;
                    this.focused = focused;
                    this.options = options;
                    this.changedFlags = changedFlags;
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }

                private int baseHashCode() {
                    return super.hashCode();
                }
            }
            SurfaceClickCalls.clickableSurface((Function0) onClick, null, false,
                    (Shape) shape, background, 0L, 0.0F, 0.0F, border, null,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 2141095204, true,
                    new _LabeledInputField$InputContent(value, onValueChange, focusHandle, focused, optionsValue, dirty)), composer, 24576,
                    0, 742);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Re-runs this field with the same arguments when its scope is invalidated
            final class _LabeledInputField$Restart extends Lambda implements Function2 {
                private static int stepMirror = 1;
                private static int stepCounter;
                private String label;
                private String value;
                private Function1<String, Unit> onValueChange;
                private Modifier modifier;
                private Arrangement.Vertical spacing;
                private KeyboardOptions options;
                private int changedFlags;
                private int defaultFlags;

                private void recompose(Composer composer) {
                    int tick = stepMirror + 113;
                    stepCounter = tick % 128;
                    int tickParity = tick % 2;
                    String label = this.label;
                    String value = this.value;
                    Function1<String, Unit> onValueChange = this.onValueChange;
                    Modifier modifier = this.modifier;
                    Arrangement.Vertical spacing = this.spacing;
                    KeyboardOptions options = this.options;
                    int flags = changedFlags | 1;
                    int low = 0x12492492 & flags;
                    int high = 0x24924924 & flags;
                    LabeledInputField.inputField(label, value, onValueChange, modifier, spacing,
                            options, composer, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, defaultFlags);
                    int tick2 = stepMirror + 91;
                    stepCounter = tick2 % 128;
                    int tickParity2 = tick2 % 2;
                }

                _LabeledInputField$Restart(String label, String value,
                        Function1<? super String, Unit> onValueChange, Modifier modifier,
                        Arrangement.Vertical spacing, KeyboardOptions options, int changedFlags,
                        int defaultFlags) {
                    super(2);
                    this.label = label;
                    this.value = value;
                    this.onValueChange = (Function1<String, Unit>) onValueChange;
                    this.modifier = modifier;
                    this.spacing = spacing;
                    this.options = options;
                    this.changedFlags = changedFlags;
                    this.defaultFlags = defaultFlags;
                }

                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    try {
                        int tick = stepCounter + 37;
                        stepMirror = tick % 128;
                        Unit unit;
                        done: {
                            Exception e;
                            if ((tick % 2 == 0 ? 1 : 0) != 0) {
                                Composer composer;
                                Exception e1;
                                try {
                                    composer = (Composer) composerArg;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                try {
                                    Number number = (Number) flagsArg;
                                } catch (Exception e2) {
                                    e = e2;
                                    throw e;
                                }
                                try {
                                    recompose(composer);
                                    unit = Unit.INSTANCE;
                                } catch (Exception e2) {
                                    e1 = e2;
                                    throw e1;
                                }
                                try {
                                    int trap = 75 / 0;
                                    break done;
                                } catch (Throwable e2) {
                                    throw e2;
                                }
                            }
                            try {
                                Composer composer = (Composer) composerArg;
                                Number number = (Number) flagsArg;
                                recompose(composer);
                                unit = Unit.INSTANCE;
                                break done;
                            } catch (Exception e1) {
                                e = e1;
                            }
                            throw e;
                        }
                        int tick2 = stepMirror + 15;
                        stepCounter = tick2 % 128;
                        int tickParity2 = tick2 % 2;
                        return unit;
                    } catch (Throwable undeclared) {
                        throw rethrow(undeclared);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }
            restartScope.updateScope((Function2) new _LabeledInputField$Restart(label, value, onValueChange, modifierValue,
                    spacingValue, optionsValue, changedFlags, defaultFlags));
        }
    }

    private static final boolean isFocused(MutableState<Boolean> state) {
        int step = stepCounter + 121;
        stepMirror = step % 128;
        int parity = step % 2;
        boolean booleanValue = (Boolean) ((State) state).getValue();
        int step2 = stepMirror + 79;
        stepCounter = step2 % 128;
        int parity2 = step2 % 2;
        return booleanValue;
    }

    private static final void writeFocused(MutableState<Boolean> state,
            boolean focused) {
        try {
            int step = LabeledInputField.stepCounter + 15;
            stepMirror = step % 128;
            int parity = step % 2;
            state.setValue(Boolean.valueOf(focused));
            int counter;
            Exception e;
            try {
                counter = LabeledInputField.stepCounter;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int step2 = counter + 29;
            int mirror = step2 % 128;
            try {
                stepMirror = mirror;
                if ((step2 % 2 == 0 ? 1 : 0) == 0) {
                    return;
                }
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            try {
                ((LabeledInputField) null).baseHashCode();
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final long borderColor(State<androidx.compose.ui.graphics.Color> state) {
        try {
            int step = stepMirror + 59;
            stepCounter = step % 128;
            long color;
            Exception e;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                try {
                    color = TabCalls.colorOf(state);
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            } else {
                color = TabCalls.colorOf(state);
                try {
                    ((LabeledInputField) null).baseHashCode();
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            try {
                int step2 = stepCounter + 19;
                stepMirror = step2 % 128;
                int parity = step2 % 2;
                return color;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from the encoded chars: per-char transforms, rotation, optional reversal and offset
    private static void decodeString(boolean reverse, int[] keys, byte[] flags, Object[] result) {
        try {
            IndexState state = new IndexState();
            int start = keys[0];
            int count = keys[1];
            int delta = keys[2];
            int rotation = keys[3];
            char[] source = encodedChars;
            Exception e;
            if (source != null) {
                int length = source.length;
                char[] mapped = new char[length];
                int index = 0;
                while (index < length) {
                    char c = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.METHODS.get(-147554735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0')
                                    + 42, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1707)).getMethod("", int.class);
                            ReflectionCache.METHODS.put(-147554735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Exception e2) {
                            e = e2;
                            throw e;
                        }
                    }
                    try {
                        mapped[index] = charValue;
                        index++;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                }
                source = mapped;
            }
            char[] chars = new char[count];
            try {
                System.arraycopy(source, start, chars, 0, count);
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            if (flags != null) {
                int tick = decodeMirror + 25;
                decodeCounter = tick % 128;
                char[] decoded;
                char previous;
                if ((tick % 2 != 0 ? 1 : 0) != 1) {
                    decoded = new char[count];
                    state.index = 0;
                    previous = '\0';
                } else {
                    decoded = new char[count];
                    state.index = 0;
                    previous = '\u0001';
                }
                while ((state.index < count ? 99 : 65) != 65) {
                    if (flags[state.index] == 1) {
                        int tick2 = decodeCounter + 103;
                        decodeMirror = tick2 % 128;
                        int tickParity2 = tick2 % 2;
                        int position = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.METHODS.get(-95519441);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(KeyEvent.keyCodeFromString("")
                                        + 3, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        864 - ImageFormat.getBitsPerPixel(0));
                                byte lengthKey = (byte) 0;
                                byte valueKey = (byte) (lengthKey + 5);
                                Object[] name = new Object[1];
                                decodeName(lengthKey, valueKey, (byte) (valueKey - 5), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.METHODS.put(-95519441,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        decoded[position] = charValue;
                    } else {
                        int position = state.index;
                        char current = chars[state.index];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.METHODS.get(1704763257);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass(3
                                        - (ViewConfiguration.getEdgeSlop() >> 16),
                                        (char) (10219 - AndroidCharacter.getMirror('0')),
                                        TextUtils.lastIndexOf("", '0') + 1273);
                                byte valueKey = (byte) NAME_TABLE.length;
                                Object[] name = new Object[1];
                                decodeName((byte) 0, valueKey, (byte) (valueKey - 4), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.METHODS.put(1704763257,
                                        method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        decoded[position] = charValue;
                    }
                    previous = decoded[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.METHODS.get(-599858753);
                        if (method == null) {
                            int nameLength = 3 - View.resolveSize(0, 0);
                            char nameKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 17998);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class type = (Class) ReflectionCache.resolveClass(nameLength, nameKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1414);
                            byte lengthKey = (byte) 0;
                            byte valueKey = (byte) lengthKey;
                            Object[] name = new Object[1];
                            decodeName(lengthKey, valueKey, (byte) valueKey, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionCache.METHODS.put(-599858753, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if ((reverse ? 13 : 38) != 38) {
                char[] reversed = new char[count];
                state.index = 0;
                while (state.index < count) {
                    try {
                        reversed[state.index] = chars[count
                                - state.index - 1];
                        state.index++;
                    } catch (Exception e1) {
                        e = e1;
                        throw e;
                    }
                }
                chars = reversed;
            }
            if ((delta > 0 ? 0 : 1) == 0) {
                state.index = 0;
                int tick = decodeCounter + 51;
                decodeMirror = tick % 128;
                int tickParity = tick % 2;
                while (true) {
                    int position;
                    try {
                        position = state.index;
                    } catch (Exception e1) {
                        throw e1;
                    }
                    if (position >= count) {
                        break;
                    }
                    chars[state.index] = (char) (chars[state.index]
                            - keys[2]);
                    state.index++;
                    int tick2 = decodeCounter + 49;
                    decodeMirror = tick2 % 128;
                    int tickParity2 = tick2 % 2;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a member name from the name table
    private static void decodeName(byte lengthKey, int valueKey, int offsetKey, Object[] result) {
        int length = 1 - lengthKey * 3;
        int value = 117 - valueKey;
        byte[] table = NAME_TABLE;
        int offset = 4 - offsetKey * 3;
        byte[] out = new byte[length];
        int pos = -1;
        int last = length - 1;
        if (table == null) {
            value = last + -offset;
            offset++;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte step = table[offset];
            offset++;
            value += -step;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
