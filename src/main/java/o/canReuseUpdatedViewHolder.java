package o;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
final class canReuseUpdatedViewHolder extends getTranslateY implements considerReleasingGlowsOnScroll.write {
  final Function3<considerReleasingGlowsOnScroll, registerListener, Integer, considerReleasingGlowsOnScroll> callback;

  public canReuseUpdatedViewHolder(Function1<? super getGroupName, Unit> block,
      Function3<? super considerReleasingGlowsOnScroll, ? super registerListener, ? super Integer, ? extends considerReleasingGlowsOnScroll> callback) {
    Intrinsics.checkNotNullParameter(block, "");
    Intrinsics.checkNotNullParameter(callback, "");
    super(block);
    this.callback = (Function3<considerReleasingGlowsOnScroll, registerListener, Integer, considerReleasingGlowsOnScroll>) callback;
  }

  @Override
  public final boolean matches(Function1 predicate) {
    Intrinsics.checkNotNullParameter(predicate, "");
    return (Boolean) predicate.invoke(this);
  }

  @Override
  public final Object read(Object initial, Function2 operation) {
    Intrinsics.checkNotNullParameter(operation, "");
    return operation.invoke(initial, this);
  }

  @Override
  public final considerReleasingGlowsOnScroll combine(considerReleasingGlowsOnScroll other) {
    return consumePendingUpdateOperations.combine(this, other);
  }
}
