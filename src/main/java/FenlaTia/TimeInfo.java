package FenlaTia;

import java.util.Calendar;
import java.util.Date;

/**
 * This class contains information about the scheduled time for
 * an action and the frequency it is to be repeated. Information is
 * stored as follows:
 * - The delay before an action is to be performed is saved in miliseconds
 */
public final class TimeInfo {
    /**
     * All durations are in milliseconds and stay 0 until set.
     */
    private long delayMillis = 0;
    private boolean scheduled = false;
    private long repeatMillis = 0;

    public TimeInfo() {
    }

    public final void setDelay(int hours, int minutes, int seconds) {
        delayMillis = toMillis(hours, minutes, seconds);
    }

    public final void setDelayUntilTime(int hours, int minutes, int seconds) {
        /// Calculate the difference between the current moment and the moment
        /// when the action is to be performed.
        Date now = new Date();

        Calendar calNow = Calendar.getInstance();
        calNow.setTime(now);

        Calendar calAction = Calendar.getInstance();
        calAction.setTime(now);

        // Both calendars start from the same instant, so the milliseconds kept from now cancel out
        // in the difference.
        calAction.set(Calendar.HOUR_OF_DAY, hours);
        calAction.set(Calendar.MINUTE, minutes);
        calAction.set(Calendar.SECOND, seconds);

        /// If the action time is "before" now then it's on the following day.
        if (calAction.before(calNow)) {
            // Example: at 22:00 a target of 06:00 moves to the next day, which gives an 8 hour
            // delay. Past the month's last day, the lenient Calendar rolls over into the next
            // month.
            calAction.set(
                Calendar.DAY_OF_MONTH,
                calAction.get(Calendar.DAY_OF_MONTH) + 1);
        }

        delayMillis = calAction.getTime().getTime() -
            calNow.getTime().getTime();
    }

    public final long getDelay() {
        return delayMillis;
    }

    public final void setRepeatInterval(int hours, int minutes, int seconds) {
        repeatMillis = toMillis(hours, minutes, seconds);
    }

    public final long getRepeatInterval() {
        return repeatMillis;
    }

    /**
     * Example: 1, 2, 5 gives 3725 * 1000 = 3,725,000 ms. With two-digit inputs, the int result
     * stays below 363,000,000.
     */
    private static long toMillis(int hours, int minutes, int seconds) {
        return (seconds + minutes * 60 + hours * 60 * 60) * 1000;
    }

    public final void markScheduled(boolean scheduled) {
        this.scheduled = scheduled;
    }

    public final boolean isScheduled() {
        return scheduled;
    }
}
