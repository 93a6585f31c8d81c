package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * A text field whose text keeps the form of its mask. Its text starts as
 * the mask; the places of the mask character come in groups, such as the two
 * digits of the hours. Each typed digit enters the current group from the
 * right, pushing its digits to the left; the group's first digit enters it as
 * the mask has it. Once the group has taken as many digits as it has places,
 * the next digit starts the next group, wrapping after the last. For the mask
 * "00 hrs, 00 mins, 00 secs" the digits 0 1 3 0 0 5 give
 * "01 hrs, 30 mins, 05 secs".
 */
public class MaskedTextField extends TextArea {
    private final char maskChar;
    private final String mask;

    /// Where the current group starts, and how many digits it has taken.
    private int start;
    private int typed;

    public MaskedTextField(char maskChar, String mask) {
        super(mask, 1, mask.length());
        this.maskChar = maskChar;
        this.mask = mask;
        start = mask.indexOf(maskChar);
    }

    public void keyPressed(int keyCode) {
        /// Only the digits ('0' to '9') are typed.
        if (keyCode >= Canvas.KEY_NUM0 && keyCode <= Canvas.KEY_NUM9 && start >= 0) {
            int end = start;
            while (end < mask.length() && mask.charAt(end) == maskChar)
                end++;
            String text = getText(), group = typed == 0 ? mask.substring(start, end) : text.substring(start, end);
            setText(text.substring(0, start) + group.substring(1) + (char) keyCode + text.substring(end));
            if (++typed == end - start) {
                typed = 0;
                start = end % mask.length();
                while (mask.charAt(start) != maskChar)
                    start = (start + 1) % mask.length();
            }
        }
    }
}
