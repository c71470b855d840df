package o;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUtils {
    /**
     * Falls back to the shared empty extras when the owner supplies no defaults of its own.
     */
    public static final ExtrasBundle defaultExtras(ModelStoreOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "");
        return owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).getDefaultViewModelCreationExtras() : ExtrasBundle.Empty.INSTANCE;
    }
}
