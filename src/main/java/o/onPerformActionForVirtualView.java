package o;


import kotlin.jvm.internal.Intrinsics;
public final class onPerformActionForVirtualView {
    public static final DrawerLayout$SavedState rememberLazyListState(onPopulateEventForVirtualView lazyListState, boolean z, registerListener registerlistener, int i) {
        Intrinsics.checkNotNullParameter(lazyListState, "");
        registerlistener.RemoteActionCompatParcelizer(596174919);
        if (reset.MediaSessionCompat$ResultReceiverWrapper()) {
            reset.read("androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:23)");
        }
        registerlistener.RemoteActionCompatParcelizer(511388516);
        boolean changed = registerlistener.MediaBrowserCompat$CustomActionResultReceiver(lazyListState) | registerlistener.MediaBrowserCompat$CustomActionResultReceiver(Boolean.valueOf(z));
        Object cached = registerlistener.PlaybackStateCompat$CustomAction();
        if (changed || cached == registerListener.IconCompatParcelizer.RemoteActionCompatParcelizer()) {
            Intrinsics.checkNotNullParameter(lazyListState, "");
            cached = new EmojiCompatInitializer$read(lazyListState, z);
            registerlistener.read(cached);
        }
        registerlistener.MediaBrowserCompat$SearchResultReceiver();
        DrawerLayout$SavedState savedState = (DrawerLayout$SavedState) cached;
        reset.MediaSessionCompat$ResultReceiverWrapper();
        registerlistener.MediaBrowserCompat$SearchResultReceiver();
        return savedState;
    }
}
