package o;

final class setFitsSystemWindows implements findViewHolderForItemId {
    private final onStartNestedScroll read;

    public setFitsSystemWindows(onStartNestedScroll onstartnestedscroll) {
        getKoltinConstructorParameters.write((Object) onstartnestedscroll, "");
        this.read = onstartnestedscroll;
    }

    @Override
    public final void accept(onItemRangeChanged onitemrangechanged) {
        getKoltinConstructorParameters.write((Object) onitemrangechanged, "");
        this.read.accept(onitemrangechanged);
    }

    @Override
    public final boolean matches(getFieldType getfieldtype) {
        getKoltinConstructorParameters.write((Object) getfieldtype, "");
        return ((Boolean) getfieldtype.invoke(this)).booleanValue();
    }

    @Override
    public final Object read(Object obj, castToBigInteger castobiginteger) {
        getKoltinConstructorParameters.write((Object) castobiginteger, "");
        return castobiginteger.invoke(obj, this);
    }

    @Override
    public final considerReleasingGlowsOnScroll then(considerReleasingGlowsOnScroll considerreleasingglowsonscroll) {
        return consumePendingUpdateOperations.combine(this, considerreleasingglowsonscroll);
    }
}
