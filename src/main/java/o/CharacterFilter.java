/*
 * Restricts text typed into an Android text field to the characters of a string given at
 * construction. The constructor copies the string into a char array. The framework calls filter
 * for each edit. filter checks the replaced range against that array through containsChar, a
 * backward linear search. It then keeps the edit as typed, replaces a one-character edit with
 * StringUtils2.emptyString(), or returns a copy with the disallowed characters removed.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class CharacterFilter implements InputFilter {
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Permitted characters; duplicates do no harm, and an empty array rejects every character.
     */
    private final char[] allowedChars;

    public CharacterFilter(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        char[] charArray = str.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "");
        this.allowedChars = charArray;
    }

    /**
     * Under the InputFilter contract, returning null keeps source[i, i2) as typed, and any other
     * result replaces that range; the destination arguments spanned, i3 and i4 are not read.
     */
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // A null source is returned as it is, which is null and therefore accepts the edit.
        if ((charSequence == null ? 30 : 18) != 30) {
            int i5;
            // i5 stops at the first disallowed character, or reaches i2 if there is none; e.g.
            // source "ab" with allowed "abc" ends with i5 == i2.
            for (i5 = i; (i5 < i2 ? 1 : 0) != 0 && containsChar(charSequence.charAt(i5)); i5++) {}
            if (i5 == i2) {
                return null;
            }
            int count = i2 - i;
            // A failed single-character edit is swapped for StringUtils2.emptyString() without
            // building a copy.
            if (count == 1) {
                int i6 = flowCounter + 85;
                flowState = i6 % 128;
                int i7 = i6 % 2;
                CharSequence empty = (CharSequence) StringUtils2.emptyString();
                int i8 = flowCounter + 41;
                flowState = i8 % 128;
                if (i8 % 2 == 0) {
                    try {
                        int i9 = 57 / 0;
                        return empty;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return empty;
            }
            // The builder holds only source[i, i2), so builder index k corresponds to source
            // position i + k.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence, i, i2);
            int first = i5 - i;
            int last = count - 1;
            // Walks backward from the end to the first bad offset, deleting disallowed characters;
            // going backward keeps unvisited indexes valid after each delete. E.g. "a1b2" with
            // allowed "ab": first = 1, and the result is "ab".
            if (first <= last) {
                while (true) {
                    if (!containsChar(charSequence.charAt(last))) {
                        spannableStringBuilder.delete(last, last + 1);
                    }
                    if ((last != first ? 22 : 5) != 22) {
                        break;
                    }
                    last--;
                }
            }
            return spannableStringBuilder;
        }
        return charSequence;
    }

    /**
     * Returns false at once for an empty array, otherwise stops on the first match found from the
     * end.
     */
    private final boolean containsChar(char c) {
        int i = flowCounter + 93;
        flowState = i % 128;
        int i1 = i % 2;
        int length = this.allowedChars.length - 1;
        if ((length >= 0 ? 0 : 1) == 0) {
            while (true) {
                int i4 = length - 1;
                if (this.allowedChars[length] == c) {
                    return true;
                }
                if ((i4 >= 0 ? 1 : 0) == 0) {
                    return false;
                }
                int i5 = flowState + 81;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
                int i7 = flowCounter + 1;
                flowState = i7 % 128;
                int i8 = i7 % 2;
                length = i4;
            }
        }
        return false;
    }
}
