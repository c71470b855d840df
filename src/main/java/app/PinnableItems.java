/*
 * Composes one item so it can be pinned. It remembers a PinnableItemState per key and pinned-item
 * list, refreshes its index and parent container on each composition, and registers a disposable
 * effect that calls release once per remaining pin when the state leaves. Content is then composed
 * with that state as the current pinnable container. The restart scope re-runs the call with the
 * same arguments.
 */
package app;

import androidx.compose.runtime.ComposerKt;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class PinnableItems {
    public static final void pinnableItem(Object key, int index, PinnedItemList pinnedItems, Function2<? super ComposerApi, ? super Integer, Unit> content, ComposerApi composer, int changed) {
        Intrinsics.checkNotNull(pinnedItems, "");
        Intrinsics.checkNotNull(content, "");
        // Opens a restart group so the composer can re-run only this call; it is closed by
        // endRestartGroup at the end.
        ComposerApi groupComposer = composer.startRestartGroup(-2079116560);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2079116560, changed, -1, "androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem (LazyLayoutPinnableItem.kt:42)");
        }
        groupComposer.startReplaceableGroup(511388516);
        boolean keyChanged = groupComposer.changed(key);
        boolean listChanged = groupComposer.changed(pinnedItems);
        Object remembered = groupComposer.rememberedValue();
        // A new state is built when the key or list changed or nothing is remembered yet (the
        // empty sentinel); otherwise the earlier state and its pins carry over.
        if (keyChanged || listChanged || remembered == ComposerApi.Companion.empty()) {
            PinnableItemState created = new PinnableItemState(key, pinnedItems);
            groupComposer.updateRememberedValue(created);
            remembered = created;
        }
        groupComposer.endReplaceableGroup();
        PinnableItemState itemState = (PinnableItemState) remembered;
        // Index and parent are written on every composition, not only on creation, so a reused
        // state follows the item's current position and enclosing container.
        itemState.indexState.setValue(Integer.valueOf(index));
        // Read before the provide call below swaps in itemState, so the parent is the outer
        // container, not this item.
        itemState.setParent((PinnableParent) groupComposer.consume((CompositionLocalKey) PinnableContainers.localPinnableContainer()));
        groupComposer.startReplaceableGroup(1157296644);
        boolean stateChanged = groupComposer.changed(itemState);
        Object rememberedEffect = groupComposer.rememberedValue();
        // The effect lambda is rebuilt only for a new itemState, so the effect keyed on itemState
        // keeps a stable function between compositions.
        if (stateChanged || rememberedEffect == ComposerApi.Companion.empty()) {
            final class ReleaseEffect extends Lambda implements Function1 {
                ReleaseEffect() {
                    super(1);
                }

                @Override
                public final Object invoke(Object scope) {
                    Intrinsics.checkNotNull((DisposableScope) scope, "");
                    PinnableItemState state = itemState;
                    return (DisposableResult) new PinnableItems$RepeatAction(state);
                }
            }
            ReleaseEffect effect = new ReleaseEffect();
            groupComposer.updateRememberedValue(effect);
            rememberedEffect = effect;
        }
        groupComposer.endReplaceableGroup();
        // When itemState is replaced or leaves composition, the effect disposes a RepeatAction
        // built for that state.
        Effects.disposableEffect(itemState, (Function1) rememberedEffect, groupComposer, 0);
        // The shift by 6 moves content's three change bits (the fourth parameter) into the field
        // of provide's second parameter, kept by the mask 112; 8 adds a fixed bit in the first
        // parameter's field.
        CompositionLocals.provide(new ProvidedValue[]{new ProvidedValue<Object>((CompositionLocalKey) PinnableContainers.localPinnableContainer(), itemState, true)}, content, groupComposer, (changed >> 6 & 112) | 8);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        RestartScope restartScope = groupComposer.endRestartGroup();
        if (restartScope != null) {
            final class Restart extends Lambda implements Function2 {
                final int $changed;

                Restart(int changedFlags) {
                    super(2);
                    this.$changed = changedFlags;
                }

                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    ComposerApi restartComposer = (ComposerApi) composerArg;
                    Number number = (Number) changedArg;
                    // recomputes the changed flags for the restarted call
                    int flags = this.$changed | 1;
                    // Worked case: changed 4 gives flags 5, lowBits 0 and highBits 4, so the
                    // result is 1 | 2 = 3. A field with only its middle bit set ends up on its low
                    // bit, and bit 0 is always set.
                    int lowBits = 0x12492492 & flags;
                    int highBits = 0x24924924 & flags;
                    PinnableItems.pinnableItem(key, index, pinnedItems, content, restartComposer,
                            flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
                    return Unit.INSTANCE;
                }
            }
            // The lambda captures the original key, index, list and content, so a restart
            // re-enters pinnableItem with the same inputs and only new flags.
            restartScope.updateScope((Function2) new Restart(changed));
        }
    }
}
