package o;

import java.nio.ByteBuffer;

public final class ShadowNodePool {
    public static final byte[] EMPTY_BYTES = {};
    public static final int DECODE_KEY;
    private static int LOW_SLOT = 0;
    private static int HIGH_SLOT = 1;
    private static int writeIndex = 0;
    private static int readIndex = 1;
    private static long seed = 2287185530720857574L;
    private static char[] decodeChars;
    // Unpacks the character table from its ISO-8859-1 byte encoding.
    static {
        try {
            DECODE_KEY = 162;
            decodeChars = new char[1103];
            ByteBuffer.wrap(""
                .getBytes("ISO-8859-1")).asCharBuffer().get(
                    decodeChars,
                    0,
                    1103);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
