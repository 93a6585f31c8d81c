/// Stand-in for LWUIT's CheckBox: FIRE toggles it, then its listeners are called with it as the source.
package unnamed;

import javax.microedition.lcdui.Graphics;

public class CheckBox extends Button {
    boolean selected;

    public CheckBox(String text) {
        super(text, null);
    }

    /// True while it is selected.
    public boolean isSelected() {
        return selected;
    }

    void press() {
        toggle();
        repaint();
        super.press();
    }

    void toggle() {
        selected = !selected;
    }

    int draw(Graphics graphics, int x, int y, int width, boolean focused) {
        int height = lineHeight() + 6, box = height - 8;
        if (focused) {
            graphics.setColor(FOCUS);
            graphics.fillRect(x, y, width, height);
        }
        /// A square box for a check box, a round one for a radio button.
        int arc = this instanceof RadioButton ? box : 0;
        graphics.setColor(enabled ? TEXT : DISABLED);
        graphics.drawRoundRect(x + 3, y + 4, box, box, arc, arc);
        if (selected)
            graphics.fillRoundRect(x + 6, y + 7, box - 5, box - 5, arc, arc);
        drawText(graphics, x + box + 8, y + 3, width - box - 8);
        return height;
    }
}
