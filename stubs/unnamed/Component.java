/// Stand-in for LWUIT's Component: a part of a form, which draws it and hands it the keys
/// pressed while it has the focus.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public abstract class Component {
    /// Colours of the text, of what can't take input, and of the focus.
    static final int TEXT = 0x000000, DISABLED = 0x909090, FOCUS = 0xB8D0F0;

    /// The form that shows the component; it is redrawn to show a change.
    Form form;

    boolean focusable;
    boolean enabled = true;

    /// Where the form last drew the component within its content.
    int top, height;

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /// A disabled component takes no input.
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        repaint();
    }

    /// A key pressed while the component has the focus.
    public void keyPressed(int keyCode) {
    }

    /// True when the component uses this navigation key itself instead of moving the focus.
    boolean keeps(int gameAction) {
        return false;
    }

    /// The part that has to be in view while the component has the focus.
    int spotTop() {
        return 0;
    }

    int spotHeight() {
        return height;
    }

    /// Adds the component to the form's list of those that can take the focus.
    void collect(Form form, Vector components) {
        this.form = form;
        components.addElement(this);
    }

    /// Draws the component at x, y in the given width and returns its height.
    final int paint(Graphics graphics, int x, int y, int width) {
        top = y;
        height = draw(graphics, x, y, width, form != null && form.focused() == this);
        return height;
    }

    abstract int draw(Graphics graphics, int x, int y, int width, boolean focused);

    void repaint() {
        if (form != null)
            form.repaint();
    }
}
