/// Stand-in for LWUIT's Button: a framed label that takes the focus; FIRE on it calls its listeners
/// with the button as the source.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class bj extends as {
    private final Vector listeners = new Vector();

    public bj(String text, ax icon) {
        super(text);
        a(icon);
        focusable = true;
    }

    /// Adds a listener.
    public void a(ai listener) {
        listeners.addElement(listener);
    }

    public void b(int keyCode) {
        if (form.getGameAction(keyCode) == Canvas.FIRE)
            press();
    }

    /// The user pressed the button.
    void press() {
        aa event = new aa(this);
        for (int i = 0; i < listeners.size(); i++)
            ((ai) listeners.elementAt(i)).a(event);
    }

    int draw(Graphics graphics, int x, int y, int width, boolean focused) {
        int height = lineHeight() + 6;
        if (focused) {
            graphics.setColor(FOCUS);
            graphics.fillRect(x, y, width, height);
        }
        graphics.setColor(enabled ? TEXT : DISABLED);
        graphics.drawRect(x, y, width - 1, height - 1);
        drawText(graphics, x + 3, y + 3, width - 6);
        return height;
    }
}
