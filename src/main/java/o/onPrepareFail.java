/*
 * Supplies shared date helpers and identity for an ISO-style chronology. adjust moves a date by
 * months and weeks, then to a day of the week. putChecked records resolved field values and
 * rejects conflicting ones. Every instance compares equal, hashes alike and prints as ISO.
 */
package o;

import j$.time.DateTimeException;

import java.util.HashMap;
import java.util.Locale;

public abstract class onPrepareFail implements onTimeout {

    static TarHeader adjust(TarHeader adjustInto, long months, long weeks, long days) {
        TarHeader result = adjustInto.RemoteActionCompatParcelizer(months, UpdateStep$1.MONTHS).RemoteActionCompatParcelizer(weeks, UpdateStep$1.WEEKS);
        // Folds an out-of-range day into 1..7 and carries whole weeks: days 10 gives shifted 9,
        // one extra week and day 3.
        if (days > 7) {
            long shifted = days - 1;
            result = result.RemoteActionCompatParcelizer(shifted / 7, UpdateStep$1.WEEKS);
            days = (shifted % 7) + 1;
        } else if (days < 1) {
            // Non-positive days carry weeks backwards first, then the day wraps upward, so 0
            // becomes 7 and -1 becomes 6.
            result = result.RemoteActionCompatParcelizer(getV8Version.IconCompatParcelizer(days, 7L) / 7, UpdateStep$1.WEEKS);
            days = ((days + 6) % 7) + 1;
        }
        return (TarHeader) new preloadRenderResource(setUserId.read((int) days).ordinal() + 1).write(result);
    }

    protected onPrepareFail() {
    }

    static void putChecked(HashMap hashMap, SetupStep setupStep, long value) {
        Long existing = (Long) hashMap.get(setupStep);
        // Writing the same value twice is allowed; only a different existing value for the field
        // raises DateTimeException.
        if (existing == null || existing.longValue() == value) {
            hashMap.put(setupStep, Long.valueOf(value));
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Conflict found: ");
        sb.append(setupStep);
        sb.append(" ");
        sb.append(existing);
        sb.append(" differs from ");
        sb.append(setupStep);
        sb.append(" ");
        sb.append(value);
        throw new DateTimeException(sb.toString());
    }

    public final String toString() {
        return "ISO";
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof onPrepareFail);
    }

    public final int hashCode() {
        return onPrepareFail.class.hashCode() ^ 0x11c65;
    }

    public final int compareTo(Object obj) {
        onTimeout other = (onTimeout) obj;
        return 0;
    }

    static {
        new deleteIfCancelled();
        new deleteIfCancelled();
        new Locale("ja", "JP", "JP");
    }
}
