package app;

public final class CharShuffler {
    public int offset;
    public int count;

    // Puts up to four chars whose mask bit equals the given bit first; the others follow from slot four on.
    public static char[] reorder(long mask, char[] chars, int bit) {
        // For example, mask 0b101, bit 1 and chars abcdef give acefbd. Chars past index 63 reuse
        // mask bits because a long shift wraps.
        int length = chars.length;
        char[] result = new char[length];
        int tail = 4;
        int head = 0;
        for (int index = 0; index < chars.length; index++) {
            if ((mask >>> index & 1L) == bit && head < 4) {
                result[head] = chars[index];
            } else {
                if (tail < length) {
                    result[tail] = chars[index];
                    tail++;
                    continue;
                }
                result[head] = chars[index];
            }
            head++;
        }
        return result;
    }
}
