/*
 * Draws one entry of a menu list as a Jetpack Compose composable and builds the fill for a chart.
 * renderMenuItem picks a layout by the item's runtime type: an image or text link for
 * dynamic-screen items, an icon-and-title detail row for buy-goods and move-money items, and
 * nothing for any other type. Each layout gets a clickable modifier whose remembered click action
 * passes the item to the caller's callback. rememberCallback supplies one remembered interaction
 * source per call site. The private decode helpers turn encoded arrays into the names used for
 * composition tracing. They resolve helper methods by reflection and cache them in
 * ReflectionCache.methods.
 */
package common;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.v2.ui.menulist.model.MenuItems;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import o.FragmentManagerState;
import o.FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3;
import o.WindowStrictModeException;
import kotlin.jvm.functions.Function2;
import o.findFragmentByTag;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import o.getMinimumMaxLifecycleState;
import o.getProperties;
import o.getVisibleInsets;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import o.markKnownViewsInvalid;
import o.onChanged;
import o.onGenericMotionEvent;
import o.onItemRangeMoved;
import o.onMeasureChild;
import o.removeOnItemTouchListener;
import o.reset;
import o.setScrollingTouchSlop;
import o.CipherState;
import o.DecodeState;
import o.ReflectionCache;
import androidx.compose.ui.res.StringResources_androidKt;

public final class MenuItemComposables {
    /**
     * Source bytes that buildLookupName reads to build reflected method names; the decode helpers
     * read its first element to derive their arguments.
     */
    public static final byte[] dataBytes = {};
    /**
     * Seed mixed into the byte arguments that decodeChars passes to buildLookupName.
     */
    public static final int lookupSeed;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowState;
    /**
     * Per-class key that decodeChars mixes, with a fixed constant, into every decoded value by
     * XOR.
     */
    private static long charKey;
    /**
     * Key material for decodeInts; each entry is passed through a reflected int-to-int method
     * before it is used as a round key.
     */
    private static int[] intKey;

    static {
        lookupSeed = 141;
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowState = 1;
        charKey = 2839048677497599524L;
        intKey = new int[]{};
    }

    /**
     * Composable entry point; flags is the Compose changed bitmask for the item and callback,
     * which the caller supplies or which is worked out here. The whole body sits in a restart
     * group, so Compose can call this method again through RenderLambda when the scope is
     * invalidated. The replaceable group keys below must stay paired with their end calls; moving
     * or removing a start without its end corrupts the slot table.
     */
    public static final void renderMenuItem(MenuItems.MenuItem item,
            Function1<? super MenuItems.MenuItem, Unit> onItemClick, Composer composer, int flags) {
        int i1 = flowCounter + 67;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // Falls back to an empty content description when the item has none; the image and text
        // branches overwrite it only with a non-null description.
        String description = "";
        Intrinsics.checkNotNullParameter(item, "");
        Intrinsics.checkNotNullParameter(onItemClick, "");
        // The restart group key identifies this composable in the slot table and must stay stable
        // between builds for remembered values to line up.
        Composer startRestartGroup = composer.startRestartGroup(265923043);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int changedFlags;
        // Bits 1 to 3 describe the item parameter. When the caller left them unset, changed(item)
        // gives 4 for a changed value or 2 for the same value, and also records the item for the
        // next comparison.
        if ((flags & 0xe) == 0) {
            changedFlags = (startRestartGroup.changed(item) ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        // Bits 4 to 6 describe the callback in the same way, scaled by 8: 32 if changed, 16 if
        // unchanged.
        if ((flags & 0x70) == 0) {
            int i4 = flowCounter + 9;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            changedFlags |= startRestartGroup.changed(onItemClick) ? 32 : 16;
        }
        removeOnItemTouchListener tint = null;
        Object remembered = null;
        composeBody: {
            // The mask 0x5b keeps bit 0, the force bit, plus the same and changed bits of both
            // parameters. For example, flags 0 with both values unchanged gives 2 | 16 = 18, so
            // the body may be skipped; a changed item gives 4 | 16 = 20 and the body runs.
            skipCheck: {
                // Skip rendering when nothing changed and the composer allows skipping.
                if ((changedFlags & 0x5b) == 18) {
                    int i4 = flowState + 33;
                    flowCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        boolean skipping = startRestartGroup.getSkipping();
                        ((MenuItemComposables) null).baseHashCode();
                        if (!skipping) {
                            break skipCheck;
                        }
                    } else if (!startRestartGroup.getSkipping()) {
                        break skipCheck;
                    }
                    // skipToGroupEnd reuses the previously composed output and moves the composer
                    // past this group's contents. The restart scope below is still registered so a
                    // later invalidation can run the body.
                    startRestartGroup.skipToGroupEnd();
                    int i5 = flowCounter + 83;
                    flowState = i5 % 128;
                    int i6 = i5 % 2;
                    break composeBody;
                }
            }
            // Tracing is only on while a composition trace is being recorded. A name is decoded
            // and handed to reset.read, and ComposerKt.traceEventEnd at the end of the body runs
            // under the same check.
            if (ComposerKt.isTraceInProgress()) {
                int i4 = 72 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int[] iArr = {};
                Object[] objArr = new Object[1];
                decodeInts(i4, iArr, objArr);
                reset.read(((String) objArr[0]).intern());
            }
            // Dynamic-screen items are drawn as an image link when they have no text and as a text
            // link otherwise. Both cases sit inside the outer group -281424859 with a different
            // inner key, so Compose treats the two layouts as separate groups when an item's text
            // goes from null to set.
            if (item instanceof MenuItems.MenuItem.DynamicScreenMenuItem) {
                startRestartGroup.startReplaceableGroup(-281424859);
                if (item.getText() == null) {
                    startRestartGroup.startReplaceableGroup(-281424184);
                    startRestartGroup.startReplaceableGroup(-492369756);
                    ViewConfiguration.getPressedStateDuration();
                    // The painter is remembered under the standard remember key, so the bitmap is
                    // loaded only on first composition, or when no value has been stored yet, and
                    // not on every recomposition.
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        String imagePath = item.getImagePath();
                        // A missing image path is swapped for an empty one so that
                        // BitmapCache.load always gets a non-null argument.
                        if (imagePath == null) {
                            int i4 = flowState + 5;
                            flowCounter = i4 % 128;
                            int i5 = i4 % 2;
                            imagePath = "";
                        }
                        Bitmap bitmap = BitmapCache.load(imagePath);
                        // When the load gives no bitmap, remembered stays null and null is stored.
                        // Null is not the Empty sentinel, so later recompositions keep the null
                        // and do not try the load again.
                        if (bitmap != null) {
                            Intrinsics.checkNotNullParameter(bitmap, "");
                            remembered = (Painter) new markKnownViewsInvalid(bitmap);
                        }
                        startRestartGroup.updateRememberedValue(remembered);
                        rememberedValue = remembered;
                    }
                    startRestartGroup.endReplaceableGroup();
                    Painter painter = (Painter) rememberedValue;
                    // With no painter nothing is drawn for this item, but the enclosing groups are
                    // still closed below, which keeps the slot table balanced.
                    if (painter != null) {
                        String itemDescription = item.getDescription();
                        if (itemDescription != null) {
                            description = itemDescription;
                        }
                        // Every layout starts from the plain Modifier with the theme's spacing
                        // applied through getVisibleInsets.read, so all entries share the same
                        // padding.
                        Modifier modifier = getVisibleInsets.read(
                                (Modifier) Modifier.Companion,
                                ThemeProvider.get().getSpacing());
                        MutableInteractionSource interactionSource = rememberCallback(startRestartGroup);
                        Indication indication = findFragmentByTag.IconCompatParcelizer(false, 0.0F, 0L,
                                startRestartGroup, 0, 7);
                        startRestartGroup.startReplaceableGroup(511388516);
                        ViewConfiguration.getTapTimeout();
                        // The non-short-circuit | on the line below makes sure both changed calls
                        // run every time. Each call also stores its value in the slot table, so
                        // skipping one would leave a stale comparison for the next recomposition.
                        boolean changed = startRestartGroup.changed(onItemClick);
                        boolean changed1 = startRestartGroup.changed(item);
                        Object rememberedValue2 = startRestartGroup.rememberedValue();
                        rememberClick: {
                            if (!(changed | changed1)) {
                                int i4 = flowCounter + 115;
                                flowState = i4 % 128;
                                if (i4 % 2 == 0) {
                                    Composer.Companion companion2 = Composer.Companion;
                                    Object empty = Composer.Companion.getEmpty();
                                    int i5 = 92 / 0;
                                    if (rememberedValue2 != empty) {
                                        break rememberClick;
                                    }
                                } else {
                                    Composer.Companion companion2 = Composer.Companion;
                                    if (rememberedValue2 != Composer.Companion
                                            .getEmpty()) {
                                        break rememberClick;
                                    }
                                }
                            }
                            // A new click action is built when the callback or item changed, or
                            // when nothing is stored yet. Otherwise the stored action is reused,
                            // so the clickable modifier keeps the same lambda across
                            // recompositions.
                            rememberedValue2 = (Function0) new ClickAction(onItemClick, item);
                            startRestartGroup.updateRememberedValue(rememberedValue2);
                        }
                        startRestartGroup.endReplaceableGroup();
                        // The clickable modifier wraps the remembered interaction source, the
                        // indication and the click action; enabled is passed as false, and the
                        // trailing 28 is the default mask for the unset arguments.
                        MenuComposables.ItemLink(painter, description,
                                onMeasureChild.RemoteActionCompatParcelizer(modifier, interactionSource, indication,
                                        false, null, null, (Function0) rememberedValue2, 28), startRestartGroup, 8, 0);
                    }
                } else {
                    // Text branch: the item's text is drawn with the default text style, and a
                    // click runs ImageAction.
                    startRestartGroup.startReplaceableGroup(-281424819);
                    String itemText = item.getText();
                    // getText was checked as non-null to reach this branch, but it is read again
                    // here and still falls back to an empty string if the second read gives null.
                    String text = itemText == null ? "" : itemText;
                    String itemDescription = item.getDescription();
                    if (itemDescription != null) {
                        description = itemDescription;
                    }
                    getMinimumMaxLifecycleState textStyle = TextStyles.getDefault();
                    Modifier modifier = getVisibleInsets.read(
                            (Modifier) Modifier.Companion,
                            ThemeProvider.get().getSpacing());
                    MutableInteractionSource interactionSource = rememberCallback(startRestartGroup);
                    Indication indication = findFragmentByTag.IconCompatParcelizer(false, 0.0F, 0L,
                            startRestartGroup, 0, 7);
                    startRestartGroup.startReplaceableGroup(511388516);
                    ViewConfiguration.getEdgeSlop();
                    boolean changed = startRestartGroup.changed(onItemClick);
                    boolean changed1 = startRestartGroup.changed(item);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    rememberText: {
                        if (!(changed | changed1)) {
                            int i4 = flowState + 59;
                            flowCounter = i4 % 128;
                            if (i4 % 2 != 0) {
                                Composer.Companion companion = Composer.Companion;
                                Object empty = Composer.Companion.getEmpty();
                                int length = ((Object[]) null).length;
                                if (rememberedValue != empty) {
                                    break rememberText;
                                }
                            } else {
                                Composer.Companion companion = Composer.Companion;
                                if (rememberedValue != Composer.Companion
                                        .getEmpty()) {
                                    break rememberText;
                                }
                            }
                        }
                        // Stored under the same remember key pattern as the image branch; the
                        // action again passes the item to onItemClick.
                        rememberedValue = (Function0) new ImageAction(onItemClick, item);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    startRestartGroup.endReplaceableGroup();
                    Modifier clickable = onMeasureChild.RemoteActionCompatParcelizer(modifier,
                            interactionSource, indication, false, null, null, (Function0) rememberedValue, 28);
                    MenuComposables.ItemText(text, (setScrollingTouchSlop) textStyle, description, clickable,
                            startRestartGroup, 0, 0);
                }
                // The first end closes the inner image or text group and the second closes the
                // dynamic-screen group opened at -281424859.
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.endReplaceableGroup();
            } else if (!(item instanceof MenuItems.MenuItem.ActionMoveMoneyMenuItem)) {
                // A buy-goods item is drawn as a detail row with an icon, a localized title and a
                // tint color.
                if (item instanceof MenuItems.MenuItem.BuyGoodsMenuItem) {
                    startRestartGroup.startReplaceableGroup(-281422472);
                    Integer colorRes = item.getColorRes();
                    startRestartGroup.startReplaceableGroup(-281422435);
                    // An item color resource is turned into a color through
                    // FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3.write and wrapped into a
                    // tint. remembered then serves only as a marker that a tint exists.
                    if (colorRes != null) {
                        tint = removeOnItemTouchListener.MediaBrowserCompat$CustomActionResultReceiver(
                                FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3.write(((Number) colorRes).intValue(),
                                        startRestartGroup));
                        remembered = tint;
                    }
                    startRestartGroup.endReplaceableGroup();
                    startRestartGroup.startReplaceableGroup(-281422446);
                    long color;
                    // Without an item color, the color comes from a CompositionLocal read through
                    // consume, so it follows whatever value is provided higher in the tree.
                    if (remembered != null) {
                        color = tint.IconCompatParcelizer_3;
                    } else {
                        CompositionLocal<removeOnItemTouchListener> local = (CompositionLocal) FragmentManagerState
                                .MediaBrowserCompat$CustomActionResultReceiver();
                        Color.green(0);
                        color = startRestartGroup.consume(local).IconCompatParcelizer_3;
                    }
                    startRestartGroup.endReplaceableGroup();
                    // The icon and title are resolved from resource ids during composition;
                    // stringResource reads the current configuration, so the title follows locale
                    // changes.
                    getProperties icon = WindowStrictModeException.read(item.getIconRes(), startRestartGroup);
                    String title = StringResources_androidKt.stringResource(item.getTitleRes(), new Object[0], startRestartGroup, 0);
                    Modifier modifier = getVisibleInsets.read(
                            (Modifier) Modifier.Companion,
                            ThemeProvider.get().getSpacing());
                    MutableInteractionSource interactionSource = rememberCallback(startRestartGroup);
                    Indication indication = findFragmentByTag.IconCompatParcelizer(false, 0.0F, 0L,
                            startRestartGroup, 0, 7);
                    startRestartGroup.startReplaceableGroup(511388516);
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    boolean changed = startRestartGroup.changed(onItemClick);
                    boolean changed1 = startRestartGroup.changed(item);
                    Object rememberedValue = startRestartGroup.rememberedValue();
                    rememberBuyGoods: {
                        if (!(changed | changed1)) {
                            int i4 = flowState + 83;
                            flowCounter = i4 % 128;
                            int i5 = i4 % 2;
                            Composer.Companion companion = Composer.Companion;
                            if (rememberedValue != Composer.Companion.getEmpty()) {
                                break rememberBuyGoods;
                            }
                        }
                        // LinkAction is remembered in the same way as the other actions and is
                        // rebuilt only when the item or callback changed.
                        rememberedValue = (Function0) new LinkAction(onItemClick, item);
                        startRestartGroup.updateRememberedValue(rememberedValue);
                    }
                    startRestartGroup.endReplaceableGroup();
                    // The same color is passed as both the icon and the text color, and 8, 80 are
                    // the changed and default masks for this call.
                    MenuComposables.ItemDetail(icon, title,
                            onMeasureChild.RemoteActionCompatParcelizer(modifier, interactionSource, indication, false,
                                    null, null, (Function0) rememberedValue, 28), color, null, color, false,
                            startRestartGroup, 8, 80);
                    startRestartGroup.endReplaceableGroup();
                } else {
                    // Item types other than the four handled here draw nothing. An empty group is
                    // still opened and closed so the slot structure stays the same shape whichever
                    // branch runs.
                    startRestartGroup.startReplaceableGroup(-281421715);
                    startRestartGroup.endReplaceableGroup();
                }
            } else {
                // Move-money items use the same detail-row layout as buy-goods, with their own
                // group keys and ToggleAction as the click action.
                startRestartGroup.startReplaceableGroup(-281423291);
                Integer colorRes = item.getColorRes();
                startRestartGroup.startReplaceableGroup(-281423254);
                // With no color resource, tint and remembered stay null, so the local theme color
                // below is used.
                if (colorRes == null) {
                    int i4 = flowCounter + 37;
                    flowState = i4 % 128;
                    if (i4 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                } else {
                    tint = removeOnItemTouchListener.MediaBrowserCompat$CustomActionResultReceiver(
                            FragmentStateAdapter$FragmentMaxLifecycleEnforcer$3.write(((Number) colorRes).intValue(),
                                    startRestartGroup));
                    remembered = tint;
                }
                startRestartGroup.endReplaceableGroup();
                startRestartGroup.startReplaceableGroup(-281423265);
                long color;
                if (remembered == null) {
                    CompositionLocal<removeOnItemTouchListener> local = (CompositionLocal) FragmentManagerState
                            .MediaBrowserCompat$CustomActionResultReceiver();
                    ViewConfiguration.getDoubleTapTimeout();
                    color = startRestartGroup.consume(local).IconCompatParcelizer_3;
                } else {
                    color = tint.IconCompatParcelizer_3;
                }
                startRestartGroup.endReplaceableGroup();
                getProperties icon = WindowStrictModeException.read(item.getIconRes(), startRestartGroup);
                String title = StringResources_androidKt.stringResource(item.getTitleRes(), new Object[0], startRestartGroup, 0);
                Modifier modifier = getVisibleInsets.read(
                        (Modifier) Modifier.Companion,
                        ThemeProvider.get().getSpacing());
                MutableInteractionSource interactionSource = rememberCallback(startRestartGroup);
                Indication indication = findFragmentByTag.IconCompatParcelizer(false, 0.0F, 0L,
                        startRestartGroup, 0, 7);
                startRestartGroup.startReplaceableGroup(511388516);
                ViewConfiguration.getPressedStateDuration();
                boolean changed = startRestartGroup.changed(onItemClick);
                boolean changed1 = startRestartGroup.changed(item);
                Object rememberedValue = startRestartGroup.rememberedValue();
                rememberMoveMoney: {
                    if (!(changed | changed1)) {
                        Composer.Companion companion = Composer.Companion;
                        if (rememberedValue != Composer.Companion.getEmpty()) {
                            break rememberMoveMoney;
                        }
                    }
                    // The stored action is reused unless the item or callback changed.
                    rememberedValue = (Function0) new ToggleAction(onItemClick, item);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                startRestartGroup.endReplaceableGroup();
                MenuComposables.ItemDetail(icon, title,
                        onMeasureChild.RemoteActionCompatParcelizer(modifier, interactionSource, indication, false,
                                null, null, (Function0) rememberedValue, 28), color, null, color, false,
                        startRestartGroup, 8, 80);
                startRestartGroup.endReplaceableGroup();
            }
            // Closes the trace section started near the top of the body; it runs only when that
            // section was entered, not when the body was skipped.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when Compose has no scope to restart. Otherwise
        // RenderLambda is registered with the original flags so that invalidation calls
        // renderMenuItem again with the same arguments.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new RenderLambda(item, onItemClick, flags));
        }
    }

    /**
     * Gives a MutableInteractionSource that lives as long as this call site in the composition. It
     * is created on first composition and the same instance is returned afterwards, so press and
     * hover state survive recomposition. Callers must call it at a stable position; in
     * renderMenuItem it runs inside each branch's own group.
     */
    public static final MutableInteractionSource rememberCallback(Composer composer) {
        composer.startReplaceableGroup(784762278);
        TextUtils.getCapsMode("", 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            int i = flowCounter + 13;
            flowState = i % 128;
            Object traceName;
            // Both branches decode a trace name through decodeChars and differ only in how the key
            // is worked out from convertQuartSecToDecDegrees(0).
            if (i % 2 != 0) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i1 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 52153;
                char[] cArr = {};
                Object[] objArr = new Object[1];
                decodeChars(i1, cArr, objArr);
                traceName = objArr[0];
            } else {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int i1 = 52153 - (degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1);
                char[] cArr = {};
                Object[] objArr = new Object[1];
                decodeChars(i1, cArr, objArr);
                traceName = objArr[0];
            }
            reset.read(((String) traceName).intern());
            int i1 = flowCounter + 81;
            flowState = i1 % 128;
            int i2 = i1 % 2;
        }
        // Uses the standard remember key; the Empty check below separates "never stored" from a
        // stored value.
        composer.startReplaceableGroup(-492369756);
        ViewConfiguration.getJumpTapTimeout();
        Object rememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (MutableInteractionSource) InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        // Closes the outer group opened at the top of this method; the inner remember group is
        // already closed.
        composer.endReplaceableGroup();
        return interactionSource;
    }

    /**
     * Sets up a chart fill on the given receiver. It builds three colors, two from the gradient
     * color combined with 0.3F and 0.1F and one from the base color. These go into a list that,
     * with the gradient kind and the chart spacing, makes the brush passed to onChanged.write. The
     * 126 argument is the mask of parameters left at their defaults.
     */
    public static final void setupChart(onItemRangeMoved onitemrangemoved) {
        int i = flowState + 99;
        flowCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(onitemrangemoved, "");
        onGenericMotionEvent.RemoteActionCompatParcelizer gradient = onGenericMotionEvent.RemoteActionCompatParcelizer_3;
        removeOnItemTouchListener[] colors = {
                removeOnItemTouchListener.MediaBrowserCompat$CustomActionResultReceiver(
                        removeOnItemTouchListener.MediaBrowserCompat$CustomActionResultReceiver(AppColors.getGradientColor(),
                                0.3F)),
                removeOnItemTouchListener.MediaBrowserCompat$CustomActionResultReceiver(
                        removeOnItemTouchListener.MediaBrowserCompat$CustomActionResultReceiver(AppColors.getGradientColor(),
                                0.1F)),
                removeOnItemTouchListener.MediaBrowserCompat$CustomActionResultReceiver(AppColors.getBaseColor())};
        Intrinsics.checkNotNullParameter(colors, "");
        Intrinsics.checkNotNullParameter(colors, "");
        // Arrays.asList wraps the array without copying, so the list keeps the three colors in
        // order: the 0.3F variant first, then 0.1F, then the base color.
        List list = Arrays.asList(colors);
        Intrinsics.checkNotNullExpressionValue(list, "");
        int i2 = flowState + 45;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        onChanged.write(onitemrangemoved,
                onGenericMotionEvent.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(gradient,
                        list, onitemrangemoved.RemoteActionCompatParcelizer(ThemeProvider.get().getChartSpacing())),
                0L, 0L, 0.0F, null, null, 0, 126, null);
    }

    // Decodes a char-encoded string through reflectively resolved helper methods.
    private static void decodeChars(int i, char[] cArr, Object[] objArr) {
        // Each input char is passed, together with a shared DecodeState, to a reflected
        // three-argument method that returns a long. The long is XORed with a key, and a second
        // reflected method moves the state on. After the first pass every long is narrowed to a
        // char and the chars form the result string placed in objArr[0].
        try {
            DecodeState monitor = new DecodeState();
            monitor.key = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            monitor.index = 0;
            // This loop never changes monitor.index itself, so it only moves forward through the
            // second reflected call. If that call stopped advancing the index, the loop would not
            // end.
            while (monitor.index < cArr.length) {
                int i1 = decodeCounter + 115;
                decodeToggle = i1 % 128;
                int i2 = i1 % 2;
                int index = monitor.index;
                char c = cArr[monitor.index];
                long longValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = monitor;
                    objArr2[1] = monitor;
                    objArr2[0] = (int) c;
                    // Resolved methods are cached in ReflectionCache.methods by an integer key, so
                    // findClass and getMethod run only on the first call in the process; later
                    // calls go straight to the cached Method.
                    Object method = ReflectionCache.methods.get(-551805195);
                    if (method == null) {
                        int i3 = ExpandableListView.getPackedPositionChild(0L) + 4;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class cls = (Class) ReflectionCache.findClass(i3,
                                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 39134),
                                232 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        byte b = (byte) (lookupSeed & 0x3a);
                        byte b1 = (byte) (dataBytes[0] - 1);
                        byte b2 = (byte) -dataBytes[0];
                        Object[] objArr3 = new Object[1];
                        buildLookupName(b, b1, b2, objArr3);
                        method = cls.getMethod((String) objArr3[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-551805195, method);
                    }
                    // Method.invoke boxes the result, so the cast to Long unboxes it; a null
                    // result would throw here.
                    longValue = (Long) ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    // invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause lets callers see the target's own exception rather than
                    // the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // charKey is XORed with a fixed constant on every pass and the result is XORed
                // into each value. Changing either constant changes every decoded char.
                jArr[index] = longValue ^ (charKey ^ 0xf5bf9adbd83219c1L);
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = monitor;
                    objArr2[0] = monitor;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        method = ((Class) ReflectionCache.findClass(41 - TextUtils.indexOf("", "", 0),
                                (char) TextUtils.getTrimmedLength(""), 1706 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass reuses the same DecodeState, so the index is reset to 0 before it
            // starts.
            char[] cArr2 = new char[length];
            monitor.index = 0;
            while (monitor.index < cArr.length) {
                // The cast keeps only the low 16 bits of each long; for example 0x10041 narrows to
                // the char 0x0041.
                cArr2[monitor.index] = (char) (int) jArr[monitor.index];
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = monitor;
                    objArr2[0] = monitor;
                    Object method = ReflectionCache.methods.get(1149731116);
                    if (method == null) {
                        int i1 = 40 - TextUtils.indexOf("", '0');
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        Method resolved = ((Class) ReflectionCache.findClass(i1,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                1708 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1149731116, resolved);
                        method = resolved;
                    }
                    ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i1 = decodeToggle;
                int i2 = i1 + 111;
                decodeCounter = i2 % 128;
                int i4 = i2 % 2;
            }
            // The caller reads the result from objArr[0]; this out-parameter style lets the method
            // return nothing while handing back a String.
            objArr[0] = new String(cArr2);
        } catch (Throwable undeclared) {
            // Routes any Throwable, checked or not, out of a method that declares none, with the
            // original type kept.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an int-encoded string with a block cipher whose round helpers are resolved reflectively.
    private static void decodeInts(int i, int[] iArr, Object[] objArr) {
        // Decodes iArr as pairs of ints with a 16-round Feistel network. Each int holds two chars,
        // so n ints give up to 2n chars. The result is cut to the first i chars and placed in
        // objArr[0]. The round keys come from intKey, with each entry passed through a reflected
        // int-to-int method.
        try {
            CipherState cipherState = new CipherState();
            // cArr holds one block of four chars, two per int, and cArr2 gets two output chars per
            // input int.
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length * 2];
            int[] keys = intKey;
            if (keys != null) {
                int length = keys.length;
                int[] iArr2 = new int[length];
                int i1 = 0;
                while (i1 < length) {
                    int i2 = decodeToggle + 19;
                    decodeCounter = i2 % 128;
                    if (i2 % 2 == 0) {
                        int i3 = keys[i1];
                        int intValue;
                        try {
                            Object[] objArr2 = {i3};
                            Object method = ReflectionCache.methods.get(-499357890);
                            if (method == null) {
                                int i4 = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectionCache.findClass(i4,
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        913 - AndroidCharacter.getMirror('0'));
                                byte b = (byte) dataBytes[0];
                                byte b1 = (byte) -dataBytes[0];
                                Object[] objArr3 = new Object[1];
                                buildLookupName(b, (byte) (b - 1), b1, objArr3);
                                method = cls.getMethod((String) objArr3[0], int.class);
                                ReflectionCache.methods.put(-499357890, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, objArr2);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        iArr2[i1] = intValue;
                        i1++;
                        continue;
                    }
                    int i3 = keys[i1];
                    int intValue;
                    try {
                        Object[] objArr2 = {i3};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.findClass((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 3, (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    864 - TextUtils.indexOf("", '0'));
                            byte b = (byte) dataBytes[0];
                            byte b1 = (byte) -dataBytes[0];
                            Object[] objArr3 = new Object[1];
                            buildLookupName(b, (byte) (b - 1), b1, objArr3);
                            method = cls.getMethod((String) objArr3[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    iArr2[i1] = intValue;
                    i1 <<= 1;
                }
                keys = iArr2;
            }
            // The round-key array is sized from the first transformed key array, and its contents
            // are then copied from the second transformation below.
            int length = keys.length;
            int[] roundKeys = new int[length];
            int[] sourceKeys = intKey;
            if (sourceKeys != null) {
                int length1 = sourceKeys.length;
                int[] iArr4 = new int[length1];
                int i1 = 0;
                while (i1 < length1) {
                    int i2 = sourceKeys[i1];
                    int intValue;
                    try {
                        Object[] objArr2 = {i2};
                        Object method = ReflectionCache.methods.get(-499357890);
                        if (method == null) {
                            int i3 = TextUtils.getOffsetAfter("", 0) + 3;
                            char c = (char) (-1 - android.os.Process.getGidForName(""));
                            float minVolume = AudioTrack.getMinVolume();
                            Class cls = (Class) ReflectionCache.findClass(i3, c,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 865);
                            byte b = (byte) dataBytes[0];
                            byte b1 = (byte) -dataBytes[0];
                            Object[] objArr3 = new Object[1];
                            buildLookupName(b, (byte) (b - 1), b1, objArr3);
                            method = cls.getMethod((String) objArr3[0], int.class);
                            ReflectionCache.methods.put(-499357890, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    iArr4[i1] = intValue;
                    i1++;
                    int i3 = decodeToggle + 7;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                }
                int i2 = decodeToggle + 97;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                sourceKeys = iArr4;
            }
            // Copies exactly length entries, so the second transformed array must be at least as
            // long as the first.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
            cipherState.blockIndex = 0;
            int i1 = decodeCounter + 1;
            decodeToggle = i1 % 128;
            int i2 = i1 % 2;
            while (true) {
                // Stops once blockIndex runs past the input; the String constructor then keeps
                // only the first i chars of cArr2.
                if (cipherState.blockIndex >= iArr.length) {
                    objArr[0] = new String(cArr2, 0, i);
                    return;
                }
                // Each int is split into a high and a low 16-bit char; for example 0x00410042
                // gives 0x0041 and 0x0042.
                cArr[0] = (char) (iArr[cipherState.blockIndex] >> 16);
                cArr[1] = (char) iArr[cipherState.blockIndex];
                cArr[2] = (char) (iArr[cipherState.blockIndex + 1] >> 16);
                cArr[3] = (char) iArr[cipherState.blockIndex + 1];
                // The chars are joined again into two 32-bit halves, so left equals
                // iArr[blockIndex] and right equals iArr[blockIndex + 1].
                cipherState.left = (cArr[0] << 16) + cArr[1];
                cipherState.right = (cArr[2] << 16) + cArr[3];
                // expandKey gets the round keys before the rounds and again after them; this call
                // must stay before the loop that reads roundKeys.
                CipherState.expandKey(roundKeys);
                // In each round the left half is XORed with that round's key and substituted; a
                // reflected four-argument method then works out the new right half from the
                // substituted value and the state.
                for (int i3 = 0; i3 < 16; i3++) {
                    int i4 = decodeToggle + 47;
                    decodeCounter = i4 % 128;
                    int i5 = i4 % 2;
                    cipherState.left ^= roundKeys[i3];
                    int substitute = CipherState.substitute(cipherState.left);
                    int intValue;
                    try {
                        Object[] objArr2 = new Object[4];
                        objArr2[3] = cipherState;
                        objArr2[2] = cipherState;
                        objArr2[1] = substitute;
                        objArr2[0] = cipherState;
                        Object method = ReflectionCache.methods.get(222621426);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class cls = (Class) ReflectionCache.findClass(42
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (Color.blue(0) + 806),
                                    671 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte b = (byte) (dataBytes[0] - 1);
                            byte b1 = (byte) -dataBytes[0];
                            Object[] objArr3 = new Object[1];
                            buildLookupName(b, (byte) b, b1, objArr3);
                            method = cls.getMethod((String) objArr3[0], Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectionCache.methods.put(222621426, method);
                        }
                        intValue = (Integer) ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Feistel step: the old right half becomes the new left, and the value from
                    // the reflected method becomes the new right.
                    cipherState.left = cipherState.right;
                    cipherState.right = intValue;
                }
                // The last round's swap is undone and the two halves are XORed with round keys 16
                // and 17, so roundKeys must hold at least 18 entries.
                int swap = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = swap;
                cipherState.right ^= roundKeys[16];
                cipherState.left ^= roundKeys[17];
                int left = cipherState.left;
                int right = cipherState.right;
                // The unsigned shift >>> keeps the sign bit from spreading into the high char; for
                // example 0x80000001 gives the chars 0x8000 and 0x0001.
                cArr[0] = (char) (cipherState.left >>> 16);
                cArr[1] = (char) cipherState.left;
                cArr[2] = (char) (cipherState.right >>> 16);
                cArr[3] = (char) cipherState.right;
                CipherState.expandKey(roundKeys);
                // The four chars go to positions blockIndex*2 through blockIndex*2+3; this write
                // must come before the reflected call below that moves blockIndex on.
                cArr2[cipherState.blockIndex * 2] = cArr[0];
                cArr2[cipherState.blockIndex * 2 + 1] = cArr[1];
                cArr2[cipherState.blockIndex * 2 + 2] = cArr[2];
                cArr2[cipherState.blockIndex * 2 + 3] = cArr[3];
                // blockIndex is changed only by this reflected call, so the block loop ends only
                // if that call advances it.
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = cipherState;
                    objArr2[0] = cipherState;
                    Object method = ReflectionCache.methods.get(-735829337);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.findClass(41
                                - (ViewConfiguration.getEdgeSlop() >> 16), (char) (TextUtils.indexOf("", '0') + 1),
                                871 - Color.green(0));
                        byte b = (byte) (dataBytes[0] + 1);
                        byte b1 = (byte) -dataBytes[0];
                        Object[] objArr3 = new Object[1];
                        buildLookupName(b, (byte) (b - 2), b1, objArr3);
                        method = cls.getMethod((String) objArr3[0], Object.class, Object.class);
                        ReflectionCache.methods.put(-735829337, method);
                    }
                    ((Method) method).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a method name for the reflective lookups from dataBytes.
    private static void buildLookupName(short s, short s1, byte b, Object[] objArr) {
        // Builds a byte string of s1*4+1 bytes. The first byte is s+103, and each later byte is
        // the previous value minus the next byte of dataBytes, read from index b+5 onward. For
        // example, s1 = 2 gives a 9-byte result and s = 2 gives a first byte of 105.
        int value = s + 103;
        int size = s1 * 4 + 1;
        int index = b + 4;
        byte[] source = dataBytes;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value += -last;
            position = 0;
        } else {
            position = 0;
        }
        // index is raised before each read, so the first delta used is source[b + 5], not source[b
        // + 4].
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor takes each byte as the low eight bits of a
                // char with a high byte of 0, so the name holds only chars 0 to 255, with no
                // charset decoding.
                objArr[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position++;
            value += -delta;
        }
    }

    /**
     * Generic erasure makes the cast to T unchecked, so the original Throwable is thrown unchanged
     * from a method with no throws clause. The declared return type lets callers write throw
     * sneakyThrow(e), which keeps compiler flow analysis happy, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object.hashCode directly, bypassing any override in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Click action for the dynamic-screen image tile: it keeps the callback and item from
     * composition and passes the item to the callback when invoked.
     */
    private static final class ClickAction extends Lambda implements Function0 {
        private static int counter = 1;
        private static int nextCounter;
        private Function1<MenuItems.MenuItem, Unit> typeFn;
        private MenuItems.MenuItem itemRef;

        /**
         * super(0) records an arity of zero for the Kotlin Lambda base class, matching Function0.
         */
        ClickAction(Function1<? super MenuItems.MenuItem, Unit> function1, MenuItems.MenuItem menuItem) {
            super(0);
            this.typeFn = (Function1<MenuItems.MenuItem, Unit>) function1;
            this.itemRef = menuItem;
        }

        private void invokeAction() {
            int i = counter + 13;
            nextCounter = i % 128;
            if (i % 2 != 0) {
                this.typeFn.invoke(this.itemRef);
                int length = 56 / 0;
            } else {
                this.typeFn.invoke(this.itemRef);
            }
            int i2 = nextCounter + 55;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Called by the clickable modifier on tap; it runs the callback once and returns Unit, as
         * Function0 requires.
         */
        @Override
        public final Object invoke() {
            Unit unit;
            int i = nextCounter + 23;
            counter = i % 128;
            if (i % 2 == 0) {
                invokeAction();
                unit = Unit.INSTANCE;
                int length = ((Object[]) null).length;
            } else {
                invokeAction();
                unit = Unit.INSTANCE;
            }
            int i2 = nextCounter + 35;
            counter = i2 % 128;
            int i3 = i2 % 2;
            return unit;
        }
    }

    /**
     * Click action for the dynamic-screen text tile; like the other actions, it only passes the
     * stored item to the stored callback.
     */
    private static final class ImageAction extends Lambda implements Function0 {
        private static int counter;
        private static int nextCounter = 1;
        private Function1<MenuItems.MenuItem, Unit> typeFn;
        private MenuItems.MenuItem itemRef;

        /**
         * The callback is cast from its wildcard type to a plain Function1 of MenuItem; this is
         * safe because it only ever receives the stored item.
         */
        ImageAction(Function1<? super MenuItems.MenuItem, Unit> function1, MenuItems.MenuItem menuItem) {
            super(0);
            this.typeFn = (Function1<MenuItems.MenuItem, Unit>) function1;
            this.itemRef = menuItem;
        }

        private void invokeItem() {
            int i = counter + 55;
            nextCounter = i % 128;
            if (i % 2 == 0) {
                this.typeFn.invoke(this.itemRef);
                ((ImageAction) null).baseHashCode();
            } else {
                this.typeFn.invoke(this.itemRef);
            }
            int i2 = nextCounter + 87;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                int length = 19 / 0;
            }
        }

        @Override
        public final Object invoke() {
            int i = counter + 59;
            nextCounter = i % 128;
            boolean even = i % 2 == 0;
            invokeItem();
            Unit unit = Unit.INSTANCE;
            if (even) {
                int length = ((Object[]) null).length;
            }
            int i3 = nextCounter + 37;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return unit;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Click action for buy-goods rows; it is rebuilt by renderMenuItem whenever the item or
     * callback changes, so it never holds an outdated item.
     */
    private static final class LinkAction extends Lambda implements Function0 {
        private static int counter = 1;
        private static int nextCounter;
        private Function1<MenuItems.MenuItem, Unit> typeFn;
        private MenuItems.MenuItem itemRef;

        LinkAction(Function1<? super MenuItems.MenuItem, Unit> function1, MenuItems.MenuItem menuItem) {
            super(0);
            this.typeFn = (Function1<MenuItems.MenuItem, Unit>) function1;
            this.itemRef = menuItem;
        }

        private void invokeLink() {
            int i = counter + 89;
            nextCounter = i % 128;
            int i2 = i % 2;
            this.typeFn.invoke(this.itemRef);
            int i3 = counter + 17;
            nextCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int length = 50 / 0;
            }
        }

        @Override
        public final Object invoke() {
            int i = nextCounter + 11;
            counter = i % 128;
            int i1 = i % 2;
            invokeLink();
            Unit unit = Unit.INSTANCE;
            int i2 = counter + 125;
            nextCounter = i2 % 128;
            if (i2 % 2 != 0) {
                ((LinkAction) null).baseHashCode();
                return unit;
            }
            return unit;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Click action for move-money rows, built and remembered in the same way as the other actions.
     */
    private static final class ToggleAction extends Lambda implements Function0 {
        private static int counter;
        private static int nextCounter = 1;
        private Function1<MenuItems.MenuItem, Unit> typeFn;
        private MenuItems.MenuItem itemRef;

        ToggleAction(Function1<? super MenuItems.MenuItem, Unit> function1, MenuItems.MenuItem menuItem) {
            super(0);
            this.typeFn = (Function1<MenuItems.MenuItem, Unit>) function1;
            this.itemRef = menuItem;
        }

        private void invokeToggle() {
            int i = nextCounter + 123;
            counter = i % 128;
            int i1 = i % 2;
            this.typeFn.invoke(this.itemRef);
            int i2 = counter + 9;
            nextCounter = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public final Object invoke() {
            int i = counter + 21;
            nextCounter = i % 128;
            int i2 = i % 2;
            invokeToggle();
            Unit unit = Unit.INSTANCE;
            int i3 = nextCounter + 87;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
                return unit;
            }
            return unit;
        }
    }

    /**
     * Restart lambda registered through updateScope. Compose calls it with the composer and a
     * changed value, and it runs renderMenuItem again with the arguments captured from the first
     * call.
     */
    private static final class RenderLambda extends Lambda implements Function2 {
        private static int counter = 1;
        private static int nextCounter;
        private MenuItems.MenuItem itemRef;
        private Function1<MenuItems.MenuItem, Unit> typeFn;
        private int flagsValue;

        private void render(Composer composer) {
            int i = nextCounter + 99;
            counter = i % 128;
            int i2 = i % 2;
            MenuItems.MenuItem menuItem = this.itemRef;
            Function1<MenuItems.MenuItem, Unit> function1 = this.typeFn;
            // Re-derives the changed flags for the restarted call.
            int updated = this.flagsValue | 1;
            // For each 3-bit parameter group, a high bit set without the low bit becomes the low
            // bit, and a set low bit is kept. For example, flags 4 gives updated 5, low 0 and high
            // 4, so the result is 1 | 2 = 3. Bit 0 set by the | 1 is in the 0x5b skip mask, so a
            // restarted call always runs the body.
            int low = 0x12492492 & updated;
            int high = 0x24924924 & updated;
            MenuItemComposables.renderMenuItem(menuItem, function1, composer,
                    updated & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
            int i3 = counter + 75;
            nextCounter = i3 % 128;
            int i4 = i3 % 2;
        }

        /**
         * Captures the item, callback and original changed flags; the flags are stored as they
         * came, and the force bit is added only when render runs.
         */
        RenderLambda(MenuItems.MenuItem menuItem, Function1<? super MenuItems.MenuItem, Unit> function1,
                int i) {
            super(2);
            this.itemRef = menuItem;
            this.typeFn = (Function1<MenuItems.MenuItem, Unit>) function1;
            this.flagsValue = i;
        }

        /**
         * The first argument is the composer; the second, the changed value Compose passes in, is
         * not read, since the flags come from the stored value.
         */
        @Override
        public final Object invoke(Object obj, Object obj2) {
            int i = counter + 85;
            nextCounter = i % 128;
            int i1 = i % 2;
            render((Composer) obj);
            Unit unit = Unit.INSTANCE;
            int i2 = counter + 91;
            nextCounter = i2 % 128;
            int i3 = i2 % 2;
            return unit;
        }
    }
}
