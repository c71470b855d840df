/*
 * Defines a week rule from a first weekday and a minimum number of days, 1 to 7, in the first
 * week, with field objects built for each instance. of returns a cached instance keyed by the
 * weekday's text plus the number. equals compares hash codes, which pack both values.
 */
package internal;

import java.io.Serializable;

public final class WeekDefinition implements Serializable {
    private static final ConcurrentHashTable cache = new ConcurrentHashTable(4, 0.75f, 2);
    public static final DateUnit FIELD;
    /**
     * Field initializers run before the constructor body. The factories therefore receive this
     * before firstDayOfWeek and minimalDays are assigned or validated.
     */
    public final transient DateField dayOfWeek = WeekFieldFactory.ofDayOfWeekField(this);
    public final transient DateField weekOfMonth = WeekFieldFactory.ofWeekOfMonthField(this);
    public final transient DateField weekOfYear;
    public final transient DateField weekOfWeekBasedYear;
    final Weekday firstDayOfWeek;
    final int minimalDays;

    static {
        // This instance is built outside the cache, so a later of(MONDAY, 4) creates a separate
        // object that is still equal by equals.
        new WeekDefinition(Weekday.MONDAY, 4);
        of(Weekday.SUNDAY, 1);
        FIELD = IsoDateFields.WEEK_BASED_YEARS;
    }

    @Override
    public final String toString() {
        return "WeekFields[" + this.firstDayOfWeek + ',' + this.minimalDays + ']';
    }

    private WeekDefinition(Weekday firstDayOfWeek, int minimalDays) {
        // forces the unit enum to be initialised
        TimeUnitType nanos = TimeUnitType.NANOS;
        this.weekOfYear = WeekFieldFactory.ofWeekOfYearField(this);
        this.weekOfWeekBasedYear = WeekFieldFactory.ofWeekOfWeekBasedYearField(this);
        if (firstDayOfWeek == null) {
            throw new NullPointerException("");
        } else if (minimalDays <= 0 || minimalDays > 7) {
            throw new IllegalArgumentException("Minimal number of days is invalid");
        } else {
            this.firstDayOfWeek = firstDayOfWeek;
            this.minimalDays = minimalDays;
        }
    }

    public static WeekDefinition of(Weekday firstDayOfWeek, int minimalDays) {
        String str = firstDayOfWeek.toString() + minimalDays;
        WeekDefinition definition = (WeekDefinition) cache.get(str);
        if (definition != null) {
            return definition;
        }
        // putIfAbsent followed by get means concurrent callers all receive whichever instance was
        // stored first; a losing thread's object is discarded.
        cache.putIfAbsent(str, new WeekDefinition(firstDayOfWeek, minimalDays));
        return (WeekDefinition) cache.get(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on hashCode alone. Because minimalDays is limited to 1..7, ordinal * 7 +
        // minimalDays never collides: ordinal 2 with 4 gives 18, while ordinal 3 with 4 gives 25.
        return !(obj instanceof WeekDefinition) || hashCode() != obj.hashCode() ? false : true;
    }

    @Override
    public final int hashCode() {
        Weekday day = this.firstDayOfWeek;
        return (day.ordinal() * 7) + this.minimalDays;
    }
}
