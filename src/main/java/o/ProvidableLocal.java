package o;

public final class ProvidableLocal<T> extends LocalKey<T> {
    public ProvidableLocal(FieldInfo<? extends T> fieldInfo) {
        // A null fieldInfo is rejected before the superclass sees it.
        NullChecks.checkNotNull(fieldInfo, "");
        super(fieldInfo, null);
    }
}
