/*
 * Formats a signed millisecond duration as compact text and prints it to a PrintWriter.
 * formatDuration splits the value into days, hours, minutes, seconds and milliseconds and writes
 * each through appendPart into one static char buffer, with each call starting where the previous
 * one stopped. printFormatted runs the formatting and the printing under one lock, because every
 * call reuses that buffer. The three-argument printDuration prints the difference between two
 * times, or two dashes when the first time is zero.
 */
package o;

import java.io.PrintWriter;

public final class DurationFormatter {
    private static final Object lock = new Object();
    private static char[] buffer = new char[24];

    // Writes one unit (digits followed by its suffix) and returns the next free position.
    private static int appendPart(char[] chars, int amount, char suffix, int position, boolean always, int zeroPad) {
        if (always || amount > 0) {
            int end;
            // The hundreds digit is written when a value above 99 needs it; zeroPad is 0 in every
            // call from formatDuration, so padding never forces it here.
            if (always && zeroPad >= 3 || amount > 99) {
                int digit = amount / 100;
                chars[position] = (char) (digit + 48);
                end = position + 1;
                amount -= digit * 100;
            } else {
                end = position;
            }

            // Once a hundreds digit has been written, the position has moved, so the tens digit is
            // always written too, even if it is zero: 105 becomes "105", not "15".
            if (always && zeroPad >= 2 || amount > 9 || position != end) {
                int digit = amount / 10;
                chars[end] = (char) (digit + 48);
                end++;
                amount -= digit * 10;
            }

            // Adding 48 turns the remaining 0 to 9 into its ASCII digit.
            amount += 48;
            chars[end] = (char) amount;
            end++;
            chars[end] = suffix;
            position = end + 1;
        }

        return position;
    }

    private static int formatDuration(long duration, int fieldLength) {
        if (DurationFormatter.buffer.length < 0) {
            DurationFormatter.buffer = new char[0];
        }

        char[] chars = DurationFormatter.buffer;
        // Zero prints as a bare "0", with no sign and no unit.
        if (duration == 0L) {
            chars[0] = '0';
            return 1;
        }

        int sign;
        // 43 and 45 are the ASCII codes for '+' and '-'; the magnitude is then formatted as a
        // positive value.
        if (duration > 0L) {
            sign = 43;
        } else {
            sign = 45;
            duration = -duration;
        }

        // Example: 3723004 ms gives 4 ms and 3723 s, then 1 hour, leaving 123 s, then 2 minutes
        // and 3 seconds.
        int millis = (int) (duration % 1000L);
        int seconds = (int) Math.floor(duration / 1000L);
        int days;
        if (seconds > 86400) {
            days = seconds / 86400;
            seconds -= 86400 * days;
        } else {
            days = 0;
        }

        int hours;
        if (seconds > 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        } else {
            hours = 0;
        }

        int minutes;
        if (seconds > 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        } else {
            minutes = 0;
        }

        chars[0] = (char) sign;
        // Days are written only when nonzero. Each later unit is forced once an earlier unit has
        // moved the position past index 1, so inner zeros still show, as in "+1d0h5m0s0ms". With
        // the sample value the result is "+1h2m3s4ms".
        int afterDays = appendPart(chars, days, 'd', 1, false, 0);
        int afterHours = appendPart(chars, hours, 'h', afterDays, afterDays != 1, 0);
        int afterMinutes = appendPart(chars, minutes, 'm', afterHours, afterHours != 1, 0);
        int end = appendPart(chars, millis, 'm',
                appendPart(chars, seconds, 's', afterMinutes, afterMinutes != 1, 0), true, 0);
        // The milliseconds part ends in 'm', and this extra 's' completes the "ms" suffix; the
        // returned length counts it.
        chars[end] = 's';
        return end + 1;
    }

    private static void printFormatted(long duration, PrintWriter writer) {
        synchronized (lock) {
            int length = formatDuration(duration, 0);
            writer.print(new String(buffer, 0, length));
        }
    }

    public static void printDuration(long duration, PrintWriter writer) {
        printFormatted(duration, writer);
    }

    public static void printDuration(long time, long now, PrintWriter writer) {
        if (time == 0L) {
            writer.print("--");
        } else {
            // The difference is taken as time minus now, so a time in the past prints with a '-'
            // sign.
            printFormatted(time - now, writer);
        }

    }
}
