package o;

/** Writes bytes as text for logs (o/EncodedBytes.java's toString): two hex digits a byte, "null" for none. */
public final class ByteFormatter {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    private ByteFormatter() {
    }

    public static String format(byte[] data) {
        if (data == null) {
            return "null";
        }
        char[] text = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            text[2 * i] = DIGITS[(data[i] >> 4) & 0xf];
            text[2 * i + 1] = DIGITS[data[i] & 0xf];
        }
        return new String(text);
    }
}
