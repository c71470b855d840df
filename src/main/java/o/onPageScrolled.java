package o;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
public final class onPageScrolled {
    public static final Resources resolveResources(registerListener registerlistener) {
        if (reset.MediaSessionCompat$ResultReceiverWrapper()) {
            reset.read("androidx.compose.ui.res.resources (Resources.android.kt:30)");
        }
        registerlistener.RemoteActionCompatParcelizer((rollbackContentChanged) onAppear.read());
        Context context = (Context) registerlistener.RemoteActionCompatParcelizer((rollbackContentChanged) onAppear.MediaBrowserCompat$CustomActionResultReceiver());
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "");
        reset.MediaSessionCompat$ResultReceiverWrapper();
        return resources;
    }
}
