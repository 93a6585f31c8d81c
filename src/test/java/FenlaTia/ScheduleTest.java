/*
 * Tests the Schedule form reached from the main form's second button, and the countdown dialog it
 * opens. The helpers chain Phone calls: schedule picks a sound and waits for the form, type and
 * playAt focus a time field and send digits, and repeat ticks the check box before typing the
 * interval. Timings are checked against the sound card's output file and the dialog's texts, with
 * waits sized to the delays typed in. The last two tests call TimeInfo directly to check the delay
 * arithmetic without the screens.
 */
package FenlaTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import unnamed.CheckBox;
import unnamed.Form;
import unnamed.MaskedTextField;
import unnamed.Phone;
import unnamed.RadioButton;

/**
 * Schedule: "Play in", "Play at", "Repeat every", the countdown dialog,
 * Cancel and Back, and the rules they rest on.
 */
public class ScheduleTest {
    /// Starts the MIDlet and returns its main form.
    static MainForm start() throws Exception {
        Phone.start(true);
        return (MainForm) Phone.shown("FenlaTia 1.0.0");
    }

    /// Moves the sound list's selection down by the count and presses Schedule.
    static Form schedule(MainForm main, int down) throws Exception {
        // Button index 1 is Schedule; the Schedule form must be the screen shown afterwards.
        PlayNowTest.press(main, down, 1);
        return Phone.shown("Schedule");
    }

    /// Types the digits into a time field: 0 "Play in", 1 "Repeat every".
    static void type(Form form, int field, String digits) {
        Phone.focus(form, MaskedTextField.class, field);
        Phone.type(form, digits);
    }

    /// Chooses "Play at" and types the digits into its field.
    static void playAt(Form form, String digits) {
        Phone.focus(form, RadioButton.class, 1);
        Phone.key(form, Canvas.FIRE);
        // Once "Play at" is chosen, its time field is the first TimeTextField on the form.
        Phone.focus(form, TimeTextField.class, 0);
        Phone.type(form, digits);
    }

    /// Ticks "Repeat every" and types the interval.
    static void repeat(Form form, String digits) {
        Phone.focus(form, CheckBox.class, 0);
        Phone.key(form, Canvas.FIRE);
        type(form, 1, digits);
    }

    @Test
    public void playInCountsDownThenPlaysAndReturns() throws Exception {
        Form form = schedule(start(), 0);
        // Six digits fill the hours, minutes and seconds groups in turn, so the last two land in
        // the seconds: 2 seconds.
        type(form, 0, "000002");
        // Text 0 is the first radio button's label, so the "Play in" field comes at index 1.
        assertEquals("00 hrs, 00 mins, 02 secs", Phone.texts(form).elementAt(1));
        long size = Phone.SOUND.length(), now = System.currentTimeMillis();
        Phone.command(form, "Ok");

        Form dialog = Phone.shown("Please wait");
        Vector texts = Phone.texts(dialog);
        // Waits at most 50 × 20 ms for the countdown to replace its first "00:00:00".
        for (int i = 0; texts.elementAt(2).equals("00:00:00") && i < 50; i++, texts = Phone.texts(dialog))
            Thread.sleep(20);
        assertEquals(Arrays.asList(new String[] {"Working...", "Time left:"}), texts.subList(0, 2));
        String left = (String) texts.elementAt(2);
        // One second may already have passed by the time the text is read.
        assertTrue(left, left.equals("00:00:02") || left.equals("00:00:01"));
        assertEquals("Date/time for action:", texts.elementAt(3));
        MainForm main = (MainForm) Phone.shown("FenlaTia 1.0.0");
        // Accepts either of the two target times, since a little time passes between reading now
        // and pressing Ok.
        assertTrue(texts.elementAt(4).equals(main.formatScheduledTime(now + 2000))
                   || texts.elementAt(4).equals(main.formatScheduledTime(now + 2500)));
        // Read after the countdown has ended, so the bar has reached at least 90.
        assertTrue(Phone.progress(dialog) >= 90);
        // The selection stayed at index 0, Bird.
        Phone.played(size, Phone.samples("Bird"));
    }

    @Test
    public void playAtCountsDownToTheClockTime() throws Exception {
        Form form = schedule(start(), 5);
        /// Only the field of the chosen option takes the focus, and so the digits.
        Phone.focus(form, RadioButton.class, 1);
        Phone.key(form, Canvas.FIRE);
        // LEFT from "Play at" reaches the "Play in" button directly, because the "Play in" field
        // between them cannot take the focus.
        Phone.key(form, Canvas.LEFT);
        assertSame(Phone.focus(form, RadioButton.class, 0), Phone.focused(form));

        // A clock time three seconds ahead, typed as HHMMSS.
        Calendar at = Calendar.getInstance();
        at.setTime(new java.util.Date(System.currentTimeMillis() + 3000));
        String time = twoDigits(at.get(Calendar.HOUR_OF_DAY)) + twoDigits(at.get(Calendar.MINUTE))
            + twoDigits(at.get(Calendar.SECOND));
        playAt(form, time);
        long size = Phone.SOUND.length();
        Phone.command(form, "Ok");
        String target = (String) Phone.texts(Phone.shown("Please wait")).elementAt(4);
        // The dialog's target must begin with the typed time as HH:MM:SS.
        assertTrue(target, target.startsWith(time.substring(0, 2) + ":" + time.substring(2, 4) + ":" + time.substring(4)));
        Phone.shown("FenlaTia 1.0.0");
        // Five rows down is Fart.
        Phone.played(size, Phone.samples("Fart"));
    }

    /**
     * Pads 0 to 9 with a leading zero, so each group is two digits.
     */
    private static String twoDigits(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    @Test
    public void repeatEveryPlaysAgainAndMovesTheTargetUntilCancel() throws Exception {
        Form form = schedule(start(), 5);
        type(form, 0, "000001");
        repeat(form, "000001");
        long size = Phone.SOUND.length();
        Phone.command(form, "Ok");
        Form dialog = Phone.shown("Please wait");
        Object first = Phone.texts(dialog).elementAt(4);
        // One play after the 1-second delay and one more after the 1-second interval, so twice
        // Fart's samples.
        Phone.played(size, 2 * Phone.samples("Fart"));
        // Each repeat moves the target time shown in the dialog.
        assertNotEquals(first, Phone.texts(dialog).elementAt(4));

        Phone.command(dialog, "Cancel");
        Phone.shown("FenlaTia 1.0.0");
        // The first wait lets a play begun before Cancel finish reaching the file; the second
        // spans more than one interval without growth.
        Thread.sleep(1200);
        size = Phone.SOUND.length();
        Thread.sleep(1500);
        assertEquals(size, Phone.SOUND.length());
    }

    @Test
    public void cancelReturnsAndNothingPlaysLater() throws Exception {
        Form form = schedule(start(), 0);
        type(form, 0, "000002");
        long size = Phone.SOUND.length();
        Phone.command(form, "Ok");
        Phone.command(Phone.shown("Please wait"), "Cancel");
        Phone.shown("FenlaTia 1.0.0");
        // Three seconds is longer than the 2-second delay, so a sound still scheduled would have
        // played.
        Thread.sleep(3000);
        assertEquals(size, Phone.SOUND.length());
        Phone.shown("FenlaTia 1.0.0");
    }

    @Test
    public void backReturnsWithoutACountdown() throws Exception {
        Form form = schedule(start(), 0);
        type(form, 0, "000001");
        Phone.command(form, "Back");
        Phone.shown("FenlaTia 1.0.0");
        // Longer than the 1-second delay; the main form must still be current, with no countdown
        // shown.
        Thread.sleep(1500);
        Phone.shown("FenlaTia 1.0.0");
    }

    @Test
    public void scheduleWithALockedSoundShowsTheDemoMessage() throws Exception {
        PlayNowTest.press(start(), 3, 1);
        Form message = Phone.shown("Information");
        assertEquals("This sound is not available in the Demo version! You can try Bird, Fart and Ghost.",
                     Phone.texts(message).elementAt(0));
        Phone.command(message, "OK");
        Phone.shown("FenlaTia 1.0.0");
    }

    @Test
    public void okReadsTheDelayAndTheRepeatIntervalFromTheirFields() throws Exception {
        MainForm main = start();
        Form form = schedule(main, 0);
        // 01:30:05 is (3600 + 1800 + 5) × 1000 = 5,405,000 ms.
        type(form, 0, "013005");
        repeat(form, "020304");
        Phone.command(form, "Ok");
        assertEquals((1 * 3600 + 30 * 60 + 5) * 1000L, main.getTimeInfo().getDelay());
        assertEquals((2 * 3600 + 3 * 60 + 4) * 1000L, main.getTimeInfo().getRepeatInterval());
        assertTrue(main.getTimeInfo().isScheduled());
        // Cancel stops the schedule, so nothing plays while later tests run.
        Phone.command(Phone.shown("Please wait"), "Cancel");
    }

    @Test
    public void playAtFieldKeepsTheTimeWithin23_59_59() throws Exception {
        Form form = schedule(start(), 0);
        // A single digit gives hours 02.
        playAt(form, "2");
        assertEquals("02 : 00 : 00", Phone.texts(form).elementAt(3));
        // Hours 27 would pass 23, so the field shows 23.
        Phone.type(form, "7");
        assertEquals("23 : 00 : 00", Phone.texts(form).elementAt(3));
        // Minutes 75 show as 59, and seconds 75 likewise below.
        Phone.type(form, "75");
        assertEquals("23 : 59 : 00", Phone.texts(form).elementAt(3));
        Phone.type(form, "75");
        assertEquals("23 : 59 : 59", Phone.texts(form).elementAt(3));
        /// The next digit starts the hours again.
        Phone.type(form, "1");
        assertEquals("01 : 59 : 59", Phone.texts(form).elementAt(3));
    }

    @Test
    public void markScheduledFalseClearsTheSchedule() {
        TimeInfo info = new TimeInfo();
        info.markScheduled(true);
        info.markScheduled(false);
        assertFalse(info.isScheduled());
    }

    @Test
    public void playAtTimeLaterTodayOrElseTomorrow() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE), second = now.get(Calendar.SECOND);
        TimeInfo info = new TimeInfo();
        // One hour ahead is about 3,600,000 ms, within 2 s for the seconds that pass during the
        // test.
        info.setDelayUntilTime((hour + 1) % 24, minute, second);
        assertEquals(3600000L, info.getDelay(), 2000);
        // An hour earlier than now has already passed today, so the time falls tomorrow, 23 hours
        // ahead.
        info.setDelayUntilTime((hour + 23) % 24, minute, second);
        assertEquals(23 * 3600000L, info.getDelay(), 2000);
    }
}
