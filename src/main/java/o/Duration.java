/*
 * Represents an amount of time as whole seconds plus a nano-of-second part kept in 0..999,999,999,
 * so a negative amount has negative seconds and non-negative nanos. Factories normalize their
 * input into this form and return the shared ZERO for an empty amount. between measures two
 * temporals, addTo and subtractFrom apply the amount to a temporal, and toString renders hours,
 * minutes and fractional seconds.
 */
package o;

import j$.time.DateTimeException;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.regex.Pattern;

public final class Duration implements TemporalAmount, Comparable, Serializable {
    public static final Duration ZERO = new Duration(0, 0);
    /**
     * Number of nanos per second.
     */
    private static final int NANOS_PER_SECOND = 1000000000;
    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;
    /**
     * The number of seconds in the duration.
     */
    public final long seconds;
    /**
     * The nanosecond part of the duration, between 0 and 999,999,999.
     */
    public final int nanos;

    static {
        BigInteger.valueOf(1000000000L);
        Pattern.compile("", 2);
    }

    /**
     * Obtains the duration between two temporal objects. If the nanosecond
     * difference cannot be computed, whole seconds are combined with the
     * nano-of-second difference.
     */
    public static Duration between(Temporal startInclusive, Temporal endExclusive) {
        try {
            // The nanosecond difference is tried first since it gives the exact result in one
            // step; it fails when a temporal lacks nano precision or the count overflows a long.
            return ofNanos(startInclusive.until(endExclusive, ChronoUnit.NANOS));
        } catch (DateTimeException | ArithmeticException ex) {
            long secs = startInclusive.until(endExclusive, ChronoUnit.SECONDS);
            long nanos;
            try {
                nanos = endExclusive.getLong(ChronoField.NANO_OF_SECOND) - startInclusive.getLong(ChronoField.NANO_OF_SECOND);
                // Whole seconds from until are truncated toward zero while nanos may have the
                // opposite sign, so secs moves one away from zero before floor division: start
                // 0.7s and end 2.3s give secs 1 and nanos -400,000,000, secs becomes 2, then 2 +
                // floorDiv(-4e8, 1e9) = 1 with nanoPart 600,000,000, i.e. 1.6s.
                if (secs > 0 && nanos < 0) {
                    secs++;
                } else if (secs < 0 && nanos > 0) {
                    secs--;
                }
            } catch (DateTimeException ex2) {
                nanos = 0;
            }
            long totalSecs = SafeMath.addExact(secs, SafeMath.floorDiv(nanos, (long) NANOS_PER_SECOND));
            int nanoPart = (int) SafeMath.floorMod(nanos, (long) NANOS_PER_SECOND);
            if ((nanoPart | totalSecs) == 0) {
                return ZERO;
            }
            return new Duration(totalSecs, nanoPart);
        }
    }

    public static Duration ofCurrent() {
        return ofSeconds(SafeMath.multiplyExact(10L, SECONDS_PER_MINUTE));
    }

    public static Duration ofNanos(long nanos) {
        long secs = nanos / NANOS_PER_SECOND;
        nanos %= NANOS_PER_SECOND;
        // Java's remainder keeps the dividend's sign, so a negative remainder is shifted into
        // range by borrowing a second: -1 gives secs 0 and nanos -1, then nanos 999,999,999 and
        // secs -1.
        if (nanos < 0) {
            nanos += NANOS_PER_SECOND;
            secs--;
        }
        if ((nanos | secs) == 0) {
            return ZERO;
        }
        return new Duration(secs, (int) nanos);
    }

    public static Duration ofSeconds(long seconds) {
        if (seconds == 0) {
            return ZERO;
        }
        return new Duration(seconds, 0);
    }

    /**
     * The arguments are not used; the result is always the largest duration.
     */
    public static Duration limit(long seconds, long nanoAdjustment) {
        // Evaluates to Long.MAX_VALUE seconds and 999,999,999 nanos, since floorDiv of 999,999,999
        // by a billion is 0 and floorMod leaves it unchanged.
        long secs = SafeMath.addExact(Long.MAX_VALUE, SafeMath.floorDiv(999999999L, (long) NANOS_PER_SECOND));
        int nos = (int) SafeMath.floorMod(999999999L, (long) NANOS_PER_SECOND);
        if ((nos | secs) == 0) {
            return ZERO;
        }
        return new Duration(secs, nos);
    }

    private Duration(long seconds, int nanos) {
        super();
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public final int compareTo(Object obj) {
        Duration that = (Duration) obj;
        int cmp = Long.compare(this.seconds, that.seconds);
        if (cmp != 0) {
            return cmp;
        }
        // Both nano fields lie in 0..999,999,999, so their difference cannot overflow an int.
        return this.nanos - that.nanos;
    }

    @Override
    public final boolean equals(Object otherDuration) {
        if (this == otherDuration) {
            return true;
        }
        if (otherDuration instanceof Duration) {
            Duration other = (Duration) otherDuration;
            return this.seconds == other.seconds &&
                    this.nanos == other.nanos;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit seconds into an int by xoring its high and low halves, then adds the
        // nanos times 51.
        return ((int) (seconds ^ (seconds >>> 32))) + (51 * nanos);
    }

    @Override
    public final Temporal addTo(Temporal temporal) {
        // Zero parts are skipped so the temporal gets only the plus calls it needs; seconds are
        // applied before nanos.
        if (seconds != 0) {
            temporal = temporal.plus(seconds, (TemporalUnit) ChronoUnit.SECONDS);
        }
        if (nanos != 0) {
            temporal = temporal.plus((long) nanos, (TemporalUnit) ChronoUnit.NANOS);
        }
        return temporal;
    }

    @Override
    public final String toString() {
        if (this == ZERO) {
            return "";
        }
        long secs = seconds;
        // mins holds the seconds left within the minute: 3725 seconds give hours 1, minutes 2,
        // mins 5.
        long hours = secs / SECONDS_PER_HOUR;
        int minutes = (int) ((secs % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE);
        int mins = (int) (secs % SECONDS_PER_MINUTE);
        StringBuilder buf = new StringBuilder(24);
        buf.append((""));
        if (hours != 0) {
            buf.append(hours).append('H');
        }
        if (minutes != 0) {
            buf.append(minutes).append('M');
        }
        if (mins == 0 && nanos == 0 && buf.length() > 2) {
            return buf.toString();
        }
        // A negative amount with a fraction prints its seconds one closer to zero and its fraction
        // as 2e9 - nanos: seconds -2 and nanos 500,000,000 print -1, then 1500000000, trimmed to
        // -115, whose 1 becomes the point, giving -1.5.
        if (mins < 0 && nanos > 0) {
            if (mins == -1) {
                buf.append("");
            } else {
                buf.append(mins + 1);
            }
        } else {
            buf.append(mins);
        }
        if (nanos > 0) {
            // Adding a billion pads the fraction to nine digits behind a leading 1; trailing zeros
            // are trimmed and that 1 becomes the point: nanos 500,000,000 after 5 gives
            // 51500000000, then 515, then 5.5.
            int pos = buf.length();
            if (mins < 0) {
                buf.append(2 * NANOS_PER_SECOND - nanos);
            } else {
                buf.append(nanos + NANOS_PER_SECOND);
            }
            while (buf.charAt(buf.length() - 1) == '0') {
                buf.setLength(buf.length() - 1);
            }
            buf.setCharAt(pos, '.');
        }
        buf.append('S');
        return buf.toString();
    }

    @Override
    public final Temporal subtractFrom(Temporal temporal) {
        if (seconds != 0) {
            temporal = temporal.minus(seconds, ChronoUnit.SECONDS);
        }
        if (nanos != 0) {
            temporal = temporal.minus(nanos, ChronoUnit.NANOS);
        }
        return temporal;
    }
}
