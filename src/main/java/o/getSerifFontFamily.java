package o;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
public final class getSerifFontFamily {
    public static final getInstallTracked write(getDeeplinkClickTime viewModelStoreOwner, registerListener registerlistener) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "");
        registerlistener.RemoteActionCompatParcelizer(-563811291);
        if (reset.MediaSessionCompat$ResultReceiverWrapper()) {
            reset.read("org.koin.androidx.compose.defaultExtras (ViewModelComposeExt.kt:77)");
        }
        getInstallTracked defaultViewModelCreationExtras;
        if ((viewModelStoreOwner instanceof setGdprForgetMe) && ((setGdprForgetMe) viewModelStoreOwner).MediaBrowserCompat$CustomActionResultReceiver != null) {
            Bundle bundle = ((setGdprForgetMe) viewModelStoreOwner).MediaBrowserCompat$CustomActionResultReceiver;
            if (bundle == null || (defaultViewModelCreationExtras = setAllowFileAccessFromFileURLs.read(bundle, viewModelStoreOwner)) == null) {
                defaultViewModelCreationExtras = getInstallTracked.write.INSTANCE;
            }
        } else if (viewModelStoreOwner instanceof readFileContent) {
            defaultViewModelCreationExtras = ((readFileContent) viewModelStoreOwner).getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "");
        } else {
            defaultViewModelCreationExtras = getInstallTracked.write.INSTANCE;
        }
        reset.MediaSessionCompat$ResultReceiverWrapper();
        registerlistener.MediaBrowserCompat$SearchResultReceiver();
        return defaultViewModelCreationExtras;
    }
}
