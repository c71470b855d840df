package o;

/**
 * A lending step's error as o/ErrorResultMapper.java names it: the reasons that a failed loan
 * request or repayment is shown with, and the reason that a server's error code stands for.
 * Written from that caller (DEVELOPERS.md step 3); the tree names no code of its own, so a code
 * stands for the reason of the same name, and for none otherwise.
 */
public final class LendingError {
    public static final Companion COMPANION = new Companion();

    private LendingError() {
    }

    public static final class Companion {
        public enum Reason {
            INSUFFICIENT_FUNDS, INVALID_AMOUNT_ERROR, WRONG_PIN
        }

        private Companion() {
        }

        public static Reason reasonFor(Companion companion, String code) {
            if (code != null) {
                for (Reason reason : Reason.values()) {
                    if (reason.name().equals(code)) {
                        return reason;
                    }
                }
            }
            return null;
        }
    }
}
