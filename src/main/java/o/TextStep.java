/*
 * Prints and parses a date-time field as text: a TextResolver maps the field's numeric value to a
 * locale-specific string and back, and a BasePrepareStep numeric printer-parser takes over when no
 * text is available. print reads the value from the ParseContext and uses text lookup when the
 * temporal has no calendar system or the default one. parse walks the resolver's text-to-value
 * entries and records the first key that matches at the given position. Both methods lazily create
 * and share one numeric fallback. toString builds a description, using a reflective decode helper
 * that assembles a string from static tables and a key fetched through cached Method lookups.
 */
package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

final class TextStep implements PrinterParser {
    public static final int NAME_SEED = 6;
    public static final byte[] NAME_BYTES = new byte[0];
    private static int decodeCounter = 0;
    private static int decodeIncrement = 1;
    private static int flowState = 0;
    private static int flowSeed = 1;
    private static boolean useByteTable = true;
    private static int decodeKey = 1750093910;
    private static boolean useCharTable = true;
    private static char[] charTable = {'\u507a'};
    private final ValueField field;
    private final TextResolver resolver;
    /**
     * Numeric printer-parser used when text is unavailable, created on first need by either print
     * or parse. It is volatile so a write from one thread becomes visible to others. Two threads
     * racing may each build one, but both use the same arguments, and later calls reuse whichever
     * was stored.
     */
    private volatile BasePrepareStep numberFallback;
    /**
     * Text style handed to the resolver when printing and when parsing strictly; toString also
     * omits it when it equals FULL.
     */
    private final UpdateStep style;

    TextStep(ValueField valueField, UpdateStep updateStep, TextResolver textResolver) {
        this.field = valueField;
        this.style = updateStep;
        this.resolver = textResolver;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override // o.PrinterParser
    public final boolean print(ParseContext parseContext, StringBuilder sb) {
        // A null value means the field is absent, so false is returned and nothing is appended to
        // the builder.
        Number number = parseContext.getValue(this.field);
        String str;
        if (number == null) {
            return false;
        }
        CalendarSystem calendarSystem = (CalendarSystem) parseContext.temporal.query(LocaleProvider.calendarSystemQuery());
        if (calendarSystem != null) {
            int step = flowState + 53;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                // fails with a NullPointerException on this path
                int length = ((Object[]) null).length;
            }
        }
        // Without a calendar system, or with the default one, the resolver is asked directly.
        // Under any other calendar system, a SetupStep field gets no text, which sends it to the
        // numeric fallback below; other fields still use the same resolver lookup.
        if (calendarSystem == null || calendarSystem == DefaultCalendarSystem.INSTANCE) {
            str = this.resolver.getText(this.field, number.longValue(), this.style, parseContext.formatter.locale);
        } else {
            TextResolver textResolver = this.resolver;
            ValueField valueField = this.field;
            long longValue = number.longValue();
            UpdateStep updateStep = this.style;
            Locale locale = parseContext.formatter.locale;
            if (valueField instanceof SetupStep) {
                str = null;
            } else {
                str = textResolver.getText(valueField, longValue, updateStep, locale);
                int step = flowSeed + 113;
                flowState = step % 128;
            }
        }
        // Reached when the resolver had no text for this value or the field was skipped above, so
        // the value is printed as digits instead.
        if (str == null) {
            int step = flowSeed + 111;
            flowState = step % 128;
            if (step % 2 != 0) {
                // fails with a NullPointerException on this path
                int length = ((Object[]) null).length;
            }
            if (this.numberFallback == null) {
                // Built with the field and the fixed arguments shown; later calls from print or
                // parse reuse this instance.
                this.numberFallback = new BasePrepareStep(this.field, 1, 19, 1);
            }
            // The fallback's own success flag is returned unchanged, so a failure there is
            // reported to the caller as well.
            boolean printed = this.numberFallback.print(parseContext, sb);
            int next = flowState + 45;
            flowSeed = next % 128;
            return printed;
        }
        // Text was found, so it is appended as is and printing always succeeds from here.
        sb.append(str);
        return true;
    }

    @Override // o.PrinterParser
    public final int parse(ParseState parseState, CharSequence charSequence, int i) {
        Iterator<Map.Entry<String, Long>> entrySetIterator;
        int step = flowSeed + 63;
        flowState = step % 128;
        int length = charSequence.length();
        if (step % 2 != 0) {
            // fails with a NullPointerException on this path
            ((TextStep) null).superHashCode();
        }
        // The position may equal the length, which is the very end of the text, but it may not lie
        // past it or be negative.
        if (i < 0 || i > length) {
            throw new IndexOutOfBoundsException();
        }
        UpdateStep updateStep;
        // Lenient parsing passes no style to the resolver, while strict parsing restricts the
        // lookup to this step's style.
        if (!parseState.strict) {
            updateStep = null;
        } else {
            int next = flowSeed + 83;
            flowState = next % 128;
            updateStep = this.style;
        }
        CalendarSystem calendarSystem = parseState.getCalendarSystem();
        if (calendarSystem == null || calendarSystem == DefaultCalendarSystem.INSTANCE) {
            entrySetIterator = this.resolver.getTextIterator(this.field, updateStep, parseState.formatter.locale);
            int next = flowSeed + 67;
            flowState = next % 128;
        } else {
            TextResolver textResolver = this.resolver;
            ValueField valueField = this.field;
            Locale locale = parseState.formatter.locale;
            int next = flowSeed + 69;
            flowState = next % 128;
            if (!(valueField instanceof SetupStep)) {
                entrySetIterator = textResolver.getTextIterator(valueField, updateStep, locale);
            } else {
                entrySetIterator = null;
            }
        }
        // The iterator is null only for a SetupStep field under a non-default calendar system, and
        // that case goes straight to numeric parsing.
        if (entrySetIterator != null) {
            while (entrySetIterator.hasNext()) {
                Map.Entry<String, Long> next = entrySetIterator.next();
                String key = next.getKey();
                // The first matching entry wins. So when one key is a prefix of another, the order
                // in which the resolver yields them decides how many characters are consumed.
                if (parseState.matches(key, 0, charSequence, i, key.length())) {
                    // The parsed value is stored for the field over the range from i to i plus the
                    // key length, and setParsedValue's result is returned as the new position.
                    return parseState.setParsedValue(this.field, next.getValue().longValue(), i, i + key.length());
                }
            }
            if (parseState.strict) {
                // Failure is reported as the complement of the start position, for example i = 5
                // gives -6, so that even position 0 yields a negative result (-1). Lenient mode
                // instead falls through to numeric parsing.
                int failure = ~i;
                int next = flowState + 33;
                flowSeed = next % 128;
                if (next % 2 == 0) {
                    // fails with a NullPointerException on this path
                    ((TextStep) null).superHashCode();
                }
                return failure;
            }
        }
        // Reached when lenient text matching found nothing or no iterator was available, so the
        // input is tried as digits.
        if (this.numberFallback == null) {
            this.numberFallback = new BasePrepareStep(this.field, 1, 19, 1);
        }
        return this.numberFallback.parse(parseState, charSequence, i);
    }

    @Override
    public final String toString() {
        int step = flowState + 53;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            // fails with an ArithmeticException on this path
            int failure = 18 / 0;
        }
        // The FULL style is left out of the description; any other style is shown after the field,
        // joined by the decoded string.
        if (this.style == UpdateStep.FULL) {
            return "Text(" + this.field + ")";
        }
        Object[] separator = new Object[1];
        // The decoded text is returned through separator[0], then interned before concatenation.
        decode(null, new byte[]{-127}, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, separator);
        String text = "Text(" + this.field + ((String) separator[0]).intern() + this.style + ")";
        int next = flowState + 17;
        flowSeed = next % 128;
        return text;
    }

    /**
     * Writes one string into objArr[0], built from bArr when useByteTable is set, otherwise from
     * cArr when useCharTable is set, and otherwise from iArr. Each output character at index k
     * reads the input in reverse, at position length-1-k. That value, shifted by i (added for
     * bytes, subtracted otherwise), indexes the char table, and mask is subtracted from the table
     * entry. Before that, each charTable entry is first passed through a reflectively invoked
     * static method.
     */
    private static void decode(int[] iArr, byte[] bArr, int i, char[] cArr, Object[] objArr) {
        DecodeState decodestate = new DecodeState();
        char[] table = charTable;
        if (table != null) {
            int length = table.length;
            char[] mapped = new char[length];
            for (int index = 0; index < length; index++) {
                char value;
                try {
                    Object[] args = {(int) table[index]};
                    // Each reflective Method is looked up once and stored in
                    // ReflectionCache.methodCache under a fixed integer key, so later calls skip
                    // class loading and lookup.
                    Object method = ReflectionCache.methodCache.get(898008510);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass(20 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (-1 - TextUtils.lastIndexOf("", '0')), 1687 - TextUtils.indexOf("", "", 0)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(898008510, method);
                    }
                    value = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                mapped[index] = value;
            }
            table = mapped;
        }
        // The mask subtracted from every decoded character comes from a reflective call on
        // decodeKey.
        int key = decodeKey;
        int mask;
        try {
            Object[] args = {key};
            Object method = ReflectionCache.methodCache.get(-13824172);
            if (method == null) {
                int first = ExpandableListView.getPackedPositionChild(0L) + 4;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class<?> owner = (Class<?>) ReflectionCache.loadClass(first,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 53770),
                        1562 - (ViewConfiguration.getTouchSlop() >> 8));
                byte base = (byte) (NAME_SEED - 5);
                byte offset = (byte) (base - 1);
                Object[] name = new Object[1];
                // base is NAME_SEED - 5 = 1 and offset is 0, so decodeName builds a one-byte name.
                decodeName(base, offset, (byte) offset, name);
                method = owner.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(-13824172, method);
            }
            mask = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        if (useByteTable) {
            int step = decodeIncrement + 61;
            decodeCounter = step % 128;
            char[] cArr2;
            if (step % 2 != 0) {
                decodestate.length = bArr.length;
                cArr2 = new char[decodestate.length];
                decodestate.index = 1;
            } else {
                decodestate.length = bArr.length;
                cArr2 = new char[decodestate.length];
                decodestate.index = 0;
            }
            // This loop stops only because the reflectively invoked method moves decodestate.index
            // forward; nothing in the loop body changes it directly.
            while (decodestate.index < decodestate.length) {
                cArr2[decodestate.index] = (char) (table[bArr[(decodestate.length - 1) - decodestate.index] + i] - mask);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodestate;
                    args[0] = decodestate;
                    Object method = ReflectionCache.methodCache.get(15937872);
                    if (method == null) {
                        int first = TextUtils.indexOf("", '0') + 4;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(first,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44458),
                                1269 - (android.os.Process.myTid() >> 22));
                        byte base = (byte) 0;
                        byte offset = (byte) base;
                        Object[] name = new Object[1];
                        // With all three arguments 0, decodeName again produces a single-byte name
                        // and never reads NAME_BYTES.
                        decodeName(base, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(15937872, method);
                    }
                    // advances the decode position
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
            }
            // The counters are updated before the result is stored and the method returns, so the
            // char and int paths run only when useByteTable is false.
            String str = new String(cArr2);
            int next = decodeIncrement + 117;
            decodeCounter = next % 128;
            objArr[0] = str;
            return;
        }
        if (useCharTable) {
            decodestate.length = cArr.length;
            char[] cArr3 = new char[decodestate.length];
            decodestate.index = 0;
            while (decodestate.index < decodestate.length) {
                // Same reversed lookup as the byte path, but the offset i is subtracted from the
                // input value rather than added.
                cArr3[decodestate.index] = (char) (table[cArr[(decodestate.length - 1) - decodestate.index] - i] - mask);
                try {
                    Object[] args = new Object[2];
                    args[1] = decodestate;
                    args[0] = decodestate;
                    Object method = ReflectionCache.methodCache.get(15937872);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 3,
                                (char) (44459 - (ViewConfiguration.getTapTimeout() >> 16)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1269);
                        byte base = (byte) 0;
                        byte offset = (byte) base;
                        Object[] name = new Object[1];
                        decodeName(base, offset, (byte) offset, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(15937872, method);
                    }
                    // advances the decode position
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
            }
            objArr[0] = new String(cArr3);
            return;
        }
        // Fallback path when neither table flag is set. Unlike the other two paths, this loop
        // advances the index itself instead of through reflection.
        decodestate.length = iArr.length;
        char[] cArr7 = new char[decodestate.length];
        decodestate.index = 0;
        while (decodestate.index < decodestate.length) {
            cArr7[decodestate.index] = (char) (table[iArr[(decodestate.length - 1) - decodestate.index] - i] - mask);
            decodestate.index++;
        }
        objArr[0] = new String(cArr7);
    }

    /**
     * Builds a byte string of length i*4+1. Its first byte is 73 - b*8, and each later byte adds
     * the next delta read from NAME_BYTES, starting at s*3+4. With i = 0 the size is 1, so the
     * loop returns after writing the first byte and never reads the array.
     */
    private static void decodeName(byte b, short s, int i, Object[] objArr) {
        int value = 73 - b * 8;
        int size = i * 4 + 1;
        byte[] bArr = NAME_BYTES;
        int position = s * 3 + 4;
        byte[] bArr2 = new byte[size];
        int index = -1;
        int last = size - 1;
        if (bArr == null) {
            int previous = position;
            position++;
            value = previous + last;
            index = -1;
        }
        while (true) {
            index++;
            bArr2[index] = (byte) value;
            if (index == last) {
                // The deprecated String(byte[], int) constructor turns each byte into a char,
                // using 0 as the high byte.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte delta = bArr[position];
            position++;
            value += delta;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any throwable, checked or not, is
        // thrown without being wrapped. Callers write "throw rethrow(...)" so the compiler treats
        // the call as ending the flow.
        throw (T) thrown;
    }
}
