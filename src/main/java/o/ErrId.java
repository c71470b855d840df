package o;

public interface ErrId {
    default String errorIcon() {
        return code();
    }

    default String customActionError() {
        return message();
    }

    default String itemError() {
        return subCode();
    }

    default String mediaItemError() {
        return type();
    }

    default String searchResultError() {
        return source();
    }

    default String extraBinderError() {
        return detail();
    }

    default String descriptionError() {
        return category();
    }

    default String metadataError() {
        return hint();
    }

    default String queueItemError() {
        return title();
    }

    default String tokenError() {
        return description();
    }

    default String ratingError() {
        return reason();
    }

    default String remoteActionError() {
        return solution();
    }

    default String read() {
        return stage();
    }

    default String write() {
        return module();
    }


    // The same members under the names the market forms o/ErrId$WhiteScreenSource.java and o/IRemoteCaller.java
    // override (matched by their order; which is which is not shown): each hands on to the next name of its
    // ring, round to the one that a form overrides, so every name answers.
    default String code() {
        return emptyErrorId();
    }

    default String message() {
        return decodedErrorId();
    }

    default String subCode() {
        return decodedErrorCode();
    }

    default String type() {
        return emptyErrorCode();
    }

    default String source() {
        return emptyErrorName();
    }

    default String detail() {
        return emptyErrorType();
    }

    default String category() {
        return emptyErrorText();
    }

    default String hint() {
        return emptyErrorKey();
    }

    default String title() {
        return decodedErrorName();
    }

    default String description() {
        return emptyErrorTag();
    }

    default String reason() {
        return emptyErrorLabel();
    }

    default String solution() {
        return emptyErrorValue();
    }

    default String stage() {
        return read();
    }

    default String module() {
        return write();
    }

    default String emptyErrorId() {
        return errorIcon();
    }

    default String decodedErrorId() {
        return customActionError();
    }

    default String decodedErrorCode() {
        return itemError();
    }

    default String emptyErrorCode() {
        return mediaItemError();
    }

    default String emptyErrorName() {
        return searchResultError();
    }

    default String emptyErrorType() {
        return extraBinderError();
    }

    default String emptyErrorText() {
        return descriptionError();
    }

    default String emptyErrorKey() {
        return metadataError();
    }

    default String decodedErrorName() {
        return queueItemError();
    }

    default String emptyErrorTag() {
        return tokenError();
    }

    default String emptyErrorLabel() {
        return ratingError();
    }

    default String emptyErrorValue() {
        return remoteActionError();
    }

    /** The defaults the market forms read as ErrId.DEFAULT: the texts of o.ErrId.Fallback (hidden, not decoded). */
    Defaults DEFAULT = new Defaults();

    final class Defaults {
        public String code() {
            return Fallback.errorIcon();
        }

        public String module() {
            return Fallback.customActionError();
        }

        public String source() {
            return Fallback.read();
        }

        public String type() {
            return Fallback.write();
        }
    }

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
