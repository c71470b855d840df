package o;

public interface ErrId {
    String errorIcon();

    String customActionError();

    String itemError();

    String mediaItemError();

    String searchResultError();

    String extraBinderError();

    String descriptionError();

    String metadataError();

    String queueItemError();

    String tokenError();

    String ratingError();

    String remoteActionError();

    String read();

    String write();

    final class Fallback {
        private static int readCount = 1;
        private static int writeCount;

        public static String errorIcon() {
            int step = readCount + 9;
            writeCount = step % 128;
            if ((step % 2 != 0 ? 0 : 1) == 0) {
                try {
                    int trap = 77 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int next = writeCount + 85;
            readCount = next % 128;
            int parity = next % 2;
            return "";
        }

        public static String customActionError() {
            int step = readCount + 123;
            writeCount = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((Fallback) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int current;
            try {
                current = writeCount;
            } catch (Exception e) {
                throw e;
            }
            int next = current + 83;
            int nextState = next % 128;
            try {
                readCount = nextState;
                int parity = next % 2;
                return "";
            } catch (Exception e) {
                throw e;
            }
        }

        public static String read() {
            int step = writeCount + 63;
            readCount = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((Fallback) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            return "";
        }

        public static String write() {
            int step = writeCount + 81;
            readCount = step % 128;
            if ((step % 2 == 0 ? 1 : 0) == 1) {
                try {
                    int trap = 44 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return "";
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
