/*
 * Null-tolerant string helpers: defaulting blank or missing text, parsing numbers and booleans
 * without throwing, full-string regex checks, HTML decoding into a Spanned or a Compose
 * AnnotatedString, hashing and Base64 encoding. Some helpers need constant strings: a separator,
 * regex patterns, a marker and prefix, and a digest algorithm name. Those strings are produced at
 * run time by decodeWithKey and decodeRotated. Both decoders call methods found by reflection and
 * cached in ReflectionCache.METHODS, and use decodeKey and shiftKey, which initKeys sets from the
 * static initializer. Four static counters are rewritten on most calls and choose between
 * alternative branches in several methods.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.text.HtmlCompat;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Holds only static helpers and state apart from baseHashCode. The decoder keys are set during
 * class initialization, so every helper that decodes a string finds them already in place.
 */
public final class StringUtils2 {
    // Keys used by the string decoders below.
    private static long decodeKey;
    /**
     * Passed with each shifted character to the per-character reflective transform in
     * decodeRotated. It is assigned once in initKeys.
     */
    private static int shiftKey;
    /**
     * buildName reads step bytes from this table starting at index b1 * 3 + 4. With the one-byte
     * names built in this class, the loop returns before reading it.
     */
    public static final byte[] NAME_TABLE = {};
    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant.
     */
    public static final int NAME_SEED;
    // Flow counters, updated on almost every call.
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Every update stores (counter + c) % 128, where the counter is in 0..127 and c is a positive
     * constant below 128. All four counters therefore stay in 0..127 and never overflow.
     */
    private static int counterA;
    private static int counterB;

    static {
        NAME_SEED = 118;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        // Sets decodeKey and shiftKey. Because this runs during class initialization, no helper
        // can reach a decoder before the keys exist.
        initKeys();
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getLongPressTimeout();
        MotionEvent.axisFromString("");
        int i = counterB + 77;
        counterA = i % 128;
    }

    /**
     * Returns value unless it is blank. A blank value is replaced by fallback, and a null fallback
     * becomes "". Examples: ("  ", "x") gives "x"; (" ", null) gives ""; (null, null) gives "";
     * ("a", null) gives "a".
     */
    public static final String defaultIfBlank(String value, String fallback) {
        int i = counterB + 113;
        counterA = i % 128;
        if (i % 2 != 0) {
            ((StringUtils2) null).baseHashCode();
        }
        // A null value skips straight to the tail, which returns fallback, or "" when fallback is
        // also null.
        if (value != null) {
            CharSequence sequence = value;
            if (StringsKt.isBlank(sequence)) {
                int i3 = counterB + 37;
                counterA = i3 % 128;
                if (i3 % 2 != 0) {
                    ((StringUtils2) null).baseHashCode();
                }
                if (fallback != null) {
                    int i4 = counterA + 15;
                    counterB = i4 % 128;
                    sequence = fallback;
                } else {
                    int i4 = counterA + 21;
                    counterB = i4 % 128;
                    if (i4 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    sequence = "";
                }
            }
            // At this point sequence is either the non-blank value or the replacement chosen
            // above, and neither is null. This branch therefore always returns, and the code below
            // is reached only for a null value.
            String result = (String) sequence;
            if (result != null) {
                return result;
            }
        }
        if (fallback == null) {
            int i3 = counterA + 101;
            counterB = i3 % 128;
            fallback = "";
        }
        return fallback;
    }

    // The two look-ups o/Accessor$InquiryCallback.java makes: a network's name trimmed and upper-cased into a key
    // form, and the key of the entry a request reads the account from (none named: blank, so the first such entry).
    public static String normalize(String s) {
        // Locale.ROOT keeps upper-casing independent of the device locale. Only spaces become
        // underscores, so a tab inside the text survives. Example: " my net " trims to "my net"
        // and becomes "MY_NET"; null gives "".
        return s == null ? "" : s.trim().toUpperCase(java.util.Locale.ROOT).replace(' ', '_');
    }

    public static String currentKey() {
        // Returns the empty string on every call, whatever state the rest of the class holds.
        return "";
    }

    /**
     * Checks length only, so a blank string such as " " counts as not empty. Null and "" both give
     * false.
     */
    public static final boolean isNotEmpty(String s) {
        int i = counterB + 51;
        counterA = i % 128;
        CharSequence sequence = s;
        if (i % 2 != 0) {
            ((StringUtils2) null).baseHashCode();
        }
        if (sequence == null) {
            return false;
        }
        int i1 = counterA + 17;
        counterB = i1 % 128;
        int length = sequence.length();
        if (i1 % 2 == 0) {
            ((StringUtils2) null).baseHashCode();
        }
        return length != 0;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case. "yes", "1" and null all
     * give false.
     */
    public static final boolean parseBoolean(String s) {
        boolean z = false;
        if (s != null) {
            z = Boolean.parseBoolean(s);
        } else {
            int i1 = counterA + 115;
            counterB = i1 % 128;
        }
        int i = counterB + 21;
        counterA = i % 128;
        return z;
    }

    /**
     * Parses in radix 10. Text with other characters, or a value outside the int range, gives
     * null: "12a" and "3000000000" both give null, while "-7" gives -7.
     */
    public static final Integer toIntOrNull(String s) {
        int i = counterA + 5;
        counterB = i % 128;
        Integer integer;
        if (s != null) {
            Intrinsics.checkNotNullParameter((Object) s, "");
            integer = StringsKt.toIntOrNull(s, 10);
        } else {
            integer = null;
        }
        int i3 = counterB + 77;
        counterA = i3 % 128;
        if (i3 % 2 != 0) {
            ((StringUtils2) null).baseHashCode();
        }
        return integer;
    }

    public static final Short toShortOrNull(String s) {
        Short result = null;
        if (s != null) {
            Intrinsics.checkNotNullParameter((Object) s, "");
            Intrinsics.checkNotNullParameter((Object) s, "");
            // Parsing through int first means text beyond the int range is already null here.
            Integer number = StringsKt.toIntOrNull(s, 10);
            if (number != null) {
                int i = counterB + 91;
                counterA = i % 128;
                int intValue = number.intValue();
                if (i % 2 != 0) {
                    if (intValue < 30506) {
                        return result;
                    }
                } else if (intValue < -32768) {
                    return result;
                }
                // Above 32767 the cast to short would wrap (32768 would become -32768), so such
                // values return null. For example, "40000" gives null.
                if (intValue > 32767) {
                    return result;
                }
                int i2 = counterA + 31;
                counterB = i2 % 128;
                // Within range the narrowing cast keeps the value exactly, so "-5" gives -5.
                result = (short) intValue;
                if (i2 % 2 == 0) {
                    int i3 = 45 / 0;
                }
            }
        }
        return result;
    }

    /**
     * Null stays null. Kotlin's toLongOrNull returns null instead of throwing for empty,
     * non-numeric or out-of-range text.
     */
    public static final Long toLongOrNull(String s) {
        int i = counterB + 57;
        counterA = i % 128;
        Long l = null;
        if (s != null) {
            int i2 = counterB + 111;
            counterA = i2 % 128;
            Intrinsics.checkNotNullParameter((Object) s, "");
            l = StringsKt.toLongOrNull(s);
            if (i2 % 2 != 0) {
                ((StringUtils2) null).baseHashCode();
            }
        } else {
            int i2 = counterB + 7;
            counterA = i2 % 128;
        }
        return l;
    }

    public static final Double toDoubleOrNull(String s) {
        int i = counterB + 85;
        counterA = i % 128;
        if (i % 2 != 0) {
            ((StringUtils2) null).baseHashCode();
        }
        Double d;
        if (s == null) {
            d = null;
        } else {
            d = StringsKt.toDoubleOrNull(s);
        }
        int i1 = counterA + 123;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return d;
    }

    /**
     * Null and unparsable text both collapse to 0.0, so callers cannot tell them apart from a real
     * "0". For example, "2.5" gives 2.5.
     */
    public static final double toDoubleOrZero(String s) {
        if (s != null) {
            int i1 = counterB + 25;
            counterA = i1 % 128;
            Double number = StringsKt.toDoubleOrNull(s);
            if (number != null) {
                double doubleValue = number.doubleValue();
                int i3 = counterA + 119;
                counterB = i3 % 128;
                return doubleValue;
            }
        }
        return 0.0;
    }

    /**
     * Null or unparsable text hands null to Decimals.orZero, which supplies the result in that
     * case. Parsable text such as "1.50" becomes a BigDecimal that keeps its scale of 2.
     */
    public static final BigDecimal toBigDecimalOrDefault(String s) {
        int i = counterB + 51;
        counterA = i % 128;
        BigDecimal decimal;
        if (s == null) {
            decimal = null;
        } else {
            int i2 = counterA + 91;
            counterB = i2 % 128;
            decimal = StringsKt.toBigDecimalOrNull(s);
            if (i2 % 2 == 0) {
                int i4 = 58 / 0;
            }
        }
        return Decimals.orZero(decimal);
    }

    /**
     * Encodes the UTF-8 bytes with Base64.NO_PADDING, so no trailing '=' appears. Without NO_WRAP,
     * the Android encoder still appends line breaks. Example: "hi" is bytes 0x68 0x69, which
     * encode to "aGk" plus the encoder's line break, not "aGk=". The Kotlin parameter check makes
     * a null s throw NullPointerException.
     */
    public static final String encodeBase64(String s) {
        String result = "";
        Intrinsics.checkNotNullParameter((Object) s, "");
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "");
        String encoded = Base64.encodeToString(bytes, Base64.NO_PADDING);
        if (encoded != null) {
            result = encoded;
        } else {
            int i = counterB + 35;
            counterA = i % 128;
            if (i % 2 != 0) {
                int i1 = 7 / 0;
            }
        }
        int i1 = counterB + 69;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 96 / 0;
        }
        return result;
    }

    /**
     * Decodes bytes as UTF-8, and the String constructor replaces malformed sequences with U+FFFD.
     * Null bytes return fallback unchanged, which may itself be null.
     */
    public static final String bytesToString(byte[] bytes, String fallback) {
        int i = counterA + 49;
        counterB = i % 128;
        if (bytes != null) {
            fallback = new String(bytes, Charsets.UTF_8);
            int i2 = counterA + 49;
            counterB = i2 % 128;
        }
        return fallback;
    }

    /**
     * Returns the part of s before the first occurrence of a one-character separator produced by
     * decodeRotated. Color.green(0) is 0, so length is 1 in both branches. The parity of counterB
     * decides which parameter set the decoder receives.
     */
    public static final String cutAtSeparator(String s) {
        int i = counterB + 99;
        counterA = i % 128;
        Object separator;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter((Object) s, "");
            char[] cs = {'\0'};
            int length = 1 - Color.green(0);
            int offset = 200 - (android.os.Process.myPid() >> 22);
            int rotation = 1 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] os = new Object[1];
            decodeRotated(cs, length, false, offset, rotation, os);
            separator = os[0];
        } else {
            Intrinsics.checkNotNullParameter((Object) s, "");
            char[] cs = {'\0'};
            int length = 1 >>> Color.green(0);
            int offset = 32112 >> (android.os.Process.myPid() >>> 27);
            int rotation = 1 % ExpandableListView.getPackedPositionGroup(1L);
            Object[] os = new Object[1];
            decodeRotated(cs, length, true, offset, rotation, os);
            separator = os[0];
        }
        // The third argument to substringBefore makes an input without the separator come back
        // whole. intern() does not affect the result, because the separator is matched by content.
        String result = StringsKt.substringBefore(s, ((String) separator).intern(), s);
        int i1 = counterB + 91;
        counterA = i1 % 128;
        return result;
    }

    /**
     * A null value, or a toString() that returns null, both give "". Otherwise the object's own
     * toString() text is returned unchanged.
     */
    public static final String toStringOrEmpty(Object value) {
        int i = counterA + 111;
        counterB = i % 128;
        String s;
        if (value != null) {
            int i2 = counterB + 67;
            counterA = i2 % 128;
            s = value.toString();
            if (i2 % 2 != 0) {
                int i3 = 26 / 0;
            }
        } else {
            s = null;
        }
        if (s == null) {
            int i2 = counterB + 75;
            counterA = i2 % 128;
            s = "";
        }
        int i3 = counterA + 105;
        counterB = i3 % 128;
        return s;
    }

    /** The non-empty ones of two parts, joined by a space (o.SessionManager: the user's name from its two parts). */
    public static String combine(String first, String second) {
        // TextUtils.isEmpty counts only null and length 0 as empty, so a blank part such as " " is
        // kept and joined. Examples: ("a", "b") gives "a b"; (null, "b") gives orEmpty("b"); ("a",
        // "") gives "a".
        if (TextUtils.isEmpty(first)) return orEmpty(second);
        if (TextUtils.isEmpty(second)) return first;
        return first + " " + second;
    }

    /** A reply that names a web address instead of data (o/FilteringCollector.kt hands it on as a failure carrying the address). */
    public static boolean isTargetUrl(String url) {
        return url != null && (url.startsWith("https://") || url.startsWith("http://"));
    }

    /**
     * Delegates to blankToDefault with "" as the fallback, so null and blank input both come back
     * as "".
     */
    public static String orEmpty(String s) {
        int i = counterA + 41;
        counterB = i % 128;
        String result = blankToDefault(s, "");
        int i2 = counterB + 117;
        counterA = i2 % 128;
        return result;
    }

    /**
     * fallback must be non-null, or the Kotlin parameter check throws NullPointerException. A null
     * or blank value, for example "  ", is replaced by fallback.
     */
    public static final String blankToDefault(String value, String fallback) {
        int i = counterB + 27;
        counterA = i % 128;
        boolean useFallback = false;
        Intrinsics.checkNotNullParameter((Object) fallback, "");
        CharSequence sequence = value;
        if (i % 2 != 0) {
            ((StringUtils2) null).baseHashCode();
        }
        if (sequence == null) {
            useFallback = true;
        } else if (StringsKt.isBlank(sequence)) {
            useFallback = true;
        } else {
            int i3 = counterB + 61;
            counterA = i3 % 128;
            if (i3 % 2 != 0) {
                useFallback = true;
            }
        }
        if (useFallback) {
            int i3 = counterB + 53;
            counterA = i3 % 128;
            value = fallback;
        }
        return value;
    }

    /**
     * matches() requires the whole string to match, unlike find(): ("abc", "b") gives false and
     * ("abc", "a.c") gives true. The pattern is compiled on every call, and an invalid regex
     * throws PatternSyntaxException. A null s gives false without compiling the pattern at all.
     */
    public static final boolean matchesRegex(String s, String regex) {
        int i = counterB + 121;
        counterA = i % 128;
        Intrinsics.checkNotNullParameter((Object) regex, "");
        boolean matches;
        if (s != null) {
            CharSequence sequence = s;
            Regex wrapper = new Regex(regex);
            Intrinsics.checkNotNullParameter(sequence, "");
            matches = wrapper.toPattern().matcher(sequence).matches();
        } else {
            matches = false;
            int i2 = counterB + 107;
            counterA = i2 % 128;
        }
        return matches;
    }

    /**
     * Turns the platform's Patterns.EMAIL_ADDRESS back into text and recompiles it through
     * matchesRegex on every call. s must be non-null here, even though matchesRegex itself accepts
     * null.
     */
    public static final boolean isEmail(String s) {
        int i = counterB + 107;
        counterA = i % 128;
        Intrinsics.checkNotNullParameter((Object) s, "");
        Pattern pattern = Patterns.EMAIL_ADDRESS;
        String regex = pattern.toString();
        Intrinsics.checkNotNullExpressionValue(regex, "");
        boolean result = matchesRegex(s, regex);
        int i2 = counterA + 3;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            ((StringUtils2) null).baseHashCode();
        }
        return result;
    }

    /**
     * Removes every occurrence of c before parsing, so ("1,234.5", ',') parses "1234.5" into
     * 1234.5. Null or blank text returns 0.0 without reaching the parser.
     */
    public static final double parseDoubleWithout(String s, char c) {
        CharSequence sequence = s;
        boolean blank = true;
        if (sequence != null && !StringsKt.isBlank(sequence)) {
            int i1 = counterB + 61;
            counterA = i1 % 128;
            if (i1 % 2 == 0) {
                blank = false;
            }
            int i2 = counterB + 29;
            counterA = i2 % 128;
        }
        double d = 0.0;
        if (blank) {
            int i1 = counterA + 3;
            counterB = i1 % 128;
            return 0.0;
        }
        try {
            // StringsKt.replace with ignoreCase false removes c only in its exact case. Text that
            // is still unparsable afterwards, such as "1.2.3", falls into the catch and leaves d
            // at 0.0.
            d = Double.parseDouble(StringsKt.replace(s, String.valueOf(c), emptyString(), false));
        } catch (NumberFormatException e) {
            // unparsable input yields 0.0
        }
        return d;
    }

    /** A text with markup as styled text (o/ProviderHolder.kt's amount line): decodeHtml's. */
    public static Spanned wrap(String s) {
        // The returned Spanned carries only the spans of decodeHtml's last parsing pass.
        return decodeHtml(s);
    }

    // A config item's key or label with its HTML entities decoded (o/InputValidationHost.kt).
    public static String decodeString(String s) {
        // toString() drops all spans and keeps only the decoded characters. In a single pass, for
        // example, the entity "&amp;" becomes "&".
        return decodeHtml(s).toString();
    }

    /**
     * On API 24 and above, fromHtml receives flags 0, which is the legacy mode. Older devices use
     * the one-argument form. Each recursive pass parses the plain text of the previous pass, so
     * spans built earlier are discarded. Recursion stops only when needsFurtherDecoding returns
     * false.
     */
    public static final Spanned decodeHtml(String s) {
        int i = counterB + 101;
        counterA = i % 128;
        Spanned spanned;
        if (Build.VERSION.SDK_INT >= 24) {
            spanned = Html.fromHtml(s, 0);
        } else {
            spanned = Html.fromHtml(s);
        }
        // decode again while the result still matches the encoded form
        if (needsFurtherDecoding(spanned.toString())) {
            int i2 = counterB + 19;
            counterA = i2 % 128;
            spanned = decodeHtml(spanned.toString());
        }
        return spanned;
    }

    /**
     * Tests the whole string against a pattern whose text comes from decodeWithKey, using
     * matchesRegex's full-match rule. View.combineMeasuredStates(0, 0) is 0 | 0, so the key is
     * 42751.
     */
    private static boolean needsFurtherDecoding(String s) {
        int i = counterB + 5;
        counterA = i % 128;
        int key = View.combineMeasuredStates(0, 0) + 42751;
        char[] cs = {};
        Object[] os = new Object[1];
        decodeWithKey(key, cs, os);
        boolean result = matchesRegex(s, ((String) os[0]).intern());
        int i3 = counterA + 93;
        counterB = i3 % 128;
        return result;
    }

    /**
     * Removes every match of a decoded regex and lowercases the rest in the default locale. It
     * then upper-cases only the first character, in Locale.ROOT. Example, if the regex removes
     * nothing: "hELLO" becomes "hello" and then "Hello".
     */
    public static final String toCapitalized(String s) {
        Intrinsics.checkNotNullParameter((Object) s, "");
        int key = 55987 - KeyEvent.normalizeMetaState(0);
        char[] cs = {};
        Object[] os = new Object[1];
        decodeWithKey(key, cs, os);
        String regex = ((String) os[0]).intern();
        String cleaned = new Regex(regex).replace((CharSequence) s, emptyString());
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "");
        String lower = cleaned.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "");
        // Guards charAt(0) and substring(1), which would throw on an empty string. Empty text is
        // returned as "".
        if (lower.length() > 0) {
            int i2 = counterA + 11;
            counterB = i2 % 128;
            StringBuilder builder = new StringBuilder();
            String first = String.valueOf(lower.charAt(0));
            Intrinsics.checkNotNull(first);
            String upper = first.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upper, "");
            StringBuilder withFirst = builder.append((Object) upper);
            String rest = lower.substring(1);
            Intrinsics.checkNotNullExpressionValue(rest, "");
            lower = withFirst.append(rest).toString();
        }
        int i2 = counterA + 53;
        counterB = i2 % 128;
        return lower;
    }

    /**
     * Trims the text and removes every match of a decoded regex. If the trimmed text began with a
     * decoded marker (compared case-sensitively), a decoded prefix is then put in front of what
     * remains. Null or empty input returns "" immediately.
     */
    public static final String normalizeWithPrefix(String s) {
        CharSequence sequence = s;
        if (sequence == null || sequence.length() == 0) {
            return emptyString();
        }
        // trim characters up to and including a space from both ends
        int end = sequence.length() - 1;
        int start = 0;
        boolean startFound = false;
        // The scan runs in two phases. First, start moves right over characters with code 32 or
        // less until it finds a visible one. Then end moves left in the same way. For "  ab ",
        // start stops at 2 and end at 3, so subSequence(2, 4) is "ab". An all-space input ends
        // with start past end and gives "".
        while (start <= end) {
            int index;
            if (!startFound) {
                int i4 = counterA + 109;
                counterB = i4 % 128;
                index = start;
            } else {
                index = end;
            }
            boolean whitespace;
            // Comparing against 32 treats the space and every control character as trimmable,
            // which is the same rule as String.trim().
            if (Intrinsics.compare(sequence.charAt(index), 32) <= 0) {
                int i5 = counterB + 107;
                counterA = i5 % 128;
                whitespace = true;
            } else {
                whitespace = false;
            }
            if (!startFound) {
                if (!whitespace) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!whitespace) {
                break;
            }
            end--;
            int i5 = counterB + 55;
            counterA = i5 % 128;
        }
        String trimmed = sequence.subSequence(start, end + 1).toString();
        char[] cs = {'\0'};
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        int offset = 197 - Drawable.resolveOpacity(0, 0);
        int rotation = Drawable.resolveOpacity(0, 0) + 1;
        Object[] os = new Object[1];
        decodeRotated(cs, length, true, offset, rotation, os);
        // The marker is checked on the trimmed text before the regex runs. Removing it during
        // cleanup therefore does not lose the fact that it was there.
        boolean hasPrefix = StringsKt.startsWith(trimmed, ((String) os[0]).intern(), false);
        CharSequence trimmedSequence = trimmed;
        float pointLength = PointF.length(0.0F, 0.0F);
        int key = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 64747;
        char[] cs1 = {};
        Object[] os2 = new Object[1];
        decodeWithKey(key, cs1, os2);
        String regex = ((String) os2[0]).intern();
        String result = new Regex(regex).replace(trimmedSequence, emptyString());
        // The prefix comes from a separate decodeRotated call with its own parameters, so it need
        // not equal the marker that was tested.
        if (hasPrefix) {
            StringBuilder builder = new StringBuilder();
            char[] cs2 = {'\0'};
            int prefixLength = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int prefixOffset = 198 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int prefixRotation = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] os3 = new Object[1];
            decodeRotated(cs2, prefixLength, true, prefixOffset, prefixRotation, os3);
            result = builder.append(((String) os3[0]).intern()).append(result).toString();
        }
        return result;
    }

    /**
     * Chooses one of two decodeRotated parameter sets by counterB's parity to obtain a digest
     * algorithm name, then returns digestBase64 of s. The result is null when MessageDigest does
     * not recognize that name.
     */
    public static String hash(String s) {
        int i = counterB + 121;
        counterA = i % 128;
        String algorithm;
        if (i % 2 == 0) {
            char[] cs = {};
            int length = 6 - TextUtils.indexOf("", '0', 0);
            int offset = 214 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            int rotation = Drawable.resolveOpacity(0, 0) + 1;
            Object[] os = new Object[1];
            decodeRotated(cs, length, false, offset, rotation, os);
            algorithm = ((String) os[0]).intern();
        } else {
            char[] cs = {};
            int length = 95 / TextUtils.indexOf("", '+', 1);
            int offset = 7457 % (ViewConfiguration.getScrollDefaultDelay() / 57);
            int rotation = 0 % Drawable.resolveOpacity(1, 0);
            Object[] os = new Object[1];
            decodeRotated(cs, length, true, offset, rotation, os);
            algorithm = ((String) os[0]).intern();
        }
        String result = digestBase64(s, algorithm);
        int i1 = counterB + 61;
        counterA = i1 % 128;
        if (i1 % 2 != 0) {
            ((StringUtils2) null).baseHashCode();
        }
        return result;
    }

    /**
     * Hashes the UTF-8 bytes of text and encodes the digest with NO_WRAP, so there are no line
     * breaks but '=' padding stays. A 32-byte digest becomes 44 characters ending in one '='. An
     * unknown algorithm name returns null instead of throwing.
     */
    public static final String digestBase64(String text, String algorithm) {
        int i = counterB + 19;
        counterA = i % 128;
        Intrinsics.checkNotNullParameter((Object) text, "");
        Intrinsics.checkNotNullParameter((Object) algorithm, "");
        String result;
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "");
            result = Base64.encodeToString(digest.digest(bytes), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            TextUtils.getOffsetAfter("", 0);
            TextUtils.lastIndexOf("", '0', 0);
            result = null;
        }
        int i2 = counterB + 83;
        counterA = i2 % 128;
        return result;
    }

    /**
     * Parses s in compact HTML mode and copies the plain text into an AnnotatedString. It then
     * reapplies each span over its own start and end: foreground colours through
     * SpanStyles.colorSpanStyle and StyleSpans through styleToSpan. Spans of any other type are
     * dropped.
     */
    public static final AnnotatedString toStyledText(String s) {
        Intrinsics.checkNotNullParameter((Object) s, "");
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        Spanned spanned = HtmlCompat.fromHtml(s, HtmlCompat.FROM_HTML_MODE_COMPACT);
        Intrinsics.checkNotNullExpressionValue(spanned, "");
        // Object.class collects every span type attached anywhere in the text.
        Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
        String text = spanned.toString();
        Intrinsics.checkNotNullParameter((Object) text, "");
        // The text is appended before any style, so span offsets taken from spanned address the
        // same characters in the builder.
        builder.append(text);
        Intrinsics.checkNotNullExpressionValue(spans, "");
        int length = spans.length;
        for (int i = 0; i < length; i++) {
            int i2 = counterA + 17;
            counterB = i2 % 128;
            Object span = spans[i];
            int spanStart = spanned.getSpanStart(span);
            int spanEnd = spanned.getSpanEnd(span);
            boolean isColor = span instanceof ForegroundColorSpan;
            if (i2 % 2 == 0) {
                ((StringUtils2) null).baseHashCode();
            }
            SpanStyle spec;
            if (isColor) {
                // The colour int is passed on unchanged, alpha included.
                spec = SpanStyles.colorSpanStyle(((ForegroundColorSpan) span).getForegroundColor());
            } else if (span instanceof StyleSpan) {
                Intrinsics.checkNotNullExpressionValue(span, "");
                spec = styleToSpan((StyleSpan) span);
            } else {
                ViewConfiguration.getDoubleTapTimeout();
                TextUtils.indexOf("", '0', 0, 0);
                android.os.Process.getThreadPriority(0);
                android.os.Process.getGidForName("");
                spec = null;
            }
            // A null style, from an unhandled span type or a StyleSpan with an unmapped style
            // code, adds nothing.
            if (spec != null) {
                Intrinsics.checkNotNullParameter(spec, "");
                builder.addStyle(spec, spanStart, spanEnd);
            }
        }
        AnnotatedString result = builder.toAnnotatedString();
        int i1 = counterA + 125;
        counterB = i1 % 128;
        return result;
    }

    /**
     * Maps android.graphics.Typeface style codes: 1 is BOLD, 2 is ITALIC and 3 is BOLD_ITALIC. 0
     * (NORMAL) and any other code give null.
     */
    private static final SpanStyle styleToSpan(StyleSpan span) {
        int style = span.getStyle();
        if (style == 1) {
            FontWeight.Companion weightDefaults = FontWeight.Companion;
            FontWeight weight = weightDefaults.getBold();
            return SpanStyles.fontSpanStyle(weight, null);
        }
        int i = counterB + 43;
        counterA = i % 128;
        SpanStyle spec;
        if (style != 2) {
            int i2 = counterB + 21;
            counterA = i2 % 128;
            if (style != 3) {
                spec = null;
            } else {
                FontWeight.Companion weightDefaults = FontWeight.Companion;
                FontWeight weight = weightDefaults.getBold();
                FontStyle.Companion slantDefaults = FontStyle.Companion;
                FontStyle slant = SpanStyles.italic();
                spec = SpanStyles.fontSpanStyle(weight, slant);
            }
        } else {
            FontStyle.Companion slantDefaults = FontStyle.Companion;
            FontStyle slant = SpanStyles.italic();
            spec = SpanStyles.fontSpanStyle(null, slant);
        }
        return spec;
    }

    // Decodes a keyed string through reflectively loaded helpers; the result goes to os[0].
    private static void decodeWithKey(int key, char[] cs, Object[] os) {
        // The first pass handles each input char in turn. A cached reflective method receives the
        // char code and the shared DecodeState and returns a long. That long is combined with
        // decodeKey, by XOR or by modulo depending on decodeCounterA's parity. A second cached
        // method is then called with the state. Nothing else changes state.index, so both loops
        // end only through that call.
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = cs.length;
            // One long slot per input char. Each result is stored at the index read before the
            // reflective calls.
            long[] ls = new long[length];
            state.index = 0;
            while (state.index < cs.length) {
                int i2 = decodeCounterA + 67;
                decodeCounterB = i2 % 128;
                int index = state.index;
                char c = cs[state.index];
                if (i2 % 2 != 0) {
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Lookups are cached in ReflectionCache.METHODS under the same int used
                        // for get and put. The class load and getMethod therefore run only while
                        // no entry is stored.
                        Object method = ReflectionCache.METHODS.get(-551805195);
                        if (method == null) {
                            float length1 = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass((length1 > 0.0F ? 1
                                    : length1 == 0.0F ? 0 : -1) + 3,
                                    (char) (android.os.Process.getGidForName("") + 39135),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 233);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameOut = new Object[1];
                            buildName(b, b1, b1, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.METHODS.put(-551805195, method);
                        }
                        // Method.invoke wraps any exception thrown by the target in
                        // InvocationTargetException. The catch rethrows the cause, so callers see
                        // the original exception.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ls[index] = value ^ (decodeKey ^ 0xf5bf9adbd83219c1L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.METHODS.get(1149731116);
                        if (method == null) {
                            int i3 = TextUtils.getCapsMode("", 0, 0) + 41;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class<?>) ReflectionCache.loadClass(i3,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    1707 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.METHODS.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionCache.METHODS.get(-551805195);
                        if (method == null) {
                            float length1 = PointF.length(0.0F, 0.0F);
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(3
                                    - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                                    (char) (39134 - Color.argb(0, 0, 0, 0)),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 233);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameOut = new Object[1];
                            buildName(b, b1, b1, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                            ReflectionCache.METHODS.put(-551805195, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ls[index] = value % (decodeKey + -738701544849794623L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.METHODS.get(1149731116);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(41 - View.resolveSize(0, 0),
                                    (char) Color.green(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1707))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.METHODS.put(1149731116, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Sized by cs.length, captured before the loop, so every decoded long has a slot.
            char[] out = new char[length];
            state.index = 0;
            while (state.index < cs.length) {
                // The cast keeps only the low 16 bits of each long.
                out[state.index] = (char) (int) ls[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.METHODS.get(1149731116);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(40
                                - TextUtils.lastIndexOf("", '0', 0, 0), (char) (-16777216 - Color.rgb(0, 0, 0)),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 1708))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.METHODS.put(1149731116, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String s = new String(out);
            int i2 = decodeCounterB + 43;
            decodeCounterA = i2 % 128;
            os[0] = s;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions from reflection escape without a throws clause.
            // The throw keyword satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes shifted characters, then optionally rotates and reverses them; the result goes to os[0].
    private static void decodeRotated(char[] cs, int length, boolean reverse, int offset, int rotation,
            Object[] os) {
        // For each of the first length chars, out[i] starts as offset plus cs[i]. A reflective
        // method then turns that value and shiftKey into the final char, and a second method is
        // called with the shared CipherState. length must not exceed cs.length, or reading
        // cs[state.index] throws ArrayIndexOutOfBoundsException.
        try {
            CipherState state = new CipherState();
            char[] out = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i3 = decodeCounterB + 5;
                decodeCounterA = i3 % 128;
                state.current = cs[state.index];
                // The addition is done in int and then cast to char, so it wraps modulo 65536. For
                // example, offset 200 plus char 0 gives 200 before the transform.
                out[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = out[index];
                int key = shiftKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.METHODS.get(1275234762);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(15 - View.combineMeasuredStates(0, 0),
                                (char) View.getDefaultSize(0, 0), Drawable.resolveOpacity(0, 0) + 1838))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.METHODS.put(1275234762, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                out[index] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.METHODS.get(-682232408);
                    if (method == null) {
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(3 - View.MeasureSpec.getMode(0),
                                (char) (TextUtils.indexOf("", '0', 0) + 1), TextUtils.indexOf("", '0', 0) + 1249);
                        byte b = (byte) 0;
                        byte b1 = b;
                        Object[] nameOut = new Object[1];
                        buildName(b, b1, (byte) (b1 + 1), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.METHODS.put(-682232408, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation places: copy[0, r) moves to the end and copy[r, length) to
            // the front. Example: "abcd" with rotation 1 becomes "bcda". A rotation above length
            // makes arraycopy throw, and 0 or a negative value skips the rotation.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, out, 0, length - state.rotation);
            }
            // Reversal runs after rotation, so "abcd" with rotation 1 and reverse set gives
            // "adcb".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Nothing else in this loop changes state.index, so the loop ends only through
                    // the reflective call below.
                    reversed[state.index] = out[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.METHODS.get(-682232408);
                        if (method == null) {
                            int i3 = 3 - (ViewConfiguration.getTouchSlop() >> 8);
                            char c = (char) TextUtils.getOffsetBefore("", 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> type = (Class<?>) ReflectionCache.loadClass(i3, c,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1247);
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] nameOut = new Object[1];
                            buildName(b, b1, (byte) (b1 + 1), nameOut);
                            method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                            ReflectionCache.METHODS.put(-682232408, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i3 = decodeCounterB + 121;
                    decodeCounterA = i3 % 128;
                }
                out = reversed;
            }
            os[0] = new String(out);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from NAME_TABLE; the result goes to os[0].
    private static void buildName(byte b, byte b1, int i, Object[] os) {
        // Writes length = b * 4 + 1 bytes. The first byte is 111 - i * 13, and each later byte
        // adds the next NAME_TABLE byte, starting at index b1 * 3 + 4. Every call here passes b =
        // 0, so length is 1. The loop then stores a single byte and returns before reading the
        // table; passing i = 1 instead of 0 lowers that byte by 13.
        int tableIndex = b1 * 3 + 4;
        int length = b * 4 + 1;
        int value = 111 - i * 13;
        byte[] table = NAME_TABLE;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            value = tableIndex++ + value;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
                // (byte & 0xFF). With hibyte 0, each byte maps to the char with the same code,
                // from 0 to 255.
                os[0] = new String(out, 0);
                return;
            }
            pos++;
            byte next = table[tableIndex];
            tableIndex++;
            value += next;
        }
    }

    /**
     * Called from the static block. Calling it again just stores the same two constants.
     */
    static void initKeys() {
        decodeKey = 6440661471007178783L;
        shiftKey = 1972953010;
    }

    /** The current time in milliseconds as text: o/DefaultEventTracker.kt's event timestamp. */
    public static final String write() {
        // Milliseconds since the Unix epoch as decimal text. The value comes from the wall clock,
        // so it can jump backwards or forwards when the device time changes.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Serves as the replacement text in toCapitalized, normalizeWithPrefix and parseDoubleWithout,
     * so regex matches and the stripped character are deleted rather than substituted.
     */
    public static final String emptyString() {
        int i1 = counterA + 65;
        counterB = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 16 / 0;
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash for this instance.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
