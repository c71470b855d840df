/*
 * Prints and parses a date field in reduced form, keeping only its low digits relative to a base
 * value. The base is the variant number, or the same field read from the source date when one is
 * set. getValue cuts a full value down for output. setValue widens parsed digits back to a full
 * value at or after the base and registers a CalendarChangeListener on the parse state.
 * withExtraWidth and withFixedWidth return copies that differ only in extra width, and toString
 * joins the settings with separators produced by decodeInto. Static counters shared by all
 * instances are stepped modulo 128 in most methods.
 */
package app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import o.CipherState;
import o.ReflectionCache;

final class ReducedValueFormat extends NumberFieldFormat {
    /**
     * Starts at 0 and is set by initKey in the static block before any decodeInto call; decodeInto
     * uses it both in preparing the chars and as an argument to the first reflected method.
     */
    private static long key = 0;
    /**
     * Byte table that decodeString reads, adding each entry to a running value.
     */
    public static final byte[] encodedData = {};
    public static final int encodedLength = 190;
    /**
     * cursorA and cursorB are stepped only inside decodeInto; recordIndex and otherIndex are
     * stepped by the other methods.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int recordIndex = 0;
    private static int otherIndex = 1;
    static final DateValue defaultHeader;
    /**
     * Base value used when source is null; both package constructors pass 0.
     */
    private final int variant;
    /**
     * When non-null, the base comes from this date's value of the field rather than from variant.
     */
    private final CalendarDate source;

    @Override // app.NumberFieldFormat
    final long getValue(ParseContext parseContext, long j) {
        // The reduction works on the magnitude, so a negative value is cut down the same way as
        // its positive counterpart.
        long abs = Math.abs(j);
        int i = this.variant;
        if (this.source != null) {
            int i2 = otherIndex + 119;
            recordIndex = i2 % 128;
            int i3 = i2 % 2;
            // The calendar system is looked up from the context's temporal value; it is only cast,
            // and the base is then read from the source date.
            CalendarSystem calendarSystem = CalendarSystems.of(parseContext.temporal);
            CalendarDate calendarDate = this.source;
            // the cast fails unless the calendar system is the ISO one
            IsoCalendarSystem isoCalendarSystem = (IsoCalendarSystem) calendarSystem;
            DateValue dateValue = DateValue.from(calendarDate);
            DateField dateField = this.field;
            // Standard fields are read directly from the date; any other field goes through
            // LocaleProvider.getField.
            if (!(dateField instanceof StandardDateField)) {
                i = LocaleProvider.getField(dateValue, dateField);
                int i4 = otherIndex + 37;
                recordIndex = i4 % 128;
                int i5 = i4 % 2;
            } else {
                i = dateValue.get(dateField);
            }
        }
        long j2 = i;
        // A value in the range [base, base + limit for minWidth) is reduced with that limit;
        // anything else uses the maxWidth limit. With base 2000 and a limit of 100, 2023 prints as
        // 23, while 1999 falls outside the range and uses the maxWidth limit.
        if (j >= j2) {
            long j3 = NumberFieldFormat.WIDTH_LIMITS[this.minWidth];
            if (j < j2 + j3) {
                return abs % j3;
            }
        }
        return abs % NumberFieldFormat.WIDTH_LIMITS[this.maxWidth];
    }

    @Override // app.NumberFieldFormat
    final boolean isFixedWidth(ParseState parseState) {
        int i = otherIndex + 21;
        recordIndex = i % 128;
        if (i % 2 != 0) {
            boolean strict = parseState.strict;
            int i2 = 65 / 0;
            if (strict) {
                return super.isFixedWidth(parseState);
            }
        } else if (parseState.strict) {
            return super.isFixedWidth(parseState);
        }
        // Reached only when parsing is not strict, so lenient parsing never treats this field as
        // fixed width.
        int i3 = otherIndex + 37;
        recordIndex = i3 % 128;
        return false;
    }

    @Override // app.NumberFieldFormat
    final int setValue(ParseState parseState, long j, int i, int i2) {
        int i3 = this.variant;
        if (this.source != null) {
            int i4 = recordIndex + 25;
            otherIndex = i4 % 128;
            int i5 = i4 % 2;
            CalendarSystem calendarSystem = parseState.getCalendarSystem();
            CalendarDate calendarDate = this.source;
            // the cast fails unless the calendar system is the ISO one
            IsoCalendarSystem isoCalendarSystem = (IsoCalendarSystem) calendarSystem;
            DateValue dateValue = DateValue.from(calendarDate);
            DateField dateField = this.field;
            if (dateField instanceof StandardDateField) {
                i3 = dateValue.get(dateField);
            } else {
                i3 = LocaleProvider.getField(dateValue, dateField);
            }
            // The listener keeps the parse position and value so the field can be handled again
            // once the calendar is known; the listener list is created lazily on first use.
            CalendarChangeListener listener = new CalendarChangeListener(this, parseState, j, i, i2);
            if (parseState.listeners == null) {
                parseState.listeners = new ArrayList<>();
            }
            parseState.listeners.add(listener);
        }
        int i6 = this.minWidth;
        // Widening applies only when exactly minWidth characters were parsed (end minus start) and
        // the value is non-negative; otherwise the parsed value is stored as it is.
        if (i2 - i == i6 && j >= 0) {
            long j2 = NumberFieldFormat.WIDTH_LIMITS[i6];
            long j3 = i3;
            // j4 is the base rounded down to a multiple of the limit; with base 1950 and limit
            // 100, j4 is 1900.
            long j4 = j3 - (j3 % j2);
            // A positive base adds the parsed digits and a non-positive base subtracts them; with
            // base 1950 and 23 parsed, j becomes 1923.
            if (i3 > 0) {
                j = j4 + j;
                int i7 = otherIndex + 3;
                recordIndex = i7 % 128;
                int i8 = i7 % 2;
            } else {
                j = j4 - j;
            }
            // A result below the base moves up by one limit, so in that example 1923 becomes 2023
            // and the result always lies at or after the base.
            if (j < j3) {
                j += j2;
            }
        }
        // Returns whatever setParsedField returns for the field, the final value and the parsed
        // span.
        return parseState.setParsedField(this.field, j, i, i2);
    }

    @Override
    public final String toString() {
        // The text is "ReducedValue(", the field, a separator, minWidth, a separator, maxWidth, a
        // separator, then the source date or, if there is none, the variant, and ")". Each
        // separator is made by decodeInto and interned.
        StringBuilder append = new StringBuilder().append("ReducedValue(").append(this.field);
        Object[] objArr = new Object[1];
        decodeInto(1 - Color.blue(0), new char[]{}, objArr);
        StringBuilder append2 = append.append(((String) objArr[0]).intern()).append(this.minWidth);
        Object[] objArr2 = new Object[1];
        decodeInto(-TextUtils.indexOf("", '0'), new char[]{}, objArr2);
        StringBuilder append3 = append2.append(((String) objArr2[0]).intern()).append(this.maxWidth);
        Object[] objArr3 = new Object[1];
        decodeInto(Color.alpha(0) + 1, new char[]{}, objArr3);
        StringBuilder append4 = append3.append(((String) objArr3[0]).intern());
        Object obj = this.source;
        if (obj == null) {
            int i = otherIndex + 105;
            recordIndex = i % 128;
            if (i % 2 != 0) {
                obj = this.variant;
                int length = ((Object[]) null).length;
            } else {
                obj = this.variant;
            }
            int i2 = otherIndex + 21;
            recordIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        String result = append4.append(obj).append(")").toString();
        int i4 = otherIndex + 99;
        recordIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((ReducedValueFormat) null).superHashCode();
            return result;
        }
        return result;
    }

    // Decodes an obfuscated string through reflectively loaded helpers.
    private static void decodeInto(int i, char[] cArr, Object[] objArr) {
        try {
            // The working array comes from CipherState.prepare, using the key combined with a
            // constant, the input chars and the count i. Its first four chars serve as a header:
            // the result keeps only the chars after them.
            CipherState cipherState = new CipherState();
            char[] chars = CipherState.prepare(key ^ 0xf17ac0b275acd111L, cArr, i);
            cipherState.position = 4;
            int i2 = cursorA + 55;
            cursorB = i2 % 128;
            int i3 = i2 % 2;
            // Nothing in the loop body changes position except, possibly, the second reflected
            // call, which receives the state; the loop ends only when that call moves position to
            // the end of the array.
            while (cipherState.position < chars.length) {
                cipherState.offset = cipherState.position - 4;
                int position = cipherState.position;
                // Each char is combined with one of the four header chars, chosen by position % 4,
                // before it is passed on with the offset and the key.
                long j = chars[cipherState.position] ^ chars[cipherState.position % 4];
                long j2 = cipherState.offset;
                long j3 = key;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = j3;
                    args[1] = j2;
                    args[0] = j;
                    // Each reflected Method is resolved once, then stored in ReflectionCache.cache
                    // under a fixed int id and reused on later calls.
                    Object method = ReflectionCache.cache.get(-1162548397);
                    if (method == null) {
                        Class<?> loadedClass = (Class<?>) ReflectionCache.loadClass(49 - KeyEvent.normalizeMetaState(0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                View.resolveSize(0, 0) + 1510);
                        byte b = (byte) 0;
                        byte b2 = (byte) (b + 1);
                        Object[] nameHolder = new Object[1];
                        decodeString(b, b2, (byte) (b2 - 1), nameHolder);
                        method = loadedClass.getMethod((String) nameHolder[0], long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1162548397, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown so callers see the original exception; a Throwable without a cause
                    // is rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // The char returned by the reflected call replaces the one at this position in
                // place.
                chars[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = ReflectionCache.cache.get(1319151859);
                    if (method == null) {
                        int i4 = TextUtils.indexOf("", '0', 0, 0) + 4;
                        char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> loadedClass = (Class<?>) ReflectionCache.loadClass(i4, c,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1417);
                        byte b = (byte) 0;
                        byte b2 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeString(b, b2, (byte) b2, nameHolder);
                        method = loadedClass.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.cache.put(1319151859, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                int i5 = cursorB + 111;
                cursorA = i5 % 128;
                int i6 = i5 % 2;
            }
            // Builds the result from the chars after the four-char header and returns it through
            // objArr[0].
            objArr[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            // Lets checked exceptions from the reflective calls leave a method that declares none.
            throw sneakyThrow(th);
        }
    }

    @Override // app.NumberFieldFormat
    final NumberFieldFormat withExtraWidth(int i) {
        // The copy keeps every setting except extraWidth, which grows by i; this object is not
        // changed.
        ReducedValueFormat format = new ReducedValueFormat(this.field, this.minWidth, this.maxWidth, this.variant, this.source, this.extraWidth + i);
        int i2 = otherIndex + 33;
        recordIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 61 / 0;
            return format;
        }
        return format;
    }

    @Override // app.NumberFieldFormat
    final NumberFieldFormat withFixedWidth() {
        int i = recordIndex + 113;
        otherIndex = i % 128;
        int i2 = i % 2;
        // When extraWidth is already -1 this object is returned, so no new instance is created.
        ReducedValueFormat format = this.extraWidth != -1
                ? new ReducedValueFormat(this.field, this.minWidth, this.maxWidth, this.variant, this.source, -1)
                : this;
        int i3 = recordIndex + 43;
        otherIndex = i3 % 128;
        int i4 = i3 % 2;
        return format;
    }

    private ReducedValueFormat(DateField dateField, int i, int i2, int i3, CalendarDate calendarDate, int i4) {
        // The fixed 4 and the extra width go to the superclass with the field and the two widths;
        // variant and source stay in this class.
        super(dateField, i, i2, 4, i4);
        this.variant = i3;
        this.source = calendarDate;
    }

    ReducedValueFormat(DateField dateField, DateValue dateValue) {
        this(dateField, 2, 2, 0, dateValue, 0);
    }

    ReducedValueFormat(DateField dateField, DateValue dateValue, byte b) {
        // The byte only gives this constructor a different signature; it is not used, and the
        // result matches the two-argument constructor.
        this(dateField, 2, 2, 0, dateValue, 0);
    }

    static {
        // initKey must run before anything calls decodeInto, because the field initializer leaves
        // key at 0.
        initKey();
        defaultHeader = DateValue.of(2000, 1, 1);
        int i = recordIndex + 69;
        otherIndex = i % 128;
        if (i % 2 == 0) {
            ((ReducedValueFormat) null).superHashCode();
        }
    }

    static void initKey() {
        key = -2778744705518917616L;
    }

    // Builds a reflected member name from encodedData.
    private static void decodeString(int i, short s, short s2, Object[] objArr) {
        // The output length comes from s2, the first byte from s and the start index from i. Each
        // later byte is the previous byte plus the next encodedData entry.
        byte[] bArr = encodedData;
        int i2 = 1 - s2 * 3;
        int i3 = 3 - i * 4;
        int i4 = s * 4 + 102;
        byte[] bArr2 = new byte[i2];
        int i5 = -1;
        int i6 = i2 - 1;
        if (bArr == null) {
            i4 = i3 + i6;
            i5 = -1;
        }
        while (true) {
            i5++;
            i3++;
            bArr2[i5] = (byte) i4;
            if (i5 == i6) {
                // The loop stops after filling the last index; String(byte[], int) then makes each
                // byte a char with a zero high byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i4 = bArr[i3] + i4;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown unchanged;
        // callers write throw sneakyThrow(th) because the method never returns.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
