/*
 * Publishes the quarter-of-year, week-of-week-based-year and week-based-year fields and the
 * week-based-years unit as static constants, each taken from the matching QuarterWeekField or
 * QuarterWeekUnit entry when the class loads.
 */
package common;

public abstract class QuarterWeekFields {
    public static final DateTimeField QUARTER_OF_YEAR;
    public static final DateTimeField WEEK_OF_WEEK_BASED_YEAR;
    public static final DateTimeField WEEK_BASED_YEAR;
    public static final DateTimeUnit WEEK_BASED_YEARS;

    static {
        QuarterWeekField dayOfQuarter = QuarterWeekField.DAY_OF_QUARTER;
        QUARTER_OF_YEAR = QuarterWeekField.QUARTER_OF_YEAR;
        WEEK_OF_WEEK_BASED_YEAR = QuarterWeekField.WEEK_OF_WEEK_BASED_YEAR;
        WEEK_BASED_YEAR = QuarterWeekField.WEEK_BASED_YEAR;
        QuarterWeekUnit weekBasedYears = QuarterWeekUnit.WEEK_BASED_YEARS;
        WEEK_BASED_YEARS = QuarterWeekUnit.WEEK_BASED_YEARS;
    }
}
