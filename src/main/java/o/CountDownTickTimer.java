/*
 * A countdown timer that turns the remaining time into a localized minutes-or-seconds label on
 * every tick and publishes it as a one-time event on the owning MenuItemViewModel's title
 * LiveData. When the countdown ends, it publishes TRUE on the owner's finished LiveData.
 */
package o;

import com.ixvoza.mpesa.R;

public final class CountDownTickTimer extends android.os.CountDownTimer {

    /**
     * The first argument is the total countdown length and goes only to the base timer.
     * millisPerSecond is both the tick interval and the divisor that turns milliseconds into
     * seconds, and minutesUnit is how many seconds make a minute.
     */
    CountDownTickTimer(long millisMinutes, long millisPerSecond, long minutesUnit, android.content.Context context, o.MenuItemViewModel menuItemViewModel) {
        super(millisMinutes, millisPerSecond);
        this.millisPerSecond = millisPerSecond;
        this.minutesUnit = minutesUnit;
        this.context = context;
        this.owner = menuItemViewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long minutes;
        long seconds;
        String expirySubtitle;

        if (millisUntilFinished > 0L) {
            // Example with 1000 ms per second and 60 per minute: 125,000 ms gives 125 s and 2 min,
            // and the modulo below leaves 2 min and 5 s.
            seconds = millisUntilFinished / this.millisPerSecond;
            minutes = seconds / this.minutesUnit;
            if (seconds > 0L) {
                minutes %= this.minutesUnit;
                seconds %= this.minutesUnit;
            }
        } else {
            seconds = 0L;
            minutes = 0L;
        }

        // A whole minute or more shows only the minutes label; the seconds label appears only in
        // the final minute, e.g. 45,000 ms shows 45.
        if (minutes > 0L) {
            expirySubtitle = java.lang.String.format(core.LocalizedStrings.getString(this.context, R.string.timer_minutes), java.util.Arrays.copyOf(new Object[]{java.lang.Long.valueOf(minutes)}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(expirySubtitle, "");
        } else {
            expirySubtitle = java.lang.String.format(core.LocalizedStrings.getString(this.context, R.string.timer_seconds), java.util.Arrays.copyOf(new Object[]{java.lang.Long.valueOf(seconds)}, 1));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(expirySubtitle, "");
        }
        this.owner.getTitle().setValue(new OneTimeEvent(expirySubtitle));
    }

    @Override
    public void onFinish() {
        this.owner.getFinished().setValue(new OneTimeEvent(Boolean.TRUE));
    }

    private o.MenuItemViewModel owner;
    private long millisPerSecond;
    private long minutesUnit;
    private android.content.Context context;
}
