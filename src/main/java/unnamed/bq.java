package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A progress bar: it shows its value against the maximum, and is redrawn on
 * each new value, from any thread.
 */
public class bq extends ac {
    private final String label;
    private final int max;
    int value;

    /// The component that shows the bar, redrawn with each value.
    private ac owner = this;

    public bq(String label, boolean interactive, int max, int initial) {
        this.label = label;
        focusable = interactive;
        this.max = max;
        value = initial;
    }

    /// Sets the component that shows the bar.
    public void a(ac owner) {
        this.owner = owner;
    }

    public void setValue(int value) {
        this.value = value;
        owner.repaint();
    }

    int draw(Graphics graphics, int x, int y, int width, boolean focused) {
        int height = 10;
        graphics.setColor(TEXT);
        graphics.drawString(label, x, y, Graphics.TOP | Graphics.LEFT);
        graphics.drawRect(x, y + 2, width - 1, height - 1);
        graphics.fillRect(x + 2, y + 4, (width - 4) * Math.min(Math.max(value, 0), max) / max, height - 4);
        return height + 4;
    }
}
