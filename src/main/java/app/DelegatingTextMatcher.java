/*
 * A TextMatcher whose character comparison goes through ParseState.sameChar, both in charsMatch
 * and in its own prefix test.
 */
package app;

final class DelegatingTextMatcher extends TextMatcher {
    DelegatingTextMatcher() {
        super("", null, null, (byte)0);
    }

    @Override
    protected final boolean charsMatch(char x, char y) {
        return ParseState.sameChar(x, y);
    }

    @Override
    protected final boolean matchesAt(CharSequence input, int startIndex, int endIndex) {
        // The match fails when the text is longer than the input span from startIndex to endIndex.
        // Otherwise each text character must equal, by sameChar, the input character at the same
        // offset from startIndex; for example, text "ab" matches input "xab" from index 1.
        int l = this.text.length();
        if (l > endIndex - startIndex) return false;
        int i = 0;
        while (l > 0) {
            char c1 = this.text.charAt(i);
            if (!ParseState.sameChar(c1, input.charAt(startIndex))) return false;
            startIndex++;
            i = i + 1;
            l -= 1;
        }
        return true;
    }

    private DelegatingTextMatcher(String str, String symbol, TextMatcher parent) {
        super(str, symbol, parent, (byte)0);
    }

    @Override
    protected final TextMatcher newInstance(String pattern, String regex, TextMatcher parent) {
        return new DelegatingTextMatcher(pattern, regex, parent);
    }
}
