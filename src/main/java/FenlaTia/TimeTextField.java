package FenlaTia;

import javax.microedition.lcdui.Canvas;

import unnamed.MaskedTextField;

/**
 * This text field allows the user to pick the exact time when an action
 * is to be performed. Typed digits are checked so that the time does not
 * go past 23:59:59.
 */

final class TimeTextField extends MaskedTextField {
    /// The form that contains this field.
    private final ScheduleForm scheduleForm;

    TimeTextField(ScheduleForm scheduleForm, char ch, String mask) {
        super('0', mask);
        this.scheduleForm = scheduleForm;
    }

    public final void keyPressed(int keyCode) {
        // The parent handles the key first, so getText() already contains the typed digit.
        super.keyPressed(keyCode);

        /// Validate the text when a digit ('0' to '9') was typed.
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9) {
            int hours, minutes, seconds;
            String time = getText();

            // A parse failure leaves the text as it is.
            try {
                hours =
                    Integer.valueOf(
                        time.substring(
                            scheduleForm.getColonDigitOffsets()[0],
                            scheduleForm.getColonDigitOffsets()[1] + 1));

                /// If there are already more than 23 hours,
                /// turn it to 23 (max is 23:59:59).
                if (hours > 23) {
                    // Only the hour digits are replaced; for example, "27 : 15 : 00" becomes "23 :
                    // 15 : 00".
                    scheduleForm.getPlayAtTimeField().setText("23" +
                        time.substring(scheduleForm.getColonDigitOffsets()[1] + 1));
                }

                minutes =
                    Integer.valueOf(
                        time.substring(
                            scheduleForm.getColonDigitOffsets()[2],
                            scheduleForm.getColonDigitOffsets()[3] + 1));

                /// If there are already more than 59 minutes,
                /// turn it to 59 (max is 23:59:59).
                if (minutes > 59) {
                    // Text around the minutes is kept; for example, "12 : 75 : 00" becomes "12 :
                    // 59 : 00".
                    scheduleForm.getPlayAtTimeField().setText(
                        time.substring(0, scheduleForm.getColonDigitOffsets()[2]) + "59" +
                        time.substring(scheduleForm.getColonDigitOffsets()[3] + 1));
                }

                // The seconds are read from their offset to the end of the text.
                seconds =
                    Integer.valueOf(time.substring(scheduleForm.getColonDigitOffsets()[4]));

                /// If there are already more than 59 seconds,
                /// turn it to 59 (max is 23:59:59).
                if (seconds > 59) {
                    scheduleForm.getPlayAtTimeField().setText(
                        time.substring(0, scheduleForm.getColonDigitOffsets()[4]) + "59");
                }
            } catch (Exception ex) {
            }
        }
    }
}
