/*
 * Implements ErrId$EmbedWebViewType without instance state. Each method returns text from
 * ErrId$EmbedWebViewType.Decoder, whose method names do not match the interface methods they
 * serve. The static readCount and writeCount pair is shared by every instance and stepped modulo
 * 128 on each call.
 */
package o;

public final class ErrId$ErrCodeNetwork implements ErrId$EmbedWebViewType {
    /**
     * Static, so every instance steps the same pair; it starts at 1 and 0.
     */
    private static int readCount = 1;
    private static int writeCount;

    @Override
    public final String errorIcon() {
        int step = writeCount + 7;
        readCount = step % 128;
        int parity = step % 2;
        String value = ErrId$EmbedWebViewType.Decoder.read();
        int next = writeCount + 41;
        readCount = next % 128;
        int nextParity = next % 2;
        return value;
    }

    @Override
    public final String customActionError() {
        int step = writeCount + 59;
        ErrId$ErrCodeNetwork.readCount = step % 128;
        int parity = step % 2;
        String value = ErrId$EmbedWebViewType.Decoder.errorIcon();
        int current;
        try {
            current = ErrId$ErrCodeNetwork.readCount;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 59;
        int nextState = next % 128;
        try {
            writeCount = nextState;
        } catch (Exception e) {
            throw e;
        }
        if ((next % 2 != 0 ? 60 : 48) != 60) {
            return value;
        }
        try {
            ((ErrId$ErrCodeNetwork) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String read() {
        int odd;
        try {
            int step = writeCount + 63;
            readCount = step % 128;
            odd = step % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        String value;
        if (odd != 0) {
            value = ErrId$EmbedWebViewType.Decoder.remoteActionError();
        } else {
            value = ErrId$EmbedWebViewType.Decoder.remoteActionError();
            try {
                int trap = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = readCount + 25;
        writeCount = next % 128;
        if ((next % 2 != 0 ? 52 : 10) != 52) {
            return value;
        }
        try {
            int trap = 76 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String write() {
        int step = writeCount + 91;
        readCount = step % 128;
        int parity = step % 2;
        String value = ErrId$EmbedWebViewType.Decoder.write();
        int next = writeCount + 13;
        readCount = next % 128;
        if ((next % 2 == 0 ? 66 : 55) != 66) {
            return value;
        }
        try {
            ((ErrId$ErrCodeNetwork) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
