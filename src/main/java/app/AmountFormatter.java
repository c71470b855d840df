/*
 * Formats money amounts as text and turns localized amount text back into a parseable number. The
 * Double, String and BigDecimal entry points, and their $default variants, all pass through
 * formatDouble. formatDouble asks buildExtra for the currency code, the number of fraction digits
 * and the number text, and joinPair then puts the amount and the currency representation in order.
 * On the parsing side, decodeName removes grouping separators and swaps the decimal separator for
 * a string built by decodeChars; toBigDecimal and lengthOf both use decodeName. Almost every
 * method reads and rewrites the shared static flowCounter and flowState. decodeChars depends on
 * cipherChars and cipherKey, which initCipher sets from the static initializer.
 */
package app;

import o.App;
import o.JsonTextHelper;
import o.StringUtils2;
import android.util.Pair;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import o.DecodeCursor;
import o.ReflectionCache;

public final class AmountFormatter {
    /**
     * Encoded characters that decodeChars reads, starting at its offset argument. initCipher sets
     * them.
     */
    private static char[] cipherChars;
    /**
     * Seed that decodeChars passes to its second reflective method, together with each character's
     * base value, its position and the caller's key.
     */
    private static long cipherKey;
    /**
     * Source bytes for decodeBytes. It adds one byte per extra output byte to a running value.
     */
    public static final byte[] nameBytes = {};
    public static final int nameConstant;
    // Counters that steer the branches of decodeChars
    private static int decodeCounter;
    private static int decodeState;
    // Counters that steer the branches of the other methods
    private static int flowCounter;
    private static int flowState;

    static {
        nameConstant = 50;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Runs after the counters are set. This way cipherKey and cipherChars are in place before
        // any method can reach decodeChars through decodeName.
        initCipher();
        // The return values of these platform queries are thrown away; nothing here depends on
        // them.
        ExpandableListView.getPackedPositionChild(0L);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getScrollFriction();
        SystemClock.uptimeMillis();
        android.os.Process.myPid();
        AndroidCharacter.getMirror('0');
        // The same counter step the methods below use: the sum is reduced mod 128 into flowState.
        // Its parity is computed but not used here.
        int step = flowCounter + 57;
        flowState = step % 128;
        int parity = step % 2;
    }

    // Grouping separator from the configured override, else from the separator symbols
    public static final char readGroupingSeparator() {
        // Wraps the body so that any Throwable, checked or unchecked, is rethrown through
        // sneakyThrow without a throws clause.
        try {
            // The step goes mod 128 into flowState. Its parity picks one of two paths, and both
            // fetch the same separator symbols and override.
            int step = flowCounter + 59;
            flowState = step % 128;
            DecimalFormatSymbols symbols;
            char separator;
            // Breaking out of this labelled block falls through to the symbols' grouping
            // separator. Returning from inside it uses the override.
            fallback: {
                String override;
                Exception failure;
                if (step % 2 == 0) {
                    SeparatorProvider provider = SeparatorProvider.INSTANCE;
                    App.Companion companion = App.Companion;
                    // The symbols are fetched before the override is checked, so SeparatorProvider
                    // is called even when an override is used.
                    symbols = provider.symbolsFor((Context) App.getInstance().appContext());
                    override = FormatSettings.INSTANCE.getGroupingSeparatorOverride();
                    int present;
                    try {
                        int length = ((Object[]) null).length;
                        present = override != null ? 1 : 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (present == 0) {
                        break fallback;
                    }
                } else {
                    try {
                        SeparatorProvider provider = SeparatorProvider.INSTANCE;
                        App.Companion companion = App.Companion;
                        symbols = provider.symbolsFor((Context) App.getInstance().appContext());
                        override = FormatSettings.INSTANCE.getGroupingSeparatorOverride();
                        // Marker 54 means the override is non-null. Any other marker leaves the
                        // block and uses the symbols.
                        if ((override != null ? 54 : 89) != 54) {
                            break fallback;
                        }
                    } catch (Exception error) {
                        failure = error;
                        throw failure;
                    }
                }
                Character character;
                try {
                    // firstOrNull gives null for an empty override, so "" also falls back to the
                    // symbols. A longer override uses only its first character: "ab" gives 'a' and
                    // " " gives a space.
                    character = StringsKt.firstOrNull((CharSequence) override);
                    if (character == null) {
                        break fallback;
                    }
                } catch (Exception error) {
                    failure = error;
                    throw failure;
                }
                // Moves the counters on once more. Both branches take the same character as the
                // separator.
                int next = flowState + 45;
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    separator = character;
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                } else {
                    separator = character;
                }
                int last = flowCounter + 23;
                flowState = last % 128;
                int parity = last % 2;
                return separator;
            }
            // Used when the override is null or empty.
            separator = symbols.getGroupingSeparator();
            return separator;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decimal separator from the configured override, else from the separator symbols
    public static final char readDecimalSeparator() {
        try {
            // Moves the counters as the other methods do. Unlike readGroupingSeparator, the
            // symbols and the override are fetched once, before any branch.
            int step = flowCounter + 113;
            flowState = step % 128;
            int parity = step % 2;
            DecimalFormatSymbols symbols;
            String override;
            int missing;
            Exception failure;
            try {
                SeparatorProvider provider = SeparatorProvider.INSTANCE;
                App.Companion companion = App.Companion;
                symbols = provider.symbolsFor((Context) App.getInstance().appContext());
                override = FormatSettings.INSTANCE.getDecimalSeparatorOverride();
                // missing is 0 when an override is present and 1 when it is null.
                missing = override != null ? 0 : 1;
            } catch (Exception error) {
                failure = error;
                throw failure;
            }
            // Only a non-null override is looked at. Its first character wins, so "," gives ','
            // even when the symbols say otherwise.
            if (missing == 0) {
                int next = flowCounter + 61;
                flowState = next % 128;
                Character character;
                if (next % 2 == 0) {
                    character = StringsKt.firstOrNull((CharSequence) override);
                    int marker;
                    try {
                        int trap = 49 / 0;
                        marker = character != null ? 62 : 88;
                    } catch (Throwable error) {
                        throw error;
                    }
                    // Marker 88 means a null first character, which comes from an empty override.
                    // That case falls through to the symbols.
                    if (marker != 88) {
                        return character;
                    }
                } else {
                    try {
                        character = StringsKt.firstOrNull((CharSequence) override);
                    } catch (Exception error) {
                        failure = error;
                        throw failure;
                    }
                    if (character != null) {
                        return character;
                    }
                }
            }
            // Reached for a null or empty override, or when the override path does not return.
            return symbols.getDecimalSeparator();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Bit 1 of mask throws away currencyCode and bit 2 throws away fractionDigits. With mask 3
     * both arrive as null, so buildExtra uses the default currency from settings and that
     * currency's digit count.
     */
    public static String formatDouble$default(Double value, String currencyCode, Integer fractionDigits, int mask) {
        // Marker 46 means bit 1 is set.
        if (((mask & 1) != 0 ? 46 : 49) != 49) {
            int marker;
            try {
                int next = flowCounter + 77;
                flowState = next % 128;
                marker = next % 2 == 0 ? 45 : 32;
            } catch (Exception error) {
                throw error;
            }
            if (marker == 45) {
                try {
                    ((AmountFormatter) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            currencyCode = null;
        }
        // 0 means bit 2 is set. For example, mask 2 keeps currencyCode but replaces fractionDigits
        // with null.
        if (((mask & 2) != 0 ? 0 : 1) == 0) {
            int next = flowCounter + 63;
            flowState = next % 128;
            if (next % 2 == 0) {
                try {
                    ((AmountFormatter) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
            fractionDigits = null;
        }
        return formatDouble(value, currencyCode, fractionDigits);
    }

    public static final String formatDouble(Double value, String currencyCode, Integer fractionDigits) {
        int marker;
        try {
            // Moves flowCounter on from flowState. The parity chooses marker 87 or 47, and both
            // paths call buildExtra and joinPair with the same arguments.
            int next = flowState + 35;
            flowCounter = next % 128;
            marker = next % 2 != 0 ? 87 : 47;
        } catch (Exception error) {
            throw error;
        }
        String result;
        if (marker != 87) {
            // buildExtra returns the formatted amount as first and the currency representation as
            // second, the order joinPair expects.
            Pair<String, String> extra = buildExtra(value, currencyCode, fractionDigits);
            result = joinPair(extra.first, extra.second);
        } else {
            Pair<String, String> extra = buildExtra(value, currencyCode, fractionDigits);
            result = joinPair(extra.first, extra.second);
            try {
                int trap = 73 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        // A second counter step. Its parity only decides which return statement is reached.
        int next = flowState + 103;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 74 : 15) != 15) {
            try {
                ((AmountFormatter) null).superHashCode();
                return result;
            } catch (Throwable error) {
                throw error;
            }
        }
        return result;
    }

    /**
     * Same mask rules as formatDouble$default: bit 1 sets currencyCode to null and bit 2 sets
     * fractionDigits to null before formatString runs.
     */
    public static String formatString$default(String amount, String currencyCode, Integer fractionDigits, int mask) {
        int zero = 0;
        if ((mask & 1) != 0) {
            int next = flowState + 13;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            currencyCode = null;
        }
        // This test is true only when bit 2 of mask is set.
        if (((mask & 2) == 0 ? 1 : zero) != 1) {
            int next = flowCounter + 75;
            flowState = next % 128;
            int parity = next % 2;
            fractionDigits = null;
        }
        return formatString(amount, currencyCode, fractionDigits);
    }

    public static final String formatString(String amount, String currencyCode, Integer fractionDigits) {
        // Moves the counters on. Parsing starts only after the null check below.
        int step = flowCounter + 17;
        flowState = step % 128;
        int parity = step % 2;
        int zero = 0;
        Double value = null;
        // A null amount skips parsing and leaves value null, which buildExtra formats as 0.0.
        if ((amount != null ? 0 : 1) != 0) {
            int next = flowState + 79;
            flowCounter = next % 128;
            int nextParity = next % 2;
        } else {
            int next = flowCounter + 3;
            flowState = next % 128;
            if ((next % 2 != 0 ? 1 : zero) != 0) {
                value = StringsKt.toDoubleOrNull(amount);
            } else {
                value = StringsKt.toDoubleOrNull(amount);
                try {
                    ((AmountFormatter) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            }
        }
        // From here the path is the same as formatDouble: build the pair, then join it in the
        // style's order.
        Pair<String, String> extra = buildExtra(value, currencyCode, fractionDigits);
        return joinPair(extra.first, extra.second);
    }

    /**
     * Bit 2 of mask replaces fractionDigits with null on both returns. When the branch below is
     * taken, currencyCode is set to null as well.
     */
    public static String formatBigDecimal$default(BigDecimal amount, String currencyCode, Integer fractionDigits,
            int mask) {
        try {
            // The parity of this step decides how the mask test below is evaluated.
            int step = flowState + 75;
            flowCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0 ? ((mask & 0) != 0 ? 60 : 47) == 60 : ((mask & 1) != 0 ? 0 : 1) != 1) {
                int counter;
                Exception failure;
                try {
                    counter = flowCounter;
                } catch (Exception error) {
                    failure = error;
                    throw failure;
                }
                int next = counter + 7;
                int state = next % 128;
                int marker;
                try {
                    flowState = state;
                    marker = next % 2 == 0 ? 1 : zero;
                } catch (Exception error) {
                    failure = error;
                    throw failure;
                }
                if (marker == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                currencyCode = null;
                // Same call as the return below it; the only difference is currencyCode, which is
                // now null.
                return formatBigDecimal(amount, currencyCode, (mask & 2) != 0 ? null : fractionDigits);
            }
            return formatBigDecimal(amount, currencyCode, (mask & 2) != 0 ? null : fractionDigits);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /** An amount in its currency with the currency's own digits (o/ProviderHolder.kt's fee and amount lines). */
    public static String format(BigDecimal amount, String currencyCode) {
        // Passing null for the digits makes buildExtra get the count from fractionDigitsOf for
        // this currency.
        return formatBigDecimal(amount, currencyCode, null);
    }

    /**
     * Formats through a double. doubleValue rounds values with more significant digits than a
     * double can hold. A null amount reaches buildExtra as null and is formatted as zero.
     */
    public static String formatBigDecimal(BigDecimal amount, String currencyCode, Integer fractionDigits) {
        Double value;
        if (amount != null) {
            try {
                int next = flowState + 21;
                flowCounter = next % 128;
                int parity = next % 2;
            } catch (Exception error) {
                throw error;
            }
            // Conversion to double happens only for a non-null amount, so a null BigDecimal never
            // gets dereferenced.
            value = amount.doubleValue();
            int next = flowState + 85;
            flowCounter = next % 128;
            int parity = next % 2;
        } else {
            int next = flowState + 99;
            flowCounter = next % 128;
            int parity = next % 2;
            value = null;
        }
        // Delegates to formatDouble with the converted value and the other arguments unchanged.
        String result = formatDouble(value, currencyCode, fractionDigits);
        int next = flowState + 29;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((AmountFormatter) null).superHashCode();
                return result;
            } catch (Throwable error) {
                throw error;
            }
        }
        return result;
    }

    // Puts the second part directly before the first, or the first, a space and the second
    private static String joinPair(Object first, Object second) {
        try {
            int step = flowState + 73;
            flowCounter = step % 128;
            int parity = step % 2;
            String joined;
            Exception failure;
            // With first "12.00" and second "X", symbol-first style gives "X12.00" with no gap.
            // Otherwise the result is "12.00 X", separated by one space.
            if (CurrencyStyle.isSymbolFirst()) {
                joined = new StringBuilder().append(second).append(first).toString();
                int next = flowCounter + 97;
                flowState = next % 128;
                int nextParity = next % 2;
            } else {
                StringBuilder builder = new StringBuilder();
                try {
                    // StringBuilder.append(Object) writes "null" for a null part, so a null
                    // argument shows up as that text.
                    joined = builder.append(first).append(' ').append(second).toString();
                } catch (Exception error) {
                    failure = error;
                    throw failure;
                }
            }
            int state;
            try {
                state = flowState;
            } catch (Exception error) {
                failure = error;
                throw failure;
            }
            // Moves the counters after joining. The joined text does not depend on them.
            int next = state + 43;
            int counter = next % 128;
            try {
                flowCounter = counter;
                int nextParity = next % 2;
                return joined;
            } catch (Exception error) {
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Works out the currency code and the digit count, formats the number, and returns the pair
     * (formatted amount, currency representation) that joinPair consumes.
     */
    private static Pair<String, String> buildExtra(Double value, String currencyCode, Integer fractionDigits) {
        try {
            int state;
            Exception failure;
            try {
                // Reads the shared flowState and writes the stepped value into flowCounter, as the
                // other methods do.
                state = flowState;
            } catch (Exception error) {
                failure = error;
                throw failure;
            }
            int step = state + 45;
            int counter = step % 128;
            try {
                flowCounter = counter;
            } catch (Exception error) {
                failure = error;
                throw failure;
            }
            int parity = step % 2;
            int zero = 0;
            String code;
            // Currency code order of precedence: the argument, then the FormatSettings default,
            // then the empty string. An empty code still goes on to fractionDigitsOf and
            // normalizeRepresentation.
            resolved: {
                if (parity != 0) {
                    int marker;
                    try {
                        ((AmountFormatter) null).superHashCode();
                        marker = currencyCode == null ? 51 : 15;
                    } catch (Throwable error) {
                        throw error;
                    }
                    if (marker != 51) {
                        code = currencyCode;
                        break resolved;
                    }
                } else if (currencyCode != null) {
                    code = currencyCode;
                    break resolved;
                }
                // Reached when the argument is null. If the default is null as well, it becomes ""
                // just below.
                code = FormatSettings.INSTANCE.getDefaultCurrency();
                if ((code == null ? 0 : 1) != 1) {
                    int next = flowCounter + 61;
                    flowState = next % 128;
                    if ((next % 2 == 0 ? 28 : 86) == 28) {
                        try {
                            int trap = 52 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    code = "";
                }
            }
            int digits;
            // An explicit fractionDigits wins. Passing 0 uses 0 even when fractionDigitsOf would
            // give a different count for the code.
            if ((fractionDigits != null ? 0 : 1) != 0) {
                try {
                    digits = fractionDigitsOf(code);
                } catch (Exception error) {
                    failure = error;
                    throw failure;
                }
            } else {
                int next = flowCounter + 7;
                flowState = next % 128;
                int nextParity = next % 2;
                digits = fractionDigits.intValue();
            }
            // A null value is formatted as 0.0. Both separators are read again on every call, so a
            // changed override shows up in the next formatted amount.
            String amount = JsonTextHelper.formatNumber(Double.valueOf((value == null ? 1
                    : zero) != 0 ? 0.0 : value.doubleValue()), Integer.valueOf(digits),
                    Character.valueOf(readDecimalSeparator()), Character.valueOf(readGroupingSeparator()));
            // The second element is the representation, not the raw code. Only that representation
            // reaches the output text.
            return new Pair<>(amount, normalizeRepresentation(code));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Maps a currency code name to the representation of the matching CurrencyCode. A null name
     * becomes "" before the lookup.
     */
    public static final String normalizeRepresentation(String currencyCode) {
        int step = flowCounter + 31;
        flowState = step % 128;
        int parity = step % 2;
        String code;
        // 1 means the argument is null. Any other value keeps the argument as the lookup name.
        if ((currencyCode == null ? 1 : 0) != 1) {
            code = currencyCode;
        } else {
            int next = flowState + 115;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 33 : 40) == 33) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable error) {
                    throw error;
                }
            }
            code = "";
        }
        // If the lookup throws, for example for a name CurrencyCode.valueOf does not accept, the
        // argument itself is returned, with null turned into "". The platform calls in the handler
        // have no effect on the result.
        try {
            currencyCode = CurrencyCode.valueOf(code).getRepresentation();
        } catch (Exception e) {
            ViewConfiguration.getMaximumDrawingCacheSize();
            ViewConfiguration.getTapTimeout();
            TextUtils.lastIndexOf("", '0', 0);
            ViewConfiguration.getKeyRepeatTimeout();
            TextUtils.indexOf("", "", 0, 0);
            KeyEvent.getDeadChar(0, 0);
            if (currencyCode == null) {
                currencyCode = "";
            }
        }
        return currencyCode;
    }

    /**
     * Returns null for null or empty text. Any other text is normalized by decodeName and parsed
     * with toBigDecimalOrNull, which also returns null when the text does not parse.
     */
    public static final BigDecimal toBigDecimal(String text) {
        int step = flowState + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        CharSequence sequence;
        int zero;
        int present;
        try {
            sequence = (CharSequence) text;
            zero = 0;
            present = sequence != null ? 1 : 0;
        } catch (Exception error) {
            throw error;
        }
        // The nested flags come down to one rule: return null when text is null or has length 0.
        if (((present != 1 || sequence.length() == 0 ? 1 : 0) == 0 ? 1 : zero) != 1) {
            int next = flowState + 119;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            return null;
        }
        // Grouping separators are removed before parsing, so localized text with thousands
        // separators can still produce a number.
        return StringsKt.toBigDecimalOrNull(decodeName(text));
    }

    /**
     * Measures text after decodeName's changes, so the removed grouping separators are not counted
     * and the decimal separator counts as the length of its replacement.
     */
    public static final int lengthOf(String text) {
        try {
            int step = flowCounter + 81;
            flowState = step % 128;
            int parity = step % 2;
        } catch (Exception error) {
            throw error;
        }
        int length;
        try {
            // For null or empty text decodeName returns StringUtils2.emptyString(), and that
            // string's length is what is returned.
            length = decodeName(text).length();
        } catch (Exception error) {
            throw error;
        }
        int next = flowCounter + 1;
        flowState = next % 128;
        if ((next % 2 == 0 ? 52 : 54) != 52) {
            return length;
        }
        try {
            ((AmountFormatter) null).superHashCode();
            return length;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Turns localized amount text into a form for number parsing. It removes every grouping
     * separator, then replaces each decimal separator with the string decodeChars builds.
     */
    public static final String decodeName(String text) {
        int step = flowState + 77;
        flowCounter = step % 128;
        int parity = step % 2;
        CharSequence sequence = (CharSequence) text;
        int blank;
        // Null or empty text counts as blank here and gives StringUtils2.emptyString() without
        // reading any separator.
        if (sequence != null && sequence.length() != 0) {
            int next = flowState + 93;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 23 : 70) != 23) {
                blank = 0;
            } else {
                blank = 1;
            }
        } else {
            blank = 1;
        }
        if (blank != 0) {
            int next = flowState + 39;
            flowCounter = next % 128;
            String result;
            if ((next % 2 != 0 ? 55 : 30) != 30) {
                result = StringUtils2.emptyString();
                try {
                    ((AmountFormatter) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                result = StringUtils2.emptyString();
            }
            return result;
        }
        // Removing grouping separators before swapping the decimal separator stops the swapped-in
        // text from being stripped if it contains the grouping character. With ' ' as grouping
        // separator, "1 234,5" becomes "1234,5" at this step.
        String withoutGrouping = StringsKt.replace(text, String.valueOf(readGroupingSeparator()),
                StringUtils2.emptyString(), false);
        // The decimal separator is read here, after grouping removal. An override set through
        // FormatSettings applies the same way as it does when formatting.
        String decimalSeparator = String.valueOf(readDecimalSeparator());
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so count is -16777215 +
        // 16777216 = 1 and exactly one character is decoded.
        int count = -16777215 - Color.rgb(0, 0, 0);
        // resolveSizeAndState with size 0 and a spec of 0 (unspecified mode) returns 0, so
        // decoding starts at cipherChars[0].
        int offset = View.resolveSizeAndState(0, 0, 0);
        char key = (char) (AndroidCharacter.getMirror('0') + 61821);
        // decodeChars returns its string through this one-element array. The value is interned
        // before it is used as the replacement.
        Object[] decoded = new Object[1];
        decodeChars(count, offset, key, decoded);
        return StringsKt.replace(withoutGrouping, decimalSeparator, ((String) decoded[0]).intern(), false);
    }

    /**
     * Finds the CurrencyCode for the code, then prefers a FormatSettings override keyed by that
     * currency's name over the currency's own digit count.
     */
    public static final int fractionDigitsOf(String currencyCode) {
        try {
            int state;
            try {
                state = flowState;
            } catch (Exception error) {
                throw error;
            }
            int step = state + 3;
            int counter = step % 128;
            Exception failure;
            try {
                flowCounter = counter;
            } catch (Exception error) {
                failure = error;
                throw failure;
            }
            int parity = step % 2;
            CurrencyCode.Companion companion = CurrencyCode.Companion;
            CurrencyCode currency = CurrencyCode.Companion.fromCode(currencyCode);
            // The override is keyed by name() rather than by the raw input, so every input that
            // fromCode maps to the same currency shares one override.
            Number override = FormatSettings.INSTANCE.getFractionDigitsOverride(currency.name());
            int digits;
            try {
                // A null override falls back to the currency's count. An override of 0 still
                // counts as present and gives 0 digits.
                if ((override != null ? 0 : 1) != 0) {
                    digits = currency.getFractionDigits();
                } else {
                    digits = override.intValue();
                }
            } catch (Exception error) {
                failure = error;
                throw failure;
            }
            // This counter step only decides which return statement is reached.
            int next = flowState + 119;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 3 : 21) != 3) {
                return digits;
            }
            try {
                int trap = 60 / 0;
                return digits;
            } catch (Throwable error) {
                throw error;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes count characters of cipherChars, starting at offset, into out[0]
    private static void decodeChars(int count, int offset, char key, Object[] out) {
        // Works in two passes over one DecodeCursor. The first turns each encoded character into a
        // long in values. The second narrows those longs to chars and stores the resulting string
        // in out[0].
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[count];
            Exception failure;
            try {
                // cursor.index only changes through the reflective call that is handed the cursor
                // twice, so both loops rely on that call to move forward and end.
                cursor.index = 0;
            } catch (Exception error) {
                failure = error;
                throw failure;
            }
            while (true) {
                if ((cursor.index < count ? 73 : 29) != 73) {
                    // Reached after the first pass has filled all count entries. The index is
                    // reset so the second pass starts at entry 0.
                    char[] chars = new char[count];
                    try {
                        cursor.index = 0;
                    } catch (Exception error) {
                        throw error;
                    }
                    int step = decodeCounter + 113;
                    decodeState = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (cursor.index >= count) {
                            // After the last index the assembled characters become the single
                            // result; the caller reads it from out[0].
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeCounter + 103;
                        decodeState = next % 128;
                        if (next % 2 == 0) {
                            // The cast keeps only the low 16 bits of each decoded long.
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // Methods are cached in ReflectionCache.methods under fixed
                                // integer keys, so ReflectionCache.loadClass and getMethod run
                                // only on the first miss for each key.
                                Object method = ReflectionCache.methods.get(-214946341);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(26
                                            - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (26877 - ExpandableListView.getPackedPositionChild(0L)),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1812))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-214946341, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Invocation wraps whatever the target throws. Rethrowing the
                                // cause when there is one lets the caller see the target's own
                                // exception instead of the wrapper.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            try {
                                ((AmountFormatter) null).superHashCode();
                                continue;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        try {
                            // Same narrowing and cursor step as the other branch; the parity of
                            // the counter step only decides which copy runs.
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-214946341);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(26
                                            - TextUtils.getOffsetAfter("", 0),
                                            (char) (26877 - TextUtils.indexOf("", '0')),
                                            (android.os.Process.myTid() >> 22) + 1812))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-214946341, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        } catch (Exception error) {
                            failure = error;
                            throw failure;
                        }
                    }
                }
                int index = cursor.index;
                // offset plus the current index picks the encoded character. cipherChars must hold
                // count characters from offset onward.
                char encoded = cipherChars[offset + cursor.index];
                long base;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.methods.get(45042844);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass(2
                                - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                1571 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // decodeBytes builds the name of the method to look up. The result is
                        // cached, so the name is built only once per key.
                        decodeBytes(first, second, (byte) second, name);
                        method = loaded.getMethod((String) name[0], int.class);
                        ReflectionCache.methods.put(45042844, method);
                    }
                    // The first reflective method maps the character's code, passed as an int, to
                    // a long base value.
                    base = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The second reflective method combines base, the position, cipherKey and the
                // caller's key into the decoded value for this index.
                long position = cursor.index;
                long seed = AmountFormatter.cipherKey;
                long decodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = base;
                    Object method = ReflectionCache.methods.get(1271561666);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class loaded = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 2, (char) (10171 - TextUtils.getOffsetBefore("", 0)),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 1272);
                        byte first = (byte) -1;
                        byte second = (byte) -first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = loaded.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(1271561666, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Saved under the index read before the calls, so the cursor step that follows
                // cannot move where it is stored.
                values[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Moves the cursor forward through the same cached method the second pass
                    // uses.
                    Object method = ReflectionCache.methods.get(-214946341);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 26, (char) (26877 - ExpandableListView.getPackedPositionChild(0L)),
                                ExpandableListView.getPackedPositionChild(0L) + 1813))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-214946341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short name string from nameBytes into out[0]
    private static void decodeBytes(int start, short seed, int size, Object[] out) {
        // The output length is 1 - 2*size, so size 0 gives one byte and size -1 gives three.
        int length = 1 - size * 2;
        // The first output byte is seed*2+119, cut down to a byte. Each later byte adds the next
        // source byte to the running value.
        int value = seed * 2 + 119;
        byte[] source = nameBytes;
        // Since position is incremented before each read, the first byte read is source[start +
        // 5].
        int position = start + 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            // When size is 0, last is 0 and the loop returns after one byte without reading
            // source.
            if (index == last) {
                // The String constructor that takes a high byte of 0 maps each byte to one char
                // from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte next = source[position];
            index = nextIndex;
            value = next + value;
        }
    }

    /**
     * Sets the seed and the encoded characters that decodeChars reads. The static initializer
     * calls it before any method can decode.
     */
    static void initCipher() {
        cipherKey = 4745102248997961066L;
        cipherChars = new char[]{};
    }

    // Throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked and checked exceptions pass through
        // undeclared. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e); the method never returns.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Calls Object's hashCode directly, going through super.
        return super.hashCode();
    }
}
