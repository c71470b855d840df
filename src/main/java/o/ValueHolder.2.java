/*
 * Holds one ResolvedValue, computed once in the constructor by passing PrefetchState.INSTANCE,
 * null-checked and cast to ResolvedState, to Resolver.resolve; the nested Callback and Factory
 * interfaces are declared alongside.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder {

  public interface Callback {

    void run();
  }

  public interface Factory {

    Callback create(int index, long value);
  }

  public final ResolvedValue resolved;

  public ValueHolder() {
    PrefetchState state = PrefetchState.INSTANCE;
    Intrinsics.checkNotNull(state);
    ResolvedState resolvedState = (ResolvedState) state;
    Intrinsics.checkNotNullExpressionValue(resolvedState, "");
    this.resolved = (ResolvedValue) Resolver.resolve(null,
      resolvedState);
  }
}
