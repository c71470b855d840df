/*
 * Chooses the CreationExtras for creating a view model from a Compose call, inside a replaceable
 * group on the given Composer. A setGdprForgetMe owner with a non-null bundle gets extras built
 * from that bundle by setAllowFileAccessFromFileURLs.read, or the empty instance if that yields
 * null. A readFileContent owner supplies its own default extras, and any other owner gets the
 * empty extras.
 */
package o;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
public final class getSerifFontFamily {
    public static final CreationExtras write(ViewModelStoreOwner viewModelStoreOwner, Composer registerlistener) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "");
        // Every path reaches endReplaceableGroup below, so this group stays balanced unless a call
        // in between throws.
        registerlistener.startReplaceableGroup(-563811291);
        if (ComposerKt.isTraceInProgress()) {
            reset.read("org.koin.androidx.compose.defaultExtras (ViewModelComposeExt.kt:77)");
        }
        CreationExtras defaultViewModelCreationExtras;
        if ((viewModelStoreOwner instanceof setGdprForgetMe) && ((setGdprForgetMe) viewModelStoreOwner).MediaBrowserCompat$CustomActionResultReceiver != null) {
            Bundle bundle = ((setGdprForgetMe) viewModelStoreOwner).MediaBrowserCompat$CustomActionResultReceiver;
            if (bundle == null || (defaultViewModelCreationExtras = setAllowFileAccessFromFileURLs.read(bundle, viewModelStoreOwner)) == null) {
                defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
            }
        } else if (viewModelStoreOwner instanceof readFileContent) {
            defaultViewModelCreationExtras = ((readFileContent) viewModelStoreOwner).getDefaultViewModelCreationExtras();
            // Throws if the owner's default extras come back null, rather than passing null to the
            // caller.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        } else {
            defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        registerlistener.endReplaceableGroup();
        return defaultViewModelCreationExtras;
    }
}
