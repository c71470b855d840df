/*
 * Holds a char array and hands back that same array from getChars, while stepping two shared
 * static counters on every call.
 */
package app;

public class CharArrayHolder {
    private static int flowIndex = 0;
    private static int flowNext = 1;
    private final char[] chars;

    public CharArrayHolder(char[] chars) {
        this.chars = chars;
    }

    public final char[] getChars() {
        // Both counters wrap modulo 128; starting from flowNext 1, this call sets flowIndex to 122
        // and flowNext to 71.
        int i = flowNext + 121;
        flowIndex = i % 128;
        int i2 = i % 2;
        char[] chars = this.chars;
        int i3 = flowIndex + 77;
        flowNext = i3 % 128;
        if (i3 % 2 == 0) {
            // Always throws a NullPointerException.
            ((CharArrayHolder) null).superHashCode();
            return chars;
        }
        return chars;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
