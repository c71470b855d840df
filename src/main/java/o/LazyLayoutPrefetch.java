/*
 * Composable entry point that keeps one PrefetchRequest remembered in the composition. The request
 * is built from the prefetch state, the executor, the item provider and the current View read from
 * the composition. prefetch opens a restart group and rebuilds the request only when one of its
 * keys changes. On closing the group it registers a PrefetchUpdate, so a recomposition of that
 * scope calls prefetch again with the same arguments.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class LazyLayoutPrefetch {
   public static final void prefetch(PrefetchState state, ItemProvider itemProvider, PrefetchExecutor prefetchExecutor, ComposerHost composer, int changed) {
      Intrinsics.checkNotNull(state, "");
      Intrinsics.checkNotNull(itemProvider, "");
      Intrinsics.checkNotNull(prefetchExecutor, "");
      composer = composer.startRestartGroup(1113453182);
      if(TraceState.isTraceInProgress()) {
         TraceState.traceEventStart("androidx.compose.foundation.lazy.layout.LazyLayoutPrefetcher (LazyLayoutPrefetcher.android.kt:35)");
      }

      // The View comes from the composition's current owner, so a new owner changes the remembered
      // key.
      View view = (View)composer.consume((RecomposeScopeProvider)OwnerProvider.currentOwner());
      composer.startReplaceableGroup(1618982084);
      boolean executorChanged = composer.changed(prefetchExecutor);
      boolean stateChanged = composer.changed(state);
      boolean viewChanged = composer.changed(view);
      Object remembered = composer.rememberedValue();
      // Only the executor, state and view are compared, so a changed itemProvider on its own keeps
      // the old request; the empty marker covers the first composition, when nothing is remembered
      // yet.
      if(executorChanged | stateChanged | viewChanged || remembered == ComposerHost.Companion.empty()) {
         composer.updateRememberedValue(new PrefetchRequest(state, prefetchExecutor, itemProvider, view));
      }

      composer.endReplaceableGroup();
      TraceState.isTraceInProgress();
      ScopeHolder scope = composer.endRestartGroup();
      // A null scope means no restart is registered, so nothing is captured.
      if(scope != null) {
         scope.updateScope((PrefetchFunction)(new PrefetchUpdate(state, itemProvider, prefetchExecutor, changed)));
      }

   }

   // Runs prefetch again with the same arguments when its scope restarts.
   static final class PrefetchUpdate extends PrefetchLambda implements PrefetchFunction {
      final PrefetchState state;
      final ItemProvider itemProvider;
      final PrefetchExecutor prefetchExecutor;
      final int changed;

      PrefetchUpdate(PrefetchState state, ItemProvider itemProvider, PrefetchExecutor prefetchExecutor, int changed) {
         super(2);
         this.state = state;
         this.itemProvider = itemProvider;
         this.prefetchExecutor = prefetchExecutor;
         this.changed = changed;
      }

      @Override
      public final Object invoke(Object composer, Object changedArgument) {
         PrefetchState state = this.state;
         ItemProvider itemProvider = this.itemProvider;
         PrefetchExecutor prefetchExecutor = this.prefetchExecutor;
         // The captured changed flags get their lowest bit set and are remapped bit by bit before
         // being passed back into prefetch.
         int flags = this.changed | 1;
         int lowBits = 0x12492492 & flags;
         int highBits = 0x24924924 & flags;
         LazyLayoutPrefetch.prefetch(state, itemProvider, prefetchExecutor, (ComposerHost)composer, flags & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
         return Unit.INSTANCE;
      }
   }
}
