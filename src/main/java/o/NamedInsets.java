/*
 * Wraps four inset values in an observable state holder, labelled by a string key, and serves them
 * through the InsetsProvider getters. Each getter reads the current state value and returns the
 * matching side unchanged. The density and direction arguments are only null-checked. Equality
 * compares the held values, while the hash and the string form come from the key.
 */
package o;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

public final class NamedInsets implements InsetsProvider {
    private final String key;
    /**
     * Package-private, so other code in o can reach the state directly. Every getter, equals and
     * toString read it again on each call, so they always see the latest value.
     */
    final MutableState delegate;


    public NamedInsets(InsetValues insets, String str) {
        Intrinsics.checkNotNullParameter(insets, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        this.key = str;
        StructuralPolicy policy = StructuralPolicy.INSTANCE;
        Intrinsics.checkNotNull(policy);
        MutationPolicy mutationPolicy = (MutationPolicy) policy;
        Intrinsics.checkNotNullParameter(mutationPolicy, "");
        // The structural policy is handed to the state factory along with the initial insets,
        // which become the first held value.
        this.delegate = (MutableState) StateFactory.createState(insets, mutationPolicy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedInsets)) {
            return false;
        }
        // Two instances with different keys but equal current values compare equal here.
        return Intrinsics.areEqual((InsetValues) ((ObservableValue) this.delegate).get(), (InsetValues) ((ObservableValue) ((NamedInsets) obj).delegate).get());
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // For key "ime" and values 0, 10, 0, 24 this gives "ime(left=0, top=10, right=0,
        // bottom=24)". The state is read once per field.
        return this.key + "(left=" + ((InsetValues) ((ObservableValue) this.delegate).get()).left + ", top=" + ((InsetValues) ((ObservableValue) this.delegate).get()).top + ", right=" + ((InsetValues) ((ObservableValue) this.delegate).get()).right + ", bottom=" + ((InsetValues) ((ObservableValue) this.delegate).get()).bottom + ')';
    }

    @Override
    public final int getBottom(ScreenDensity density) {
        Intrinsics.checkNotNullParameter(density, "");
        // The stored integer is returned as is; the density does not scale it.
        return ((InsetValues) ((ObservableValue) this.delegate).get()).bottom;
    }

    @Override
    public final int getLeft(ScreenDensity density, Direction direction) {
        Intrinsics.checkNotNullParameter(density, "");
        Intrinsics.checkNotNullParameter(direction, "");
        return ((InsetValues) ((ObservableValue) this.delegate).get()).left;
    }

    @Override
    public final int getRight(ScreenDensity density, Direction direction) {
        Intrinsics.checkNotNullParameter(density, "");
        Intrinsics.checkNotNullParameter(direction, "");
        return ((InsetValues) ((ObservableValue) this.delegate).get()).right;
    }

    @Override
    public final int getTop(ScreenDensity density) {
        Intrinsics.checkNotNullParameter(density, "");
        return ((InsetValues) ((ObservableValue) this.delegate).get()).top;
    }
}
