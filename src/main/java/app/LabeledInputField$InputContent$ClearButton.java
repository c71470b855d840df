package app;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import o.IconButtons;
import o.IconContents;

/**
 * The labelled input field's clear button (app/LabeledInputField.java shows it while the field holds text, as the
 * content of an AnimatedVisibility in the field's row, key 1323113824): an icon button with the close icon that hands
 * the field an empty text, as the search field's clear button (o.IconContents, o/ActionInvoker.kt).
 */
final class LabeledInputField$InputContent$ClearButton extends Lambda<Unit>
        implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    private final Function1<String, Unit> onValueChange;
    private final int changedFlags;
    private final RowScope row;

    LabeledInputField$InputContent$ClearButton(Function1<String, Unit> onValueChange, int changedFlags, RowScope row) {
        super(3);
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
        this.row = row;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope scope, Composer composer, Integer changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1323113824, changed, -1, "app.LabeledInputField.clear");
        }
        IconButtons.button(() -> {
            onValueChange.invoke("");
            return Unit.INSTANCE;
        }, null, false, null, null, IconContents.content(), composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
