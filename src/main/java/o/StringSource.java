/*
 * Implements the four text getters of ErrId$EmbedWebViewType. Each one delegates to exactly one
 * loader on ErrId$EmbedWebViewType.defaultSource and returns its string as given. Around each
 * load, the method advances two shared static counters. It stores (one + constant) % 128 in the
 * other, so both stay in 0..127. The counters are static, so all instances share them and each
 * call changes what the next call computes.
 */
package o;

public final class StringSource implements ErrId$EmbedWebViewType {
    /**
     * Starts at 0, while counterWrite starts at 1.
     */
    private static int counterRead;
    private static int counterWrite = 1;

    @Override
    public final String primaryText() {
        try {
            // Trace from the initial state: counterRead becomes 44, and after the load
            // counterWrite becomes (44 + 99) % 128 = 15.
            int next = counterWrite + 43;
            StringSource.counterRead = next % 128;
            int parity = next % 2;
            String s;
            Exception e;
            try {
                // If the loader throws, the counters keep the value set just above.
                s = ErrId$EmbedWebViewType.defaultSource.loadPrimary();
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int current;
            try {
                current = StringSource.counterRead;
            } catch (Exception e1) {
                throw e1;
            }
            int next2 = current + 99;
            int next3 = next2 % 128;
            try {
                counterWrite = next3;
                int parity2 = next2 % 2;
                return s;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged through the erased generic cast.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String secondaryText() {
        // Here the roles swap: counterRead feeds counterWrite, and the later step writes
        // counterRead back.
        int next = counterRead + 41;
        StringSource.counterWrite = next % 128;
        int parity = next % 2;
        String s = ErrId$EmbedWebViewType.defaultSource.loadSecondary();
        int current;
        try {
            current = StringSource.counterWrite;
        } catch (Exception e) {
            throw e;
        }
        int next2 = current + 95;
        int next3 = next2 % 128;
        try {
            counterRead = next3;
            int parity2 = next2 % 2;
            return s;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final String detailText() {
        int next = counterWrite + 89;
        counterRead = next % 128;
        int parity = next % 2;
        // Both counter steps read counterWrite, so counterRead ends as (counterWrite + 57) % 128.
        String s = ErrId$EmbedWebViewType.defaultSource.loadDetail();
        int next2 = counterWrite + 57;
        counterRead = next2 % 128;
        int parity2 = next2 % 2;
        return s;
    }

    @Override
    public final String extraText() {
        int next = counterRead + 97;
        counterWrite = next % 128;
        int parity = next % 2;
        String s = ErrId$EmbedWebViewType.defaultSource.loadExtra();
        int flag;
        try {
            int next2 = counterRead + 59;
            counterWrite = next2 % 128;
            // flag is 1 exactly when next2 is even.
            flag = next2 % 2 == 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (flag != 1) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
