package o;

/** ui-text's {@code TextOverflow} (an int): the nested class holds its constants. */
public final class ActivityHandler$InternalState {
    private ActivityHandler$InternalState() {
    }

    /** {@code TextOverflow.Companion}. */
    public static final class CustomActionResultReceiver {
        private CustomActionResultReceiver() {
        }

        /** {@code TextOverflow.Ellipsis} (2; Clip is 1, Visible 3). */
        public static int write() {
            return 2;
        }
    }
}
