/// Stand-in for LWUIT's Button: a framed label that takes the focus; FIRE on it calls its listeners
/// with the button as the source.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class Button extends Label {
    private final Vector listeners = new Vector();

    public Button(String text, Image icon) {
        super(text);
        setIcon(icon);
        focusable = true;
    }

    /// Adds a listener.
    public void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public void keyPressed(int keyCode) {
        if (form.getGameAction(keyCode) == Canvas.FIRE)
            press();
    }

    /// The user pressed the button.
    void press() {
        ActionEvent event = new ActionEvent(this);
        for (int i = 0; i < listeners.size(); i++)
            ((ActionListener) listeners.elementAt(i)).actionPerformed(event);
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
