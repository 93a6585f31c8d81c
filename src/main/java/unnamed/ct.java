package unnamed;

/**
 * A text field whose text keeps the form of its mask: its text starts as
 * the mask, and each typed digit takes the next place of the mask
 * character, wrapping after the last. For the mask "00 hrs, 00 mins, 00 secs"
 * the digits 0 1 3 0 0 5 give "01 hrs, 30 mins, 05 secs".
 */
public class ct extends af {
    private final char maskChar;
    private final String mask;

    /// The position in the text where the search for the next place starts.
    private int next;

    public ct(char maskChar, String mask) {
        super(mask, 1, mask.length());
        this.maskChar = maskChar;
        this.mask = mask;
    }

    public void b(int keyCode) {
        /// Only the digits ('0' to '9') are typed.
        if (keyCode >= 48 && keyCode <= 57 && mask.indexOf(maskChar) >= 0) {
            while (mask.charAt(next % mask.length()) != maskChar)
                next++;
            next %= mask.length();
            String text = d_4();
            d(text.substring(0, next) + (char) keyCode + text.substring(next + 1));
            next++;
        }
    }
}
