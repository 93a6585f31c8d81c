/// Stand-in for LWUIT's TextArea: its text wrapped to the width. It edits nothing itself; a subclass
/// may take the keys.
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TextArea extends Component {
    String text;

    public TextArea(String text, int rows, int columns) {
        this.text = text;
        focusable = true;
    }

    /// Sets the text.
    public void setText(String text) {
        this.text = text;
        repaint();
    }

    /// The text.
    public String getText() {
        return text;
    }

    int draw(Graphics graphics, int x, int y, int width, boolean focused) {
        Font font = Font.getDefaultFont();
        int row = font.getHeight(), lines = 0, start = 0;
        if (focused) {
            graphics.setColor(FOCUS);
            graphics.fillRect(x, y, width, row);
        }
        graphics.setColor(enabled ? TEXT : DISABLED);
        /// Each line takes the words that fit, or a part of a word that is wider than the line.
        while (start < text.length() || lines == 0) {
            int end = start, space = -1;
            while (end < text.length() && text.charAt(end) != '\n'
                   && font.substringWidth(text, start, end - start + 1) <= width) {
                if (text.charAt(end) == ' ')
                    space = end;
                end++;
            }
            if (end < text.length() && text.charAt(end) != '\n' && text.charAt(end) != ' ' && space > start)
                end = space;
            else if (end == start && end < text.length() && text.charAt(end) != '\n')
                end++;
            graphics.drawSubstring(text, start, end - start, x, y + lines * row, Graphics.TOP | Graphics.LEFT);
            lines++;
            start = end < text.length() && (text.charAt(end) == ' ' || text.charAt(end) == '\n') ? end + 1 : end;
        }
        return lines * row;
    }
}
