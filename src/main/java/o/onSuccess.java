package o;

/**
 * The per-market texts that o.SecurityExtensionInvoker's successHandler picks (o/isRemoteCallExtension.java, the
 * default form, o/addExtraData.java, o/PerfId.java, o/ErrId$ErrCodeResource.java): written from the members those
 * forms override. {@link RemoteActionCompatParcelizer} holds the defaults they fall back to; those texts are
 * hidden values that the tree does not hold, so each answers empty (as o.ErrId.Fallback does).
 */
public interface onSuccess {
    String IconCompatParcelizer();

    String IconCompatParcelizer(String value);

    String MediaBrowserCompat$CustomActionResultReceiver();

    String MediaBrowserCompat$ItemReceiver();

    String MediaBrowserCompat$MediaItem();

    String MediaBrowserCompat$SearchResultReceiver();

    String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();

    String MediaDescriptionCompat();

    String MediaMetadataCompat();

    String MediaSessionCompat$QueueItem();

    String MediaSessionCompat$ResultReceiverWrapper();

    String MediaSessionCompat$Token();

    String ParcelableVolumeInfo();

    String PlaybackStateCompat();

    String PlaybackStateCompat$CustomAction();

    String RatingCompat();

    String RemoteActionCompatParcelizer();

    boolean ResultReceiver();

    String _access$001();

    String read();

    String read(String value);

    String write();

    String write(String value);

    String write(boolean flag);

    // The names o/PaymentAccessController.java calls: the summary text is the flag's text; a channel text the tree
    // gives nowhere (empty, as the defaults below).
    default String summaryText(boolean flag) {
        return write(flag);
    }

    default String channel() {
        return "";
    }

    // The hint of a payment's reference field (o/Accessor.java); the tree gives no text, as channel() above.
    default String hint() {
        return "";
    }

    final class RemoteActionCompatParcelizer {
        private RemoteActionCompatParcelizer() {
        }

        public static String IconCompatParcelizer() {
            return "";
        }

        public static String IconCompatParcelizer(onSuccess invoker) {
            return "";
        }

        public static String MediaBrowserCompat$CustomActionResultReceiver() {
            return "";
        }

        public static String MediaBrowserCompat$CustomActionResultReceiver(String value) {
            return "";
        }

        public static String MediaBrowserCompat$ItemReceiver() {
            return "";
        }

        public static String MediaBrowserCompat$MediaItem() {
            return "";
        }

        public static String MediaBrowserCompat$SearchResultReceiver() {
            return "";
        }

        public static String MediaDescriptionCompat() {
            return "";
        }

        public static String MediaMetadataCompat() {
            return "";
        }

        public static String MediaSessionCompat$QueueItem() {
            return "";
        }

        public static String MediaSessionCompat$ResultReceiverWrapper() {
            return "";
        }

        public static String MediaSessionCompat$Token() {
            return "";
        }

        public static String _access$001() {
            return "";
        }

        public static String MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver() {
            return "";
        }

        public static String ParcelableVolumeInfo() {
            return "";
        }

        public static boolean PlaybackStateCompat() {
            return false;
        }

        public static String RatingCompat() {
            return "";
        }

        public static String RemoteActionCompatParcelizer() {
            return "";
        }

        public static String RemoteActionCompatParcelizer(String value) {
            return "";
        }

        public static String read() {
            return "";
        }

        public static String read(String value) {
            return "";
        }

        public static String read(onSuccess invoker, boolean flag) {
            return "";
        }

        public static String write() {
            return "";
        }
    }
}
