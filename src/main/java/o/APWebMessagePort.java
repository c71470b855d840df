/*
 * Base64 codec: encode writes bytes as padded standard-alphabet text, and decode reverses it while
 * also accepting the URL-safe '-' and '_'. Decode drops trailing '=' and whitespace, skips
 * whitespace inside the text, and returns null on any other character or on a lone leftover
 * character. Neither method keeps mutable state.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class APWebMessagePort {
    private static final byte[] ENCODE_ALPHABET = AlphabetFactory.FACTORY.withAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").build();

    static {
        // the URL-safe alphabet is built as well, but not kept
        AlphabetFactory.FACTORY.withAlphabet("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").build();
    }

    public static final byte[] decode(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        int inputLength = str.length();
        // trailing padding and whitespace are not part of the data
        while (inputLength > 0) {
            char character = str.charAt((inputLength - 1));
            if (!(character == '=' || character == '\n' || character == '\r' || character == ' ')) {
                if (character != '\t') {
                    break;
                }
            }
            inputLength--;
        }
        // Upper bound of 6 bits per kept character, computed in long so the multiplication cannot
        // overflow; e.g. 3 characters give 18 / 8 = 2 bytes.
        byte[] decoded = new byte[((int) (((long) inputLength) * 6 / 8))];
        int count = 0;
        int outBuffBuffer = 0;
        int outBuffPosn = 0;
        for (int inputIdx = 0; inputIdx < inputLength; inputIdx++) {
            int high;
            char character = str.charAt(inputIdx);
            // 'A'..'Z' map to 0–25, 'a' (97) - 71 = 26 onward, '0' (48) + 4 = 52 onward, '+' or
            // '-' to 62, and '/' or '_' to 63 (the char '?').
            if (65 <= character && character <= 'Z') {
                high = character - 65;
            } else if ('a' <= character && character < '{') {
                high = character - 71;
            } else if ('0' <= character && character < ':') {
                high = character + 4;
            } else if (character == '+') {
                high = 62;
            } else if (character == '-') {
                high = 62;
            } else if (character == '/') {
                high = '?';
            } else if (character == '_') {
                high = '?';
            } else {
                // line breaks and blanks are skipped, any other character is invalid
                if (character != '\n' && character != '\r' && character != ' ' && character != '\t') {
                    return null;
                }
                continue;
            }
            // Only the low 24 bits matter, because each emitted byte is cut from them and older
            // bits shift out of use.
            outBuffBuffer = (outBuffBuffer << 6) | high;
            count++;
            // Each fourth character completes 24 bits, which are emitted as three bytes, high byte
            // first.
            if (count % 4 == 0) {
                int outBuffPosn2 = outBuffPosn + 1;
                decoded[outBuffPosn] = (byte) (outBuffBuffer >> 16);
                outBuffPosn = outBuffPosn2 + 1;
                decoded[outBuffPosn2] = (byte) (outBuffBuffer >> 8);
                int outBuffPosn3 = outBuffPosn + 1;
                decoded[outBuffPosn] = (byte) outBuffBuffer;
                outBuffPosn = outBuffPosn3;
            }
        }
        // bits left over from an incomplete group of four characters
        count %= 4;
        // A single leftover character holds only 6 bits, less than a byte, so the input is
        // rejected with null.
        if (count != 1) {
            if (count != 2) {
                if (count == 3) {
                    // Three leftover characters give 18 bits, shifted up to 24 so that the top two
                    // bytes hold the data.
                    outBuffBuffer <<= 6;
                    int outBuffPosn5 = outBuffPosn + 1;
                    decoded[outBuffPosn] = (byte) (outBuffBuffer >> 16);
                    decoded[outBuffPosn5] = (byte) (outBuffBuffer >> 8);
                    outBuffPosn = outBuffPosn5 + 1;
                }
            } else {
                // Two leftover characters give 12 bits; << 12 then >> 16 keeps their top 8 bits as
                // one byte.
                decoded[outBuffPosn] = (byte) ((outBuffBuffer << 12) >> 16);
                outBuffPosn++;
            }
            // Skipped whitespace leaves the array longer than what was written, so it is trimmed;
            // empty input yields an empty array.
            if (outBuffPosn == decoded.length) {
                return decoded;
            }
            byte[] trimmed = Arrays.copyOf(decoded, outBuffPosn);
            Intrinsics.checkNotNullExpressionValue(trimmed, "");
            return trimmed;
        }
        return null;
    }

    public static String encode(byte[] data) {
        byte[] alphabet = ENCODE_ALPHABET;
        Intrinsics.checkNotNullParameter(data, "");
        Intrinsics.checkNotNullParameter(alphabet, "");
        // Four characters per started group of three bytes, e.g. 5 bytes give (5 + 2) / 3 * 4 = 8.
        byte[] encoded = new byte[((data.length + 2) / 3) << 2];
        int dataLength = data.length;
        int end = dataLength - (dataLength % 3);
        int i = 0;
        int j = 0;
        while (i < end) {
            byte first = data[i++];
            byte second = data[i++];
            byte third = data[i++];
            // Splits 24 bits into four 6-bit indices; & 0xff stops negative bytes from
            // sign-extending into the shift.
            encoded[j++] = alphabet[(first & 0xff) >> 2];
            encoded[j++] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
            encoded[j++] = alphabet[(second & 0xf) << 2 | (third & 0xff) >> 6];
            encoded[j++] = alphabet[third & 0x3f];
        }
        int remainder = dataLength - end;
        // One trailing byte makes two characters plus two '=' (61), and two trailing bytes make
        // three characters plus one '='.
        if (remainder == 1) {
            byte first = data[i];
            encoded[j++] = alphabet[(first & 0xff) >> 2];
            encoded[j++] = alphabet[(first & 3) << 4];
            encoded[j] = 61;
            encoded[j + 1] = 61;
        } else if (remainder == 2) {
            byte first = data[i];
            byte second = data[i + 1];
            encoded[j++] = alphabet[(first & 0xff) >> 2];
            encoded[j++] = alphabet[(first & 3) << 4 | (second & 0xff) >> 4];
            encoded[j] = alphabet[(second & 0xf) << 2];
            encoded[j + 1] = 61;
        }
        Intrinsics.checkNotNullParameter(encoded, "");
        return new String(encoded, GriverH5AppInfo.CHARSET);
    }
}
