/// Stand-in for LWUIT's Form, on an lcdui Canvas: it draws its title and its components, moves the
/// focus with the navigation keys, hands the other keys to the component with the focus, and its
/// soft-key commands to its listener.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Form extends Canvas implements CommandListener {
    /// The thread that delivers the key or the command being handled: a modal message must not block it.
    static Thread eventThread;

    final Container content = new Container(new Layout(1));
    final Vector commands = new Vector();
    private ActionListener listener;
    private Component focus;
    private boolean focusable = true;

    /// How far the content is scrolled up.
    private int scroll;

    public Form(String title) {
        setTitle(title);
        setCommandListener(this);
    }

    /// Shows the form.
    public void show() {
        Display.display.setCurrent(this);
    }

    /// Adds a command.
    public void addCommand(Command command) {
        commands.addElement(command);
        addCommand(command.command);
    }

    /// Sets the listener of the commands.
    public void addCommandListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setLayout(Layout layout) {
        content.layout = layout;
    }

    /// Adds a component; the layouts here place the regions in the order they are added.
    public void addComponent(String constraint, Component component) {
        content.addComponent(component);
    }

    public void addComponent(Component component) {
        content.addComponent(component);
    }

    /// Whether the components of the form can take the focus at all.
    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    /// The component with the focus: the first one that can take it, until the keys move it.
    Component focused() {
        if (focus == null || !focus.focusable || !focus.enabled) {
            focus = null;
            move(1);
        }
        return focus;
    }

    /// Moves the focus to the next component that can take it in the direction; false when there is none.
    private boolean move(int step) {
        Vector components = new Vector();
        content.collect(this, components);
        for (int i = components.indexOf(focus) + step; focusable && i >= 0 && i < components.size(); i += step) {
            Component component = (Component) components.elementAt(i);
            if (component.focusable && component.enabled) {
                focus = component;
                return true;
            }
        }
        return false;
    }

    protected void keyPressed(int keyCode) {
        eventThread = Thread.currentThread();
        int gameAction = getGameAction(keyCode);
        Component component = focused();
        if ((gameAction == UP || gameAction == DOWN || gameAction == LEFT || gameAction == RIGHT)
            && (component == null || !component.keeps(gameAction))) {
            int step = gameAction == UP || gameAction == LEFT ? -1 : 1;
            /// Without a component to move to, the content scrolls by a line.
            if (!move(step))
                scroll += step * Font.getDefaultFont().getHeight();
        } else if (component != null) {
            component.keyPressed(keyCode);
        }
        repaint();
    }

    public void commandAction(javax.microedition.lcdui.Command command, Displayable displayable) {
        eventThread = Thread.currentThread();
        for (int i = 0; i < commands.size(); i++) {
            Command c = (Command) commands.elementAt(i);
            if (c.command == command && listener != null)
                listener.actionPerformed(new ActionEvent(c));
        }
    }

    protected void paint(Graphics graphics) {
        int width = getWidth(), bar = Font.getDefaultFont().getHeight() + 2, view = getHeight() - bar;
        Component component = focused();
        graphics.setColor(0xFFFFFF);
        graphics.fillRect(0, 0, width, getHeight());
        graphics.translate(0, bar - scroll);
        int height = content.paint(graphics, 2, 2, width - 4) + 4;
        graphics.translate(0, scroll - bar);
        graphics.setColor(0x304878);
        graphics.fillRect(0, 0, width, bar);
        graphics.setColor(0xFFFFFF);
        graphics.drawString(getTitle(), width / 2, 1, Graphics.TOP | Graphics.HCENTER);

        /// Keep the focus in view, and the view within the content.
        int scrolled = scroll;
        if (component != null && component.top + component.spotTop() < scroll)
            scroll = component.top + component.spotTop();
        else if (component != null && component.top + component.spotTop() + component.spotHeight() > scroll + view)
            scroll = component.top + component.spotTop() + component.spotHeight() - view;
        scroll = Math.max(0, Math.min(scroll, height - view));
        if (scroll != scrolled)
            repaint();
    }
}
