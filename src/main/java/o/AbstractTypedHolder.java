package o;

public abstract class AbstractTypedHolder implements getPivotY {
    private final getFieldType<getGroupName, isPrimitive> _holder;

    public AbstractTypedHolder(getFieldType<? super getGroupName, isPrimitive> holder) {
        getKoltinConstructorParameters.write(holder, "");
        // Unchecked cast. A function accepting any supertype of getGroupName also accepts
        // getGroupName itself.
        this._holder = (getFieldType<getGroupName, isPrimitive>) holder;
    }
}
