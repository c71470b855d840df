package o;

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
    NullChecks.checkNotNull(state);
    ResolvedState resolvedState = (ResolvedState) state;
    NullChecks.checkNotNullValue(resolvedState, "");
    this.resolved = (ResolvedValue) Resolver.resolve(null,
      resolvedState);
  }
}
