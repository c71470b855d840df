/*
 * Compose Modifier element that stores a Function3 from Modifier, Composer and Integer to Modifier
 * and passes block to the getTranslateY superclass. matches applies the predicate to this element,
 * read folds it in by calling operation(initial, this), and combine delegates to
 * consumePendingUpdateOperations.combine. Intrinsics throws on a null argument.
 */
package o;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
final class canReuseUpdatedViewHolder extends getTranslateY implements Modifier.Element {
  final Function3<Modifier, Composer, Integer, Modifier> callback;

  public canReuseUpdatedViewHolder(Function1<? super getGroupName, Unit> block,
      Function3<? super Modifier, ? super Composer, ? super Integer, ? extends Modifier> callback) {
    super(block);
    Intrinsics.checkNotNullParameter(block, "");
    Intrinsics.checkNotNullParameter(callback, "");
    // The unchecked cast narrows the wildcard type so callback can be invoked directly.
    this.callback = (Function3<Modifier, Composer, Integer, Modifier>) callback;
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
  public final Modifier combine(Modifier other) {
    return consumePendingUpdateOperations.combine(this, other);
  }
}
