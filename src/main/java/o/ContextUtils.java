/*
 * Picks the CreationExtras for building a ViewModel: the owner's own default extras when it
 * supplies a default factory, otherwise the shared empty extras; a null owner fails the check.
 */
package o;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ContextUtils {
    public static final CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "");
        return owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
