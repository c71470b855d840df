/*
 * Keeps an ordered list of rules and finds the first rule whose evaluation of an id gives a result
 * other than NONE, returning that rule paired with its result in a Match. Rules are appended in
 * call order and find walks them front to back, so an earlier rule wins when several apply. Match
 * is a value holder with final fields, and equality and hashing over both of them. Its toString
 * builds its text from two strings rebuilt at run time from a character table, through static
 * methods looked up by reflection and cached in ReflectionCache.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import o.DecodeCursor;
import o.ReflectionCache;

public final class RuleSet {
    /**
     * The list that find scans in order; getEntries hands out this same instance, not a copy.
     */
    private final ArrayList<Rule> entries;
    private static int indexA = 1;
    private static int indexB;

    public RuleSet() {
        ArrayList<Rule> arrayList = new ArrayList<>();
        try {
            this.entries = arrayList;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Returns the live backing list, so adding, removing or reordering through it directly changes
     * what find sees and which rule wins.
     */
    public final ArrayList<Rule> getEntries() {
        int i = (indexA + 65) % 128;
        indexB = i;
        boolean z = (i % 2 == 0);
        if (z) {
            return this.entries;
        }
        try {
            int i1 = 29 / 0;
            return this.entries;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Rejects a null rule with an exception, then appends it at the end, giving it the lowest
     * priority in find.
     */
    public final void addEntry(Rule rule) {
        int i = (indexB + 19) % 128;
        indexA = i;
        boolean z = !(i % 2 == 0);
        if (z) {
            Intrinsics.checkNotNullParameter(rule, "");
            this.entries.add(rule);
        } else {
            Intrinsics.checkNotNullParameter(rule, "");
            this.entries.add(rule);
            try {
                ((RuleSet) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Linear scan in insertion order that stops at the first matching rule. For example, with
     * rules [A gives NONE, B gives X, C gives Y], find returns Match(B, X) and never evaluates C.
     * It returns null when the list is empty or no rule matches.
     */
    public final Match find(String sysId) {
        Object obj;
        Iterator<Rule> it = this.entries.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            boolean z = false;
            if (!hasNext) {
                // The list ran out without a hit, so null tells the caller there was no match.
                obj = null;
                break;
            }
            int i = (indexA + 117) % 128;
            indexB = i;
            boolean z2 = !(i % 2 == 0);
            Object next = it.next();
            Rule candidate = (Rule) next;
            // Any result except NONE counts as a match.
            boolean z3 = (Rule.Result.NONE != candidate.evaluate(sysId));
            if (z3) {
                int i2 = (indexA + 3) % 128;
                indexB = i2;
                boolean z4 = i2 % 2 != 0;
                z = true;
            }
            if (z) {
                int i3 = (indexB + 41) % 128;
                indexA = i3;
                boolean z5 = i3 % 2 != 0;
                // Keep the matching rule and leave the loop, so later rules are never evaluated.
                obj = next;
                break;
            }
        }
        Rule rule = (Rule) obj;
        if (rule != null) {
            // evaluate runs a second time here to get the stored result, so a rule must give the
            // same answer for the same id on both calls.
            return new Match(rule, rule.evaluate(sysId));
        }
        return null;
    }

    /**
     * The outcome of a successful find: the rule that matched and the result it gave, with
     * equality and hashing over both.
     */
    public static final class Match {
        /**
         * Byte table that decodeName reads from start*4+4 onward when it rebuilds a reflective
         * method name.
         */
        public static final byte[] nameBytes = {};
        public static final int nameSeed;
        private static int decodeIndex;
        private static int decodeState;
        private static int counter;
        private static int lookahead;
        /**
         * Passed, together with each position and the caller's key, to the second reflective step
         * of decode.
         */
        private static long cipherKey;
        /**
         * Character table read by decode at offset+position; the offset and length passed in must
         * stay inside it.
         */
        private static char[] cipherData;
        /**
         * The rule that find matched.
         */
        private final Rule required;
        /**
         * The non-NONE result the matched rule returned, as captured by find.
         */
        private final Rule.Result readEntry;

        static {
            nameSeed = 54;
            decodeIndex = 0;
            decodeState = 1;
            counter = 0;
            lookahead = 1;
            cipherKey = -3930139016912353982L;
            cipherData = new char[]{};
        }

        /**
         * Both arguments are required to be non-null, so hashCode can later dereference them
         * without a check.
         */
        public Match(Rule rule, Rule.Result result) {
            Intrinsics.checkNotNullParameter(rule, "");
            Intrinsics.checkNotNullParameter(result, "");
            this.required = rule;
            this.readEntry = result;
        }

        /**
         * Returns the result captured when find matched.
         */
        public final Rule.Result getReadEntry() {
            int i = (lookahead + 109) % 128;
            counter = i;
            boolean z = (i % 2 == 0);
            Rule.Result result = this.readEntry;
            if (!z) {
                int length = ((Object[]) null).length;
            }
            int i2 = (lookahead + 63) % 128;
            counter = i2;
            boolean z3 = i2 % 2 != 0;
            if (z3) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        /**
         * Returns the rule that produced the match.
         */
        public final Rule getRequired() {
            int i = counter;
            try {
                int i2 = (i + 61) % 128;
                lookahead = i2;
                boolean z = (i2 % 2 != 0);
                Rule rule = this.required;
                if (!z) {
                    int i5 = 58 / 0;
                }
                int i3 = (counter + 57) % 128;
                lookahead = i3;
                int i4 = i3 % 2;
                return rule;
            } catch (Throwable e) {
                throw e;
            }
        }

        // Decodes an obfuscated string from the cipher table into out[0].
        private static void decode(int length, int offset, char key, Object[] out) {
            try {
                // Shared cursor whose index drives both loops; it is advanced by a reflective
                // call, not by the loops themselves.
                DecodeCursor cursor = new DecodeCursor();
                // One long per output character, filled in the first pass and narrowed to chars in
                // the second.
                long[] values = new long[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int i2 = decodeIndex + 95;
                    decodeState = i2 % 128;
                    int i3 = i2 % 2;
                    int position = cursor.index;
                    // Reading past the end of cipherData throws ArrayIndexOutOfBoundsException,
                    // which the outer catch rethrows unchanged.
                    char source = cipherData[offset + cursor.index];
                    long mapped;
                    try {
                        Object[] args = {(int) source};
                        // First step maps the source char to a long through a static method taking
                        // one int. The Method is cached under a fixed key, so the class load and
                        // name lookup happen at most once per cache entry.
                        Object method = ReflectionCache.methods.get(45042844);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(3 - View.MeasureSpec.getSize(0),
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    1571 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 1), name);
                            // The method name is rebuilt by decodeName before getMethod looks up a
                            // public method with a single int parameter.
                            method = cls.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(45042844, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the callee's exception in InvocationTargetException, so
                        // throwing its cause surfaces the original; a throwable with no cause is
                        // rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long index = cursor.index;
                    long cipher = cipherKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = cipher;
                        args[1] = index;
                        args[0] = mapped;
                        // Second step combines the mapped value, the position, cipherKey and the
                        // key argument through a cached static method taking (long, long, long,
                        // int).
                        Object method = ReflectionCache.methods.get(1271561666);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 3;
                            char classKey = (char) (10171 - TextUtils.getOffsetBefore("", 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class cls = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    1273 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte b = (byte) 0;
                            byte b1 = b;
                            Object[] name = new Object[1];
                            decodeName(b, b1, b1, name);
                            method = cls.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(1271561666, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Stored at the position read before the reflective calls, so the slot stays
                    // correct whatever the cursor holds afterwards.
                    values[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // This cached method receives the cursor twice. Nothing else in the loop
                        // changes cursor.index, so this call has to advance it for the loop to
                        // end.
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.red(0) + 26,
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 26878),
                                    TextUtils.lastIndexOf("", '0') + 1813)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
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
                // The second pass narrows each long to a char, keeping only the low 16 bits; for
                // example, 0x10041 becomes 0x0041.
                char[] chars = new char[length];
                // The cursor is rewound so that the same advancing method walks the positions
                // again from zero.
                cursor.index = 0;
                while (cursor.index < length) {
                    int i2 = decodeIndex + 19;
                    decodeState = i2 % 128;
                    int i3 = i2 % 2;
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methods.get(-214946341);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 27,
                                    (char) (26878 - TextUtils.indexOf("", "", 0)),
                                    1811 - MotionEvent.axisFromString(""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-214946341, method);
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
                String s = new String(chars);
                int i2 = decodeIndex + 63;
                decodeState = i2 % 128;
                if (i2 % 2 == 0) {
                    int len = ((Object[]) null).length;
                }
                // The method returns void, so the decoded string goes back through the caller's
                // one-element array.
                out[0] = s;
            } catch (Throwable t) {
                // Lets any throwable, checked ones included, leave a method that declares none,
                // without wrapping it.
                throw rethrow(t);
            }
        }

        /**
         * Builds a string of size*4+1 bytes. The first byte is 121 minus twice the seed, and each
         * later byte subtracts the next nameBytes entry, starting at index start*4+4. For example,
         * with start 1, size 1 and seed 10 the length is 5, reading begins at index 8 and the
         * first byte is 101.
         */
        private static void decodeName(short start, short size, byte seed, Object[] out) {
            int length = size * 4 + 1;
            int position = start * 4 + 4;
            int current = 121 - seed * 2;
            byte[] source = nameBytes;
            byte[] result = new byte[length];
            int last = length - 1;
            int index;
            if (source == null) {
                index = 0;
                position++;
                current = last + -current;
            } else {
                index = 0;
            }
            while (true) {
                result[index] = (byte) current;
                // The loop ends once the last slot is written, so the table is read length-1
                // times.
                if (index == last) {
                    // This String constructor with a high byte of 0 turns each byte into the char
                    // of the same low 8 bits.
                    out[0] = new String(result, 0);
                    return;
                }
                byte step = source[position];
                index++;
                position++;
                current += -step;
            }
        }

        /**
         * Identity short-circuits first. Otherwise the other object must be a Match with an equal
         * rule (areEqual is null-safe) and the very same result reference.
         */
        @Override
        public final boolean equals(Object other) {
            int i = (lookahead + 7) % 128;
            counter = i;
            boolean z = i % 2 != 0;
            if (this == other) {
                int i2 = (counter + 27) % 128;
                lookahead = i2;
                int i3 = i2 % 2;
                return true;
            }
            if (!(other instanceof Match)) {
                return false;
            }
            Match match = (Match) other;
            boolean sameRule = Intrinsics.areEqual(this.required, match.required);
            if (!sameRule) {
                return false;
            }
            if (this.readEntry != match.readEntry) {
                int i4 = (counter + 47) % 128;
                lookahead = i4;
                int i5 = i4 % 2;
                return false;
            }
            return true;
        }

        /**
         * Combines both fields as 31 times the rule hash plus the result hash, so equal matches
         * hash alike; for example, a rule hash of 2 and a result hash of 5 give 67.
         */
        @Override
        public final int hashCode() {
            int i = (lookahead + 119) % 128;
            counter = i;
            boolean z = i % 2 != 0;
            int hashCode = (this.required.hashCode() * 31) + this.readEntry.hashCode();
            int i2 = (counter + 41) % 128;
            lookahead = i2;
            if (i2 % 2 == 0) {
                ((Match) null).hashCode();
            }
            return hashCode;
        }

        /**
         * Produces prefix + rule + separator + result + ')', where the prefix and separator are
         * decoded by decode from a length, an offset and a key.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            int length = 24 - TextUtils.lastIndexOf("", '0', 0, 0);
            int offset = View.combineMeasuredStates(0, 0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 19417);
            Object[] prefix = new Object[1];
            decode(length, offset, key, prefix);
            // Interning means repeated toString calls share one instance of each decoded piece.
            StringBuilder append = sb.append(((String) prefix[0]).intern()).append(this.required);
            int length2 = View.combineMeasuredStates(0, 0) + 20;
            int offset2 = Color.blue(0) + 25;
            char key2 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 49398);
            Object[] separator = new Object[1];
            decode(length2, offset2, key2, separator);
            String obj = append.append(((String) separator[0]).intern()).append(this.readEntry).append(')').toString();
            int i2 = (lookahead + 101) % 128;
            counter = i2;
            boolean z2 = !(i2 % 2 == 0);
            return obj;
        }

        // Rethrows any throwable without wrapping it or declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
