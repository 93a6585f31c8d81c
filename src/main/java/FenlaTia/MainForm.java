package FenlaTia;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import unnamed.ActionEvent;
import unnamed.ActionListener;
import unnamed.BorderLayout;
import unnamed.BoxLayout;
import unnamed.Button;
import unnamed.Command;
import unnamed.Container;
import unnamed.Form;
import unnamed.GridLayout;
import unnamed.Image;
import unnamed.Label;
import unnamed.List;
import unnamed.Message;
import unnamed.Observer;
import unnamed.ProgressBar;
import unnamed.Signal;
import unnamed.SoundPlayer;
import unnamed.WaitDialog;

/**
 * This is the main form of the application. It handles the commands and
 * button presses of its controls and the signal of the ScheduleForm. The
 * form is observed by the FenlaTia class.
 */

public final class MainForm extends Form implements ActionListener, Observer {

    /// Observer of user-initiated signals from this form.
    private Observer listener;

    /// Represents the signal for exiting the application.
    private Signal exitSignal;

    /// Represents the signal for scheduling some action.
    private Signal progressSignal;

    /// Represents an Exit button.
    private Command exitButton;

    /// Represents an About button.
    private Command aboutButton;

    /// Represents a Cancel button.
    private Command cancelButton;

    /// Represents a button for performing some action immediately.
    private Button playNowButton;

    /// Represents a button for scheduling some action.
    private Button scheduleButton;

    /// Represents a list with different kinds of sound that can be chosen.
    private List soundList;

    /// Sounds shown in the sound list for that form.
    private String soundNames[];

    /// Exact filenames for each of the sounds from the soundNames array.
    private String soundFiles[] = {
        "Bird", "Burp", "Cat", "Cow", "Dog", "Fart", "Ghost", "Mosquito",
        "Snoring", "Wolf", };

    /// The schedule chosen by the user in the schedule form.
    private TimeInfo timeInfo;

    /// Set to true when a waiting process has to be cancelled.
    private volatile boolean cancelled = false;

    /**
     * Constructs the main form.
     *
     * @param title The form's title.
     * @param exitSignal Signal to be raised when the form wants to exit.
     */
    public MainForm(String title, Signal exitSignal) {
        /// Initialize the form with its title.
        super(title);

        /// Initialize the signal to be sent to the listener when the form
        /// wants to exit.
        this.exitSignal = exitSignal;
        // This signal is handed to every ScheduleForm, and notifyObserver recognises it by
        // identity.
        progressSignal = new Signal();

        /// Create the pictures for the icons of the items and commands.
        /// If loading the icon fails then continue anyway without it.
        Image
            soundImage = null,
            playImage = null,
            timeImage = null,
            exitImage = null,
            infoImage = null,
            cancelImage = null;

        // All images share one try block. A failed load leaves that image and every later one
        // null, and the controls are built with them.
        try {
            soundImage = Image.createImage("/images/sound.png");
            playImage = Image.createImage("/images/play.png");
            timeImage = Image.createImage("/images/time.png");
            exitImage = Image.createImage("/images/exit.png");
            infoImage = Image.createImage("/images/info.png");
            cancelImage = Image.createImage("/images/cancel.png");
        } catch (IOException ex) {
        }

        exitButton = new Command("Exit", exitImage);
        this.addCommand(exitButton);

        aboutButton = new Command("About", infoImage);
        this.addCommand(aboutButton);
        /// The cancel button is visible only while waiting for some action to
        // be performed.
        cancelButton = new Command("Cancel", cancelImage);

        /// Set this object as the observer for button pressed events.
        this.addCommandListener(this);

        /// Create a label for the sound list.
        Label soundLbl = new Label("Sound");
        soundLbl.setIcon(soundImage);

        /// Create a list of sounds.
        /// Some of them have to be available only in the full version.
        soundNames =
            new String[] {
                "Bird (3 secs)",
                "Burp (only in Full version)",
                "Cat (only in Full version)",
                "Cow (only in Full version)",
                "Dog (only in Full version)",
                "Fart (<1 sec)",
                "Ghost (3 secs)",
                "Mosquito (only in Full version)",
                "Snoring (only in Full version)",
                "Wolf (only in Full version)",
        };

        // soundList indices are also used as indices into soundFiles. Both arrays must keep the
        // same order and length of ten.
        soundList = new List(soundNames);

        /// Create the "Play Now" button.
        playNowButton = new Button("Play Now", playImage);
        playNowButton.setAlignment(4);

        /// Create the "Schedule" button.
        scheduleButton = new Button("Schedule", timeImage);
        scheduleButton.setAlignment(4);

        /// Add this object as a listener to the buttons.
        playNowButton.addActionListener(this);
        scheduleButton.addActionListener(this);

        /// Create and fill a panel for the sound selection.
        Container pan1 = new Container(new BoxLayout(2));
        pan1.addComponent(soundLbl);
        pan1.addComponent(soundList);

        /// Create and fill a panel for the main controls.
        Container pan2 = new Container(new GridLayout(1, 2));
        pan2.addComponent(playNowButton);
        pan2.addComponent(scheduleButton);

        /// Add the controls to the form.
        setLayout(new BorderLayout());
        addComponent("North", pan1);
        addComponent("Center", pan2);

        /// Add a label telling the user that the full version is available.
        Label msgLbl =
            new Label("This is a demo version, only 3 sounds are available. To get the full version visit http://soundapps.example");
        this.addComponent("South", msgLbl);

        /// Make this a scrolling text field.
        msgLbl.startTicker(50L, true);
    }

    /**
     * Sets the listener that will receive the events generated by this form.
     * The listener must implement the Observer interface.
     *
     * @param listener Listener that will receive this form's events.
     */
    public final void setListener(Observer listener) {
        this.listener = listener;
    }

    /**
     * This is called by LWUIT when the form is to handle all commands
     * the user generates.
     *
     * @param cmd The command that was generated.
     */
    public final void actionPerformed(ActionEvent cmd) {
        /// Find out what source generated the event and see if we'll have
        /// to react to it.
        Command command;
        Button button;

        // Commands are matched by identity against the buttons made in the constructor. Exit is
        // acted on only when a listener is set.
        if ((command = cmd.getCommand()) == exitButton && listener != null) {
            /// The user pressed the exit button.
            listener.notifyObserver(exitSignal);
            return;
        } else if (command == aboutButton) {
            /// The user pressed the information button.
            new AboutForm(this).show();
            return;
        } else if (command == cancelButton) {
            /// The user cancelled the process.
            this.cancelled = true;
            // The flag makes the running CountdownTask leave its loop without playing. The main
            // form is shown again here.
            this.show();
            return;
        }

        // Any source reaching this cast has to be a Button, such as playNowButton or scheduleButton.
        button = (Button) cmd.getSource();

        if (button == playNowButton) {
            /// Play a sound.
            if (isSoundAvailable()) {
                playChosenSound();
            } else {
                /// Show a message that the sound is not available in the demo.
                Message.show("This sound is not available in the Demo version! You can try Bird, Fart and Ghost.", 4);
            }
        } else if (button == scheduleButton) {
            /// Schedule some action.
            if (isSoundAvailable()) {
                /// Construct a new schedule form and show it.
                timeInfo = new TimeInfo();
                // A new TimeInfo is made for every schedule. The countdown started in
                // notifyObserver reads the one stored last.
                ScheduleForm sf = new ScheduleForm(this, timeInfo, progressSignal);
                sf.setListener(this);
                sf.show();
            } else {
                /// Show a message that the sound is not available in the demo.
                Message.show("This sound is not available in the Demo version! You can try Bird, Fart and Ghost.", 4);
            }
        }
    }

    /**
     * Returns true if the sound that is selected from the soundNames array
     * is available in the demo version. False if it is available only in the
     * full version.
     */
    private boolean isSoundAvailable() {
        int selected;

        // 0, 5 and 6 are the positions of Bird, Fart and Ghost in soundNames. These must change if
        // that list is reordered.
        if ((selected = soundList.a_14()) == 0 /// Bird
             || selected == 5 /// Fart
             || selected == 6) /// Ghost
        {
            return true;
        }

        return false;
    }

    /**
     * Plays the sound selected from the soundNames array.
     */
    protected final void playChosenSound() {
        SoundPlayer player = new SoundPlayer();
        // Example: index 5 gives "/sounds/Fart.wav".
        String soundFile = "/sounds/" + soundFiles[soundList.a_14()] + ".wav";
        player.play(soundFile);
    }

    /**
     * This is called by the observed when the user performs different actions
     * that generate signals.
     *
     * @param signal The signal that was generated.
     */
    public final void notifyObserver(Signal signal) {
        if (signal == progressSignal) {
            /// The user has chosen to have some action performed.
            long currTime;

            /// Construct the controls for the progress dialog.

            /// A text field that displays the time left.
            Label timeLeftLbl = new Label("Time left:");
            timeLeftLbl.setAlignment(4);

            Label timeLbl = new Label("00:00:00");
            timeLbl.setAlignment(4);

            /// A text field that displays the date/time for action.
            Label targetTimeLbl = new Label("Date/time for action:");
            targetTimeLbl.setAlignment(4);

            currTime = System.currentTimeMillis();
            // The target is now plus the stored delay. For "Play at", that delay already runs to
            // the chosen clock time.
            String formattedTime = formatDateTime(currTime + timeInfo.getDelay());
            Label actionTimeLbl = new Label(formattedTime);
            actionTimeLbl.setAlignment(4);

            ProgressBar progressBar = new ProgressBar("", false, 100, 0);
            WaitDialog waitDlg = new WaitDialog("Please wait", "Working...", progressBar);
            progressBar.setOwner(waitDlg.getBody());

            /// Add the components to the dialog.
            waitDlg.addComponent(timeLeftLbl);
            waitDlg.addComponent(timeLbl);
            waitDlg.addComponent(targetTimeLbl);
            waitDlg.addComponent(actionTimeLbl);
            // The Cancel button exists only on this dialog; the main form never adds it.
            waitDlg.addCommand(cancelButton);
            // This form receives the dialog's commands, which is how Cancel reaches actionPerformed.
            waitDlg.addCommandListener(this);

            /// Show the working dialog.
            waitDlg.show();

            /// Start the task that will update the progress dialog.
            /// The countdown should be done in a separate thread.
            cancelled = false;
            // The flag is cleared before the thread starts, so an earlier cancel does not stop the
            // new countdown.
            CountdownTask task = new CountdownTask(this, progressBar, timeLbl, actionTimeLbl);

            // The countdown runs off the UI thread, and this method returns as soon as it starts.
            Thread t = new Thread(task);
            t.start();
        }
    }

    /**
     * Formats the given time using the following format:
     *
     * HH:mm:ss, dd MMM yyyy
     *
     * where HH represents hours in 24-hour format; mm stands for minutes; ss
     * stands for seconds; dd represents the day of the month (expressed with
     * two digits); MMM is the month's three-letter name (Jan - Dec); yyyy
     * represents the year.
     *
     * @param timeDate The date to format - number of milliseconds since the
     * epoch January 1, 1970.
     */
    private static String formatDateTime(long timeDate) {
        String HH,
            mm,
            ss,
            dd,
            yyyy,
            retval;
        int MM;

        // The array is indexed by Calendar.MONTH, which is 0 for January.
        final String months[] =
            {
                "Jan",
                "Feb",
                "Mar",
                "Apr",
                "May",
                "Jun",
                "Jul",
                "Aug",
                "Sep",
                "Oct",
                "Nov",
                "Dec",
        };
        Calendar cal = Calendar.getInstance();
        // Calendar.getInstance uses the default time zone, so the text shows local time.
        cal.setTime(new Date(timeDate));

        /// Day of the month.
        dd = String.valueOf(cal.get(Calendar.DATE));

        // Single-digit fields are padded with a leading zero; for example, 9 hours 5 minutes gives
        // "09:05".
        if (dd.length() == 1) {
            dd = "0" + dd;
        }

        /// Month.
        MM = cal.get(Calendar.MONTH);

        /// Year.
        yyyy = String.valueOf(cal.get(Calendar.YEAR));

        if (yyyy.length() == 1) {
            yyyy = "0" + yyyy;
        }

        /// Hours.
        HH = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));

        if (HH.length() == 1) {
            HH = "0" + HH;
        }

        /// Minutes.
        mm = String.valueOf(cal.get(Calendar.MINUTE));

        if (mm.length() == 1) {
            mm = "0" + mm;
        }

        /// Seconds.
        ss = String.valueOf(cal.get(Calendar.SECOND));

        if (ss.length() == 1) {
            ss = "0" + ss;
        }

        /// Overall date/time.
        retval = HH + ":" + mm + ":" + ss + ", " + dd + " " + months[MM] +
            " " + yyyy;

        return retval;
    }

    TimeInfo getTimeInfo() {
        return timeInfo;
    }

    boolean isCancelled() {
        return cancelled;
    }

    /**
     * Package access lets CountdownTask format each new repeat target the same way.
     */
    String formatScheduledTime(long time) {
        return formatDateTime(time);
    }
}
