/*
 * Exposes fourteen string properties, each under three or four names that default methods chain
 * into closed rings. An implementor can override whichever name its own form uses, and every other
 * name in that ring then reaches it. Twelve rings hold four names; the read and write rings hold
 * three, because stage and module lead straight to getName and getTitle. A ring with no override
 * recurses until StackOverflowError. DEFAULT supplies four values of its own through Fallback,
 * outside the rings.
 */
package o;

public interface ErrId {
    /**
     * errorIcon, code, emptyErrorId and getDescription form one ring; overriding any one of them
     * ends every call in that ring at the override.
     */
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

    /**
     * read, stage and getName form a three-name ring; an implementor that overrides none of them
     * overflows the stack on the first call.
     */
    default String read() {
        return stage();
    }

    /**
     * write, module and getTitle likewise form a three-name ring.
     */
    default String write() {
        return module();
    }


    // The same members under the names the market forms o/ErrId$WhiteScreenSource.java and o/IRemoteCaller.java
    // override (matched by their order; which is which is not shown): each hands on to the next name of its
    // ring, round to the one that a form overrides, so every name answers.
    default String code() {
        // Trace without overrides: code, then emptyErrorId, then getDescription, then errorIcon,
        // then code again, so the fourth hop closes the ring.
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

    /**
     * There is no middle name here, so stage goes straight to the getter.
     */
    default String stage() {
        return getName();
    }

    default String module() {
        return getTitle();
    }

    default String emptyErrorId() {
        return getDescription();
    }

    default String decodedErrorId() {
        return getDetail();
    }

    default String decodedErrorCode() {
        return getHint();
    }

    default String emptyErrorCode() {
        return getMessage();
    }

    default String emptyErrorName() {
        return getCode();
    }

    default String emptyErrorType() {
        return getSource();
    }

    default String emptyErrorText() {
        return getDomain();
    }

    default String emptyErrorKey() {
        return getCategory();
    }

    default String decodedErrorName() {
        return getLink();
    }

    default String emptyErrorTag() {
        return getLevel();
    }

    default String emptyErrorLabel() {
        return getKey();
    }

    default String emptyErrorValue() {
        return getLabel();
    }


    // The same members under the getter names of the form app/ErrIdProvider.java overrides (matched by order, as
    // the ring above): each hands on to the first ring's name, so the ring runs through them too.
    default String getDescription() {
        return errorIcon();
    }

    default String getDetail() {
        return customActionError();
    }

    default String getHint() {
        return itemError();
    }

    default String getMessage() {
        return mediaItemError();
    }

    default String getCode() {
        return searchResultError();
    }

    default String getSource() {
        return extraBinderError();
    }

    default String getDomain() {
        return descriptionError();
    }

    default String getCategory() {
        return metadataError();
    }

    default String getLink() {
        return queueItemError();
    }

    default String getLevel() {
        return tokenError();
    }

    default String getKey() {
        return ratingError();
    }

    default String getLabel() {
        return remoteActionError();
    }

    default String getName() {
        return read();
    }

    default String getTitle() {
        return write();
    }

    /** The defaults the market forms read as ErrId.DEFAULT: the texts of o.ErrId.Fallback (hidden, not decoded). */
    Defaults DEFAULT = new Defaults();

    /**
     * Interface fields are implicitly public static final, so DEFAULT is one shared Defaults
     * instance, created when ErrId is initialized; its values do not pass through the rings above.
     */
    final class Defaults {
        /**
         * code, module, source and type map in that order to Fallback.errorIcon,
         * customActionError, read and write.
         */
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

        // The same four under the names app/ErrIdProvider.java reads (by the position each form reads them at).
        public String getMessage() {
            // Each getter only calls its plain-named twin, so the two names give the same result.
            return type();
        }

        public String getTitle() {
            return module();
        }

        public String getDescription() {
            return code();
        }

        public String getCode() {
            return source();
        }
    }

    /**
     * Unlike Decoder, returns its literals directly; each call only steps the static
     * readCount/writeCount pair modulo 128 before returning.
     */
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
