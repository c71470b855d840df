package o;


import kotlin.jvm.functions.Function0;
public final class LazyListStateKt {
    /**
     * Starts at index 0, offset 0; rememberSaveable restores the state through the saver after
     * recreation instead of calling the factory.
     */
    public static final ListScrollState rememberLazyListState(CompositionRecorder composer) {
        composer.startGroup(1470655220);
        if (TraceHelper.isTraceInProgress()) {
            TraceHelper.traceEventStart("androidx.compose.foundation.lazy.rememberLazyListState (LazyListState.kt:59)");
        }
        Object[] inputs = new Object[0];
        ListScrollState.Companion companion = ListScrollState.COMPANION;
        StateSaver saver = companion.getSaver();
        composer.startGroup(511388516);
        // Both keys are the constant 0, so the factory is built only on the first composition of
        // this group.
        boolean indexChanged = composer.changed(Integer.valueOf(0));
        boolean offsetChanged = composer.changed(Integer.valueOf(0));
        Object rememberedValue = composer.rememberedValue();
        if (indexChanged | offsetChanged || rememberedValue == CompositionRecorder.Companion.emptyValue()) {
            rememberedValue = new LazyListStateFactory(0, 0);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endGroup();
        ListScrollState state = (ListScrollState) Saveables.rememberSaveable(inputs, saver, null, (Function0) rememberedValue, composer, 72, 4);
        TraceHelper.isTraceInProgress();
        composer.endGroup();
        return state;
    }
}
