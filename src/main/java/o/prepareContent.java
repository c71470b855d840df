package o;

/**
 * A login-history reply's rows in the form o/onProcessPause.java maps to app.HandlerConfig records (written from that
 * caller, DEVELOPERS.md step 3): each row names the platform the login came from, its date as text (read by
 * common.DateParser) and how it ended. o.LoginRecord is the same row with the date as a number and o's own kinds.
 */
public final class prepareContent {
    private prepareContent() {
    }

    /** The platform a login came from. */
    public enum read {
        ANDROID,
        IOS
    }

    /** How a login ended: SUCCEEDED, or FAILED (the other outcome's name is not shown: the mapper tests SUCCEEDED). */
    public enum CustomActionResultReceiver {
        SUCCEEDED,
        FAILED
    }

    /** One row: platform, date text, outcome. */
    public static final class RemoteActionCompatParcelizer {
        private final read platform;
        private final String date;
        private final CustomActionResultReceiver status;

        public RemoteActionCompatParcelizer(read platform, String date, CustomActionResultReceiver status) {
            this.platform = platform;
            this.date = date;
            this.status = status;
        }

        /** The platform the login came from. */
        public read MediaBrowserCompat$CustomActionResultReceiver() {
            return platform;
        }

        /** The login's date as text. */
        public String write() {
            return date;
        }

        /** How the login ended. */
        public CustomActionResultReceiver RemoteActionCompatParcelizer() {
            return status;
        }
    }
}
