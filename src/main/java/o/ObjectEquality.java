/*
 * Null-tolerant equality and emptiness checks. Each equality method treats two nulls as equal and
 * exactly one null as unequal, and otherwise defers to equals or compareTo. Most paths also
 * rewrite the shared static counters counter and index as they go.
 */
package o;

import java.math.BigDecimal;
import java.security.PrivateKey;
import java.util.Map;

public final class ObjectEquality {
    // Rolling counters advanced on every call; their parity decides whether a call throws.
    private static int counter = 1;
    /**
     * Paired with counter: each step reads one field and stores the sum modulo 128 in the other,
     * so both stay within 0 to 127.
     */
    private static int index;

    /**
     * A reference match returns true at once, which also covers both arguments being null. A null
     * obj then gives false. Otherwise obj.equals decides, so a null other gives false under the
     * equals contract.
     */
    public static boolean objectsEqual(Object obj, Object other) {
        int next = index + 31;
        counter = next % 128;
        int parity = next % 2;
        if (obj != other) {
            next = counter + 105;
            index = next % 128;
            if ((next % 2 != 0 ? 72 : 19) != 19) {
                // Deliberately throws a NullPointerException.
                int length = ((Object[]) null).length;
            }
            if (obj == null) {
                return false;
            }
            next = index + 97;
            counter = next % 128;
            parity = next % 2;
            return obj.equals(other);
        }
        return true;
    }

    /**
     * Returns true for null or zero length. A string of spaces has a nonzero length, so it does
     * not count as empty.
     */
    public static boolean isEmpty(CharSequence str) {
        int next = counter + 9;
        index = next % 128;
        int parity = next % 2;
        if (str != null && str.length() != 0) {
            next = counter + 51;
            index = next % 128;
            parity = next % 2;
            return false;
        }
        return true;
    }

    /**
     * Uses compareTo rather than equals so that scale is ignored. For example, 2.0 and 2.00
     * compare as 0 and count as equal, while BigDecimal.equals would return false.
     */
    public static boolean bigDecimalEquals(BigDecimal a, BigDecimal b) {
        if (a == null && b == null) {
            return true;
        }
        int next;
        int parity;
        if (a != null) {
            next = counter + 3;
            index = next % 128;
            parity = next % 2;
            if (b != null && a.compareTo(b) == 0) {
                return true;
            }
        }
        // Reached when exactly one argument is null or the two values differ numerically.
        next = counter + 85;
        index = next % 128;
        parity = next % 2;
        return false;
    }

    /**
     * Starts from true and only ever clears it. A null a matches only a null b. A non-null a
     * matches only when compareTo returns 0, so two separate boxes holding 1000 count as equal.
     */
    public static boolean integerEquals(Integer a, Integer b) {
        boolean z = true;
        int next = index + 115;
        counter = next % 128;
        int parity = next % 2;
        if (a == null) {
            next = index + 29;
            counter = next % 128;
            parity = next % 2;
            if (b != null) {
                z = false;
            }
        } else {
            next = counter + 19;
            index = next % 128;
            if (next % 2 != 0) {
                // Deliberately throws a NullPointerException.
                ((Object) null).hashCode();
            }
            if (b == null || a.compareTo(b) != 0) {
                z = false;
            }
        }
        next = counter + 37;
        index = next % 128;
        parity = next % 2;
        return z;
    }

    /**
     * Both null gives true and a null a gives false. Otherwise String.equals compares
     * case-sensitively, so a null b also gives false.
     */
    public static boolean stringEquals(String a, String b) {
        int next = counter + 33;
        index = next % 128;
        int parity = next % 2;
        if (a != null || b != null) {
            if (a == null) {
                return false;
            }
            next = index + 27;
            counter = next % 128;
            boolean isEquals = a.equals(b);
            if (next % 2 == 0) {
                // Deliberately throws a NullPointerException.
                ((Object) null).hashCode();
            }
            return isEquals;
        }
        return true;
    }

    /**
     * A null a matches only a null b. Otherwise the key's own equals method decides.
     */
    public static boolean privateKeyEquals(PrivateKey a, PrivateKey b) {
        int next = index + 37;
        counter = next % 128;
        int parity = next % 2;
        if (a == null) {
            next = counter + 115;
            index = next % 128;
            if (next % 2 != 0) {
                // Deliberately throws a NullPointerException.
                int length = ((Object[]) null).length;
            }
            return b == null;
        }
        next = index + 121;
        counter = next % 128;
        parity = next % 2;
        boolean areSamePrivate = a.equals(b);
        return areSamePrivate;
    }

    /**
     * Map.equals compares mappings regardless of implementation class, so a HashMap and a TreeMap
     * with the same entries are equal. Two nulls fall through and return true.
     */
    public static boolean mapEquals(Map<?, ?> a, Map<?, ?> b) {
        int next;
        int parity;
        if (a == null) {
            next = counter + 37;
            index = next % 128;
            if (next % 2 != 0) {
                // Deliberately throws a NullPointerException.
                ((Object) null).hashCode();
            }
            if (b != null) {
                return false;
            }
        } else {
            next = counter + 77;
            index = next % 128;
            parity = next % 2;
            if (!a.equals(b)) {
                return false;
            }
        }
        next = counter + 25;
        index = next % 128;
        parity = next % 2;
        return true;
    }
}
