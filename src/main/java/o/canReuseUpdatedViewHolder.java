package o;

final class canReuseUpdatedViewHolder extends getTranslateY implements considerReleasingGlowsOnScroll.write {
  final castToEnum<considerReleasingGlowsOnScroll, registerListener, Integer, considerReleasingGlowsOnScroll> callback;

  public canReuseUpdatedViewHolder(getFieldType<? super getGroupName, isPrimitive> block,
      castToEnum<? super considerReleasingGlowsOnScroll, ? super registerListener, ? super Integer, ? extends considerReleasingGlowsOnScroll> callback) {
    getKoltinConstructorParameters.write(block, "");
    getKoltinConstructorParameters.write(callback, "");
    super(block);
    this.callback = (castToEnum<considerReleasingGlowsOnScroll, registerListener, Integer, considerReleasingGlowsOnScroll>) callback;
  }

  @Override
  public final boolean matches(getFieldType predicate) {
    getKoltinConstructorParameters.write(predicate, "");
    return (Boolean) predicate.invoke(this);
  }

  @Override
  public final Object read(Object initial, castToBigInteger operation) {
    getKoltinConstructorParameters.write(operation, "");
    return operation.invoke(initial, this);
  }

  @Override
  public final considerReleasingGlowsOnScroll combine(considerReleasingGlowsOnScroll other) {
    return consumePendingUpdateOperations.combine(this, other);
  }
}
