package o;

/**
 * The three enums as o/EnumSwitchMaps.java's switch-map tables name them: the constants under their short names, in
 * the tables' order. The built o.setJsapiList and o.setHttpLinkSubResMimeList hold their kinds under the names their
 * callers use, and setNativeApiScopeConfig stands nowhere else; the tables' file imports these. Written from those
 * tables (DEVELOPERS.md step 3); no switch reads the tables.
 */
final class EnumSwitchKinds {
    private EnumSwitchKinds() {
    }

    enum setNativeApiScopeConfig {
        write, read, RemoteActionCompatParcelizer, MediaBrowserCompat$CustomActionResultReceiver, IconCompatParcelizer
    }

    enum setJsapiList {
        MediaBrowserCompat$CustomActionResultReceiver, MediaBrowserCompat$MediaItem, ParcelableVolumeInfo,
        addContentView, write, RatingCompat, MediaBrowserCompat$SearchResultReceiver, MediaSessionCompat$QueueItem,
        RemoteActionCompatParcelizer, IconCompatParcelizer,
        MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver, MediaMetadataCompat, PlaybackStateCompat$CustomAction,
        MediaSessionCompat$Token, PlaybackStateCompat, ResultReceiver, MediaDescriptionCompat,
        MediaBrowserCompat$ItemReceiver, createFullyDrawnExecutor, access$001
    }

    enum setHttpLinkSubResMimeList {
        MediaBrowserCompat$CustomActionResultReceiver, MediaDescriptionCompat, read, RemoteActionCompatParcelizer,
        IconCompatParcelizer, MediaBrowserCompat$SearchResultReceiver, write, MediaBrowserCompat$MediaItem
    }
}
