package FenlaTia;

import unnamed.Label;
import unnamed.ProgressBar;

/**
 * This task counts down up to the moment for playing a sound and plays the
 * user's sound choice. It sends updates for the remaining time to the current
 * form.
 */
final class CountdownTask implements Runnable {

    /// Represents the main form from FenlaTia.
    private final MainForm owner;

    /// Shows the percentage of time elapsed.
    private final ProgressBar progressBar;

    /// Shows the time left.
    private final Label timeLabel;

    /// Shows the date/time for action.
    private final Label targetLabel;

    /**
     * Constructs a CountdownTask that will update the timeLabel text fields and
     * the progressBar progress bar. After counting down it plays the chosen
     * sound.
     *
     * @param owner The form that contains the controls that are updated.
     * @param progressBar The progress bar to update.
     * @param timeLabel A text field that displays the time left in the
     * HH:mm:ss format.
     * @param targetLabel A text field that displays the date/time for action.
     */
    CountdownTask(MainForm owner, ProgressBar progressBar, Label timeLabel, Label targetLabel) {
        this.owner = owner;
        this.progressBar = progressBar;
        this.timeLabel = timeLabel;
        this.targetLabel = targetLabel;
    }

    /**
     * The unit of execution of the task.
     */
    public final void run() {
        long startTime, currTime, endTime, timeLeft, secsLeft, hrsLeft;
        long minsLeft;
        float percentageElapsed;
        String secsString, minsString, hrsString;

        // The end time is fixed once, from the delay already stored in TimeInfo.
        currTime = System.currentTimeMillis(); /// In milliseconds.

        startTime = currTime;
        endTime = currTime + owner.getTimeInfo().getDelay();
        // The bar value is the elapsed share of the current period: 0 at startTime, 100 at
        // endTime. When a schedule repeats, endTime keeps moving forward, so only a cancel ends
        // this loop.
        while (!owner.isCancelled() && currTime <= endTime) {
            /// Recalculate completion percent.
            percentageElapsed =
                (currTime - startTime) / 1000.0F /
                ((endTime - startTime) / 1000.0F) * 100.0F;

            /// Recalculate remaining time.
            timeLeft = (endTime - currTime) / 1000; /// Remaining seconds.
            // Example: 3725 seconds left shows as 01:02:05.
            secsLeft = timeLeft % 60;
            minsLeft = (timeLeft / 60) % 60;
            hrsLeft = (timeLeft / 60) / 60;

            hrsString = String.valueOf(hrsLeft);
            if (hrsString.length() == 1)
                hrsString = "0" + hrsString;

            minsString = String.valueOf(minsLeft);
            if (minsString.length() == 1)
                minsString = "0" + minsString;

            secsString = String.valueOf(secsLeft);
            if (secsString.length() == 1)
                secsString = "0" + secsString;

            /// Update the progress bar and the remaining time.
            progressBar.setValue((int) percentageElapsed);
            timeLabel.setText(hrsString + ":" + minsString + ":" + secsString);

            try {
                // The 10 ms pause is skipped once endTime is reached, so the last update is not
                // delayed.
                if (currTime < endTime)
                    Thread.sleep(10);
            } catch (InterruptedException ex) {
            }

            currTime = System.currentTimeMillis();

            if (currTime >= endTime && owner.getTimeInfo().isScheduled()) {
                owner.playChosenSound();

                // The next period is timed from the moment the sound was started, and the target
                // label moves with it.
                startTime = currTime;
                endTime = currTime + owner.getTimeInfo().getRepeatInterval();

                targetLabel.setText(owner.formatScheduledTime(endTime));
            }
        }

        // A cancel skips both the final play and the return to the main form. The Cancel handler
        // already shows the form.
        if (!owner.isCancelled()) {
            owner.playChosenSound();
            owner.show();
        }
    }
}
