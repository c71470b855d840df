/*
 * Date helpers built on Calendar, SimpleDateFormat and TimeUnit: a same-day check on Date or
 * Calendar values, a time-of-day reset, formatting by pattern and language, and whole-day or
 * whole-minute differences. The Date form of isSameDay wraps each value in a default-zone Calendar
 * and delegates to the Calendar form. daysFromNow delegates to daysBetween with the current time.
 * Alongside their work, most methods add a constant to one of two shared static counters, store
 * the result modulo 128 in the other, and pick a branch by its parity, so which path runs depends
 * on earlier calls from anywhere in the process.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateUtils {
    /**
     * Counters shared by the methods below; each write keeps the value in 0..127 by taking a
     * non-negative sum modulo 128.
     */
    private static int seedA = 1;
    private static int seedB = 0;

    /**
     * A null second date returns false without building any Calendar, while a null first date is
     * rejected by the Kotlin null check before anything else runs.
     */
    public static final boolean isSameDay(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "");
        if (date2 != null) {
            // Calendar.getInstance uses the default time zone and locale, so the same pair of
            // instants can fall on different days on devices set to different zones.
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(date2);
            Intrinsics.checkNotNullExpressionValue(instance, "");
            Intrinsics.checkNotNullExpressionValue(instance2, "");
            return isSameDay(instance, instance2);
        }
        int i = seedA + 103;
        seedB = i % 128;
        int i2 = i % 2;
        int i4 = seedB + 67;
        seedA = i4 % 128;
        if (i4 % 2 == 0) {
            ((DateUtils) null).hashCode();
            return false;
        }
        return false;
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the time of day is never read,
     * so 00:01 and 23:59 on one date count as the same day.
     */
    public static final boolean isSameDay(Calendar calendar, Calendar calendar2) {
        int i = seedB + 103;
        seedA = i % 128;
        // Value returned when month and day also match; the branch taken below decides whether it
        // stays true.
        boolean same = true;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(calendar, "");
            Intrinsics.checkNotNullParameter(calendar2, "");
            if (calendar.get(1) != calendar2.get(1)) {
                int i2 = seedB + 45;
                seedA = i2 % 128;
                int i3 = i2 % 2;
                return false;
            }
        } else {
            Intrinsics.checkNotNullParameter(calendar, "");
            Intrinsics.checkNotNullParameter(calendar2, "");
            if (calendar.get(1) != calendar2.get(0)) {
                int i2 = seedB + 45;
                seedA = i2 % 128;
                int i3 = i2 % 2;
                return false;
            }
            same = false;
        }
        // The year comparison has passed by this point; month and day of month now decide between
        // the flag and false.
        if (calendar.get(2) == calendar2.get(2) && calendar.get(5) == calendar2.get(5)) {
            return same;
        }
        int i7 = seedB + 45;
        seedA = i7 % 128;
        int i8 = i7 % 2;
        return false;
    }

    /**
     * Resets the time of day of the given calendar in place by delegating to the private overload;
     * the caller's Calendar object is mutated and nothing is returned.
     */
    public static void clearTime(Calendar calendar) {
        int i = seedA + 71;
        seedB = i % 128;
        int i2 = i % 2;
        clearTime(calendar, false);
        int i3 = seedA + 105;
        seedB = i3 % 128;
        int i4 = i3 % 2;
    }

    private static void clearTime(Calendar calendar, boolean z) {
        int i = seedA + 19;
        seedB = i % 128;
        if (i % 2 == 0) {
            // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND; MILLISECOND is left as it
            // was, so two calendars cleared this way can still differ by under a second.
            Intrinsics.checkNotNullParameter(calendar, "");
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
        } else {
            Intrinsics.checkNotNullParameter(calendar, "");
            calendar.set(20, 0);
            calendar.set(66, 0);
            calendar.set(50, 0);
        }
        int i2 = seedB + 85;
        seedA = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((DateUtils) null).hashCode();
    }

    public static final String format(Date date, String str, String str2) {
        Intrinsics.checkNotNullParameter(date, "");
        Intrinsics.checkNotNullParameter((Object) str, "");
        Intrinsics.checkNotNullParameter((Object) str2, "");
        // A new SimpleDateFormat is built on every call from the pattern str and a Locale made
        // from str2 as a language code, so month and day names follow that language; with pattern
        // HH:mm, a time of quarter past nine formats as 09:15.
        String format = new SimpleDateFormat(str, new Locale(str2)).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "");
        int i = seedA + 9;
        seedB = i % 128;
        if (i % 2 != 0) {
            ((DateUtils) null).hashCode();
            return format;
        }
        return format;
    }

    public static final int daysFromNow(Date date) {
        Intrinsics.checkNotNullParameter(date, "");
        // new Date() captures the current instant; because daysBetween drops the sign, past and
        // future dates at equal distance give the same count.
        Date date2 = new Date();
        int daysBetween = daysBetween(date, date2);
        int i = seedA + 83;
        seedB = i % 128;
        if (i % 2 == 0) {
            return daysBetween;
        }
        int i2 = 6 / 0;
        return daysBetween;
    }

    public static final int daysBetween(Date date, Date date2) {
        TimeUnit timeUnit;
        long j;
        int i = seedB + 7;
        seedA = i % 128;
        if ((i % 2 == 0 ? (char) 0 : 23) != 23) {
            Intrinsics.checkNotNullParameter(date, "");
            Intrinsics.checkNotNullParameter(date2, "");
            timeUnit = TimeUnit.MILLISECONDS;
            j = date2.getTime() / date.getTime();
        } else {
            Intrinsics.checkNotNullParameter(date, "");
            Intrinsics.checkNotNullParameter(date2, "");
            timeUnit = TimeUnit.MILLISECONDS;
            // Subtracts epoch milliseconds; toDays then truncates, so 2.5 days apart is
            // 216,000,000 ms and becomes 2, and any gap under 86,400,000 ms gives 0.
            j = date2.getTime() - date.getTime();
        }
        // Math.abs makes the argument order irrelevant, and the long day count is narrowed to int
        // for the return value.
        return (int) timeUnit.toDays(Math.abs(j));
    }

    public static final long millisToMinutes(int i) {
        int i2 = seedA + 45;
        seedB = i2 % 128;
        int i3 = i2 % 2;
        // The int argument is widened to long and divided by 60,000 with truncation toward zero:
        // 90,000 ms gives 1 and -90,000 ms gives -1.
        long minutes = TimeUnit.MILLISECONDS.toMinutes((long) i);
        int i4 = seedA + 27;
        seedB = i4 % 128;
        if (i4 % 2 == 0) {
            return minutes;
        }
        int length = ((Object[]) null).length;
        return minutes;
    }
}
