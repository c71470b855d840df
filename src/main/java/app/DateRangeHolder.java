/*
 * Holds a date window that runs from one year before to one day after the moment it is set,
 * computed at construction and again on each reset. Callers read the bounds through the two
 * getters. The static counters are shared by all instances and only move within 0 to 127, while
 * the returned dates come from the two fields.
 */
package app;

import java.util.Calendar;
import java.util.Date;

public final class DateRangeHolder {

    private static int counterA = 1;
    private static int counterB = 0;

    private Date startDate;
    private Date endDate;

    public DateRangeHolder() {
        initDates();
    }

    /**
     * Initiate start and end dates.
     * Start date is 1 year before now
     * end date is 1 day after now
     */
    private void initDates() {
        int counterMod = counterA + 97;
        counterB = counterMod % 128;
        // Both branches assign the same two dates. With counterA at 1, the first call gives 98, an
        // even value, so the char is 'X' and the second branch runs.
        if ((counterMod % 2 != 0 ? '0' : 'X') != 'X') {
            Calendar instance = Calendar.getInstance();
            // Calendar.add with YEAR -1 keeps the month and day where it can, so a February 29
            // start moves to February 28 of the previous year.
            instance.add(Calendar.YEAR, -1);
            startDate = instance.getTime();
            // A second Calendar.getInstance reads the clock again, so the two bounds rest on
            // current times that may differ by a few milliseconds.
            Calendar instance1 = Calendar.getInstance();
            instance1.add(Calendar.DATE, 1);
            endDate = instance1.getTime();
        } else {
            try {
                Calendar instance = Calendar.getInstance();
                instance.add(Calendar.YEAR, -1);
                startDate = instance.getTime();
                Calendar instance1 = Calendar.getInstance();
                instance1.add(Calendar.DATE, 1);
                endDate = instance1.getTime();
            } catch (Exception e) {
                throw e;
            }
        }
        int counterMod1 = counterA + 67;
        counterB = counterMod1 % 128;
        int counterMod3 = counterMod1 % 2;
    }

    /**
     * reset start and end date to current date
     */
    public final void reset() {
        int counterMod = counterA + 23;
        counterB = counterMod % 128;
        int counterMod1 = counterMod % 2;
        // Rebuilds both fields from the current time, replacing the old Date objects rather than
        // changing them.
        initDates();
        int counterMod3 = counterB + 13;
        counterA = counterMod3 % 128;
        if ((counterMod3 % 2 == 0 ? 1 : 93) != 93) {
            try {
                ((DateRangeHolder) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Gets Start Date
     *
     * @return the startDate
     */
    public final Date getStartDate() {
        int counterMod = counterB + 81;
        counterA = counterMod % 128;
        Date date;
        if ((counterMod % 2 == 0 ? 1 : 0) != 1) {
            try {
                // The stored Date itself is returned, not a copy, so changes a caller makes to it
                // show in later calls until reset or a new instance replaces it.
                date = startDate;
            } catch (Exception e) {
                throw e;
            }
        } else {
            date = startDate;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return date;
    }

    /**
     * Gets End Date
     *
     * @return the endDate
     */
    public final Date getEndDate() {
        int counterMod = counterA + 47;
        counterB = counterMod % 128;
        Date date;
        if ((counterMod % 2 != 0 ? 23 : 52) != 52) {
            try {
                date = endDate;
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            // As with getStartDate, the stored end Date object is handed out directly.
            date = endDate;
        }
        int mod = counterB + 75;
        counterA = mod % 128;
        int i2 = mod % 2;
        return date;
    }

    /**
     * The class does not override hashCode, so this returns the identity-based hash from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
