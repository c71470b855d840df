package o;

public final class NamedInsets implements InsetsProvider {
    private final String key;
    final SwitchPreferenceCompat delegate;


    public NamedInsets(InsetValues insets, String str) {
        RuntimeChecks.checkParameterNotNull(insets, "");
        RuntimeChecks.checkParameterNotNull((Object) str, "");
        this.key = str;
        StructuralPolicy policy = StructuralPolicy.INSTANCE;
        RuntimeChecks.checkNotNull(policy);
        MutationPolicy mutationPolicy = (MutationPolicy) policy;
        RuntimeChecks.checkParameterNotNull(mutationPolicy, "");
        this.delegate = (SwitchPreferenceCompat) StateFactory.createState(insets, mutationPolicy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedInsets)) {
            return false;
        }
        return RuntimeChecks.areEqual((InsetValues) ((ObservableValue) this.delegate).get(), (InsetValues) ((ObservableValue) ((NamedInsets) obj).delegate).get());
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.key + "(left=" + ((InsetValues) ((ObservableValue) this.delegate).get()).left + ", top=" + ((InsetValues) ((ObservableValue) this.delegate).get()).top + ", right=" + ((InsetValues) ((ObservableValue) this.delegate).get()).right + ", bottom=" + ((InsetValues) ((ObservableValue) this.delegate).get()).bottom + ')';
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        RuntimeChecks.checkParameterNotNull(density, "");
        return ((InsetValues) ((ObservableValue) this.delegate).get()).bottom;
    }

    @Override
    public final int getLeft(ScreenDensity density, Direction direction) {
        RuntimeChecks.checkParameterNotNull(density, "");
        RuntimeChecks.checkParameterNotNull(direction, "");
        return ((InsetValues) ((ObservableValue) this.delegate).get()).left;
    }

    @Override
    public final int getRight(ScreenDensity density, Direction direction) {
        RuntimeChecks.checkParameterNotNull(density, "");
        RuntimeChecks.checkParameterNotNull(direction, "");
        return ((InsetValues) ((ObservableValue) this.delegate).get()).right;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        RuntimeChecks.checkParameterNotNull(density, "");
        return ((InsetValues) ((ObservableValue) this.delegate).get()).top;
    }
}
