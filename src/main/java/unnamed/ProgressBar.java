package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A progress bar: it shows its value against the maximum, and is redrawn on
 * each new value, from any thread.
 */
public class ProgressBar extends Component {
    private final String label;
    private final int max;
    int value;

    /// The component that shows the bar, redrawn with each value.
    private Component owner = this;

    public ProgressBar(String label, boolean interactive, int max, int initial) {
        this.label = label;
        focusable = interactive;
        this.max = max;
        value = initial;
    }

    /// Sets the component that shows the bar.
    public void setOwner(Component owner) {
        this.owner = owner;
    }

    public void setValue(int value) {
        this.value = value;
        owner.repaint();
    }

    int draw(Graphics graphics, int x, int y, int width, boolean focused) {
        /// The label, if any, over the bar.
        int top = y + 2 + (label.length() == 0 ? 0 : Font.getDefaultFont().getHeight());
        graphics.setColor(TEXT);
        graphics.drawString(label, x, y, Graphics.TOP | Graphics.LEFT);
        graphics.drawRect(x, top, width - 1, 9);
        graphics.fillRect(x + 2, top + 2, (width - 4) * Math.min(Math.max(value, 0), max) / max, 6);
        return top + 12 - y;
    }
}
