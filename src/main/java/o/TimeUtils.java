package o;

import java.util.Calendar;

/**
 * The archive's DOS date/time (its caller: o/ArchiveFileUtils.java, which adds the extended part, {@code time >> 32}):
 * the packed date and time in the low 32 bits turned into epoch milliseconds, in the local time zone.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long toEpochMillis(long dosTime) {
        int seconds = (int) ((dosTime << 1) & 0x3e);
        int minutes = (int) ((dosTime >> 5) & 0x3f);
        int hours = (int) ((dosTime >> 11) & 0x1f);
        int day = (int) ((dosTime >> 16) & 0x1f);
        int month = (int) (((dosTime >> 21) & 0xf) - 1);
        int year = (int) (((dosTime >> 25) & 0x7f) + 1980);
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hours, minutes, seconds);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
