package FenlaTia;

import java.io.IOException;

import unnamed.ActionEvent;
import unnamed.BoxLayout;
import unnamed.ButtonGroup;
import unnamed.CheckBox;
import unnamed.ChildForm;
import unnamed.Command;
import unnamed.Form;
import unnamed.Image;
import unnamed.MaskedTextField;
import unnamed.Observer;
import unnamed.RadioButton;
import unnamed.Signal;

/**
 * Represents a form that presents the user with various options on when some
 * action is to be performed.
 */
public final class ScheduleForm extends ChildForm {

    /// Represents an Ok button.
    private Command okButton;

    /// Observer listening for notifications from the form.
    private Observer listener;

    /// Signal this form sends to the listener to let it know the user has
    /// finalized the scheduling operation.
    private Signal returnSignal;

    /// Represents the "Play in" option.
    private RadioButton playInRadio;

    /// Represents the "Play at" option.
    private RadioButton playAtRadio;

    /// Represents the checkbox that allows the user to select
    /// whether an action should be repeated or no.
    private CheckBox repeatCheckbox;

    /// Represents a text field that allows the user to input the delay
    /// before some action is performed.
    private MaskedTextField playInTimeField;

    /// Represents a text field that allows the user to pick the time
    /// some action is to be performed at.
    private MaskedTextField playAtTimeField;

    /// Represents a text field that allows the user to choose how often
    /// an action is to be repeated.
    private MaskedTextField repeatTimeField;

    /// User input is written to this bufer as a result of this form's operation.
    private TimeInfo timeInfo;

    /// Offsets within the playInTimeField and repeatTimeField strings that
    /// indicate where the digits of the hours, the minutes and the seconds
    /// can be found. For each of them the tens come first, then the ones.
    private static final int hrsDigitOffsets[] = new int[] {0, 1, 8, 9, 17, 18};

    /// Offsets within the playAtTimeField string that indicate where  the
    /// colon digits can be found. The first offset indicates the tens of the
    /// hours; the second one - the ones; the third one - the tens of the
    /// minutes; the fourth one - the ones; the fifth - the tens of the seconds;
    /// the sixth one - the ones.
    private static final int colonDigitOffsets[] = new int[] {0, 1, 5, 6, 10, 11};

    /**
     * Constructs a ScheduleForm that allows the user to set up options on when
     * some action is to be performed.
     *
     * @param parent The form to which this form will come back.
     * @param timeInfo The schedule chosen by the user is written here.
     * @param returnSignal This signal is sent to the listener to let it know
     * the operation has been finished.
     */
    public ScheduleForm(Form parent, TimeInfo timeInfo, Signal returnSignal) {
        super("Schedule", parent);

        // timeInfo is required because the Ok handler writes into it. returnSignal and listener
        // may be null.
        if (timeInfo == null)
            throw new NullPointerException("timeInfo is null.");
        this.timeInfo = timeInfo;

        this.returnSignal = returnSignal;

        /// Load the ok button image.
        Image okImage = null;
        try {
            // If the image cannot be loaded, the button is built with a null image.
            okImage = Image.createImage("/images/ok.png");
        } catch (IOException ex) {
        }

        /// Add an ok button.
        okButton = new Command("Ok", okImage);
        this.addCommand(okButton);

        /// Add options for selecting how the user wants to schedule an action.
        playInRadio = new RadioButton("Play in");
        // This form is registered on both radios and the checkbox, so their changes arrive in
        // actionPerformed below.
        playInRadio.addActionListener(this);
        playAtRadio = new RadioButton("Play at");
        playAtRadio.addActionListener(this);

        /// Add the radio buttons to a button group.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(playInRadio);
        buttonGroup.add(playAtRadio);
        // The group starts with its first button, "Play in", selected. This is why only the other
        // two fields get setEnabled(false) at construction.
        buttonGroup.setSelected(0);

        /// Add a text field for choosing the delay before performing
        /// the action.
        playInTimeField = new MaskedTextField('0', "00 hrs, 00 mins, 00 secs");

        /// The 'Play at' option has a different input mechanism than the
        /// 'Play in' option so it has its own subclass of MaskedTextField.
        playAtTimeField = new TimeTextField(this, '0', "00 : 00 : 00");
        // It matches the initial "Play in" selection. actionPerformed swaps the setEnabled(...)
        // state of the two time fields whenever a radio changes.
        playAtTimeField.setEnabled(false);

        /// Add a 'Repeat' checkbox.
        repeatCheckbox = new CheckBox("Repeat every");
        repeatCheckbox.addActionListener(this);

        /// Add a text field for choosing the time interval for repeating the action
        /// (if the user chooses that).
        repeatTimeField = new MaskedTextField('0', "00 hrs, 00 mins, 00 secs");
        // It matches the initially unchecked "Repeat every" box. actionPerformed then sets it to the
        // checkbox state.
        repeatTimeField.setEnabled(false);

        /// Add the controls to the form.
        setLayout(new BoxLayout(2));

        // Each option is added directly before the field it controls.
        this.addComponent(playInRadio);
        this.addComponent(playInTimeField);
        this.addComponent(playAtRadio);
        this.addComponent(playAtTimeField);
        this.addComponent(repeatCheckbox);
        this.addComponent(repeatTimeField);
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
        if (cmd.getCommand() == okButton) {
            /// The user pressed the ok button.
            /// Extract the delay info from the text fields.
            boolean wantDelay = playInRadio.isSelected();
            // Both the field read and the offset table used follow wantDelay, and the text is read
            // again for every digit. For "01 hrs, 30 mins, 05 secs" the offsets 0, 1, 8, 9, 17, 18
            // give 0, 1, 3, 0, 0, 5. For "12 : 45 : 30" the offsets 0, 1, 5, 6, 10, 11 give 1, 2,
            // 4, 5, 3, 0.
            int hrsTens = parseHoursTens(wantDelay ? playInTimeField.getText() : playAtTimeField.getText(), wantDelay);
            int hrsOnes = parseHoursOnes(wantDelay ? playInTimeField.getText() : playAtTimeField.getText(), wantDelay);
            int minsTens = parseMinutesTens(wantDelay ? playInTimeField.getText() : playAtTimeField.getText(), wantDelay);
            int minsOnes = parseMinutesOnes(wantDelay ? playInTimeField.getText() : playAtTimeField.getText(), wantDelay);
            int secsTens = parseSecondsTens(wantDelay ? playInTimeField.getText() : playAtTimeField.getText(), wantDelay);
            int secsOnes = parseSecondsOnes(wantDelay ? playInTimeField.getText() : playAtTimeField.getText(), wantDelay);

            // Example: tens 3 and ones 7 give 37.
            int hrs = combineDigits(hrsTens, hrsOnes);
            int mins = combineDigits(minsTens, minsOnes);
            int secs = combineDigits(secsTens, secsOnes);

            /// Check the play type (0 - play in, 1 - play at).
            int playType = wantDelay ? 0 : 1;
            if (playType != 0 && playType != 1)
                throw new IllegalArgumentException("Wrong play type.");

            /// Save the scheduled time (either in delay/now format or
            /// exact date/time format).
            if (wantDelay) {
                // "Play in" stores the delay as entered.
                timeInfo.setDelay(hrs, mins, secs);
            } else {
                // "Play at" turns a clock time into the delay until its next occurrence.
                timeInfo.setDelayUntilTime(hrs, mins, secs);
            }

            /// If the user wants the action to be repeated
            /// get that info from the repeat text field.
            if (repeatCheckbox.isSelected()) {
                // The repeat field uses the "Play in" text format, so true selects
                // hrsDigitOffsets.
                hrsTens =
                    parseHoursTens(repeatTimeField.getText(), true);
                hrsOnes =
                    parseHoursOnes(repeatTimeField.getText(), true);
                minsTens =
                    parseMinutesTens(repeatTimeField.getText(), true);
                minsOnes =
                    parseMinutesOnes(repeatTimeField.getText(), true);
                secsTens =
                    parseSecondsTens(repeatTimeField.getText(), true);
                secsOnes =
                    parseSecondsOnes(repeatTimeField.getText(), true);

                hrs = combineDigits(hrsTens, hrsOnes);
                mins = combineDigits(minsTens, minsOnes);
                secs = combineDigits(secsTens, secsOnes);

                // CountdownTask checks isScheduled to restart the countdown with the repeat
                // interval after each play. Without this call, the sound plays only once.
                timeInfo.markScheduled(true);
                timeInfo.setRepeatInterval(hrs, mins, secs);
            }

            /// Return to the parent form.
            showParent();

            // Without a listener, the form just returns and no countdown starts.
            if (listener != null)
                listener.notifyObserver(returnSignal);
        } else if (cmd.getSource() == playInRadio) {
            /// The user modified the radio button for choosing the delay
            /// before the action is handled. Update the text fields.
            playInTimeField.setEnabled(true);
            playAtTimeField.setEnabled(false);
        } else if (cmd.getSource() == playAtRadio) {
            /// The user modified the radio button for choosing the persisent
            /// time the action is to be handled.
            /// Update the text fields.
            playInTimeField.setEnabled(false);
            playAtTimeField.setEnabled(true);
        } else if (cmd.getSource() == repeatCheckbox) {
            /// The user modified the checkbox that indicates whether the action
            /// should be repeated.
            /// Update the text field for choosing the time interval for repeating the
            /// action.
            repeatTimeField.setEnabled(repeatCheckbox.isSelected());
        } else {
            /// Reroute the event to the parent form.
            super.actionPerformed(cmd);
        }
    }

    /**
     * Sets the observer that is notified when the schedule form finalizes
     * its operation.
     *
     * @param listener The listener for this form's events.
     */
    public final void setListener(Observer listener) {
        this.listener = listener;
    }

    /**
     * Parses the hours tens digit from the contents of a time field.
     *
     * @param playInTime Formatted string which represents the contents of a time
     * field.
     * @param playInType If set to true indicates that the string is in the format
     * of the "Play in" and "Repeat every" fields. Otherwise signifies that it is in
     * the format of the "Play at" field.
     */
    private static int parseHoursTens(String playInTime, boolean playInType) {
        // Any failure, such as a non-digit character or text shorter than the offset, makes the
        // digit 0. The other five parse methods follow the same rule.
        try {
            return Integer.valueOf(
                playInType
                    ? playInTime.substring(hrsDigitOffsets[0], hrsDigitOffsets[0] + 1)
                    : playInTime.substring(colonDigitOffsets[0], colonDigitOffsets[0] + 1));
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Parses the hours ones digit from the contents of a time field.
     *
     * @param playInTime Formatted string which represents the contents of a time
     * field.
     * @param playInType If set to true indicates that the string is in the format
     * of the "Play in" and "Repeat every" fields. Otherwise signifies that it is in
     * the format of the "Play at" field.
     */
    private static int parseHoursOnes(String playInTime, boolean playInType) {
        try {
            return Integer.valueOf(
                playInType
                    ? playInTime.substring(hrsDigitOffsets[1], hrsDigitOffsets[1] + 1)
                    : playInTime.substring(colonDigitOffsets[1], colonDigitOffsets[1] + 1));
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Parses the minutes tens digit from the contents of a time field.
     *
     * @param playInTime Formatted string which represents the contents of a time
     * field.
     * @param playInType If set to true indicates that the string is in the format
     * of the "Play in" and "Repeat every" fields. Otherwise signifies that it is in
     * the format of the "Play at" field.
     */
    private static int parseMinutesTens(String playInTime, boolean playInType) {
        try {
            return Integer.valueOf(
                playInType
                    ? playInTime.substring(hrsDigitOffsets[2], hrsDigitOffsets[2] + 1)
                    : playInTime.substring(colonDigitOffsets[2], colonDigitOffsets[2] + 1));
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Parses the minutes ones digit from the contents of a time field.
     *
     * @param playInTime Formatted string which represents the contents of a time
     * field.
     * @param playInType If set to true indicates that the string is in the format
     * of the "Play in" and "Repeat every" fields. Otherwise signifies that it is in
     * the format of the "Play at" field.
     */
    private static int parseMinutesOnes(String playInTime, boolean playInType) {
        try {
            return Integer.valueOf(
                playInType
                    ? playInTime.substring(hrsDigitOffsets[3], hrsDigitOffsets[3] + 1)
                    : playInTime.substring(colonDigitOffsets[3], colonDigitOffsets[3] + 1));
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Parses the seconds tens digit from the contents of a time field.
     *
     * @param playInTime Formatted string which represents the contents of a time
     * field.
     * @param playInType If set to true indicates that the string is in the format
     * of the "Play in" and "Repeat every" fields. Otherwise signifies that it is in
     * the format of the "Play at" field.
     */
    private static int parseSecondsTens(String playInTime, boolean playInType) {
        try {
            return Integer.valueOf(
                playInType
                    ? playInTime.substring(hrsDigitOffsets[4], hrsDigitOffsets[4] + 1)
                    : playInTime.substring(colonDigitOffsets[4], colonDigitOffsets[4] + 1));
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Parses the seconds ones digit from the contents of a time field.
     *
     * @param playInTime Formatted string which represents the contents of a time
     * field.
     * @param playInType If set to true indicates that the string is in the format
     * of the "Play in" and "Repeat every" fields. Otherwise signifies that it is in
     * the format of the "Play at" field.
     */
    private static int parseSecondsOnes(String playInTime, boolean playInType) {
        try {
            return Integer.valueOf(
                playInType
                    ? playInTime.substring(hrsDigitOffsets[5], hrsDigitOffsets[5] + 1)
                    : playInTime.substring(colonDigitOffsets[5], colonDigitOffsets[5] + 1));
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Puts the tens and the ones together to form the overall number.
     *
     * @param tens The integer's tens part.
     * @param ones The integer's ones part.
     */
    private static int combineDigits(int tens, int ones) {
        try {
            // The digits are joined as text and parsed back, so 0 and 5 give 5. A parse failure
            // gives 0.
            return Integer.valueOf(String.valueOf(tens) + String.valueOf(ones));
        } catch (Exception ex) {
            return 0;
        }
    }

    /// Offsets of the digits within the "Play at" field's text.
    int[] getColonDigitOffsets() {
        // This returns the shared static array itself. TimeTextField reads the same offsets, so
        // changing the array changes parsing in both classes.
        return colonDigitOffsets;
    }

    /// The text field for the "Play at" option.
    MaskedTextField getPlayAtTimeField() {
        // TimeTextField rewrites its own text through this reference.
        return playAtTimeField;
    }
}
