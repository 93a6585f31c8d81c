/// Stand-in for LWUIT's Container: holds components in order, placed by its layout.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class Container extends Component {
    Layout layout;
    private final Vector components = new Vector();

    public Container(Layout layout) {
        this.layout = layout;
    }

    /// Adds a component after the others.
    public void addComponent(Component component) {
        components.addElement(component);
        repaint();
    }

    void collect(Form form, Vector list) {
        this.form = form;
        for (int i = 0; i < components.size(); i++)
            ((Component) components.elementAt(i)).collect(form, list);
    }

    int draw(Graphics graphics, int x, int y, int width, boolean focused) {
        // Unlike LWUIT, where the layout manager places each component, this stub only sets them
        // in rows of the layout's column count.
        int columns = layout.columns, cell = width / columns, height = 0, row = 0;
        for (int i = 0; i < components.size(); i++) {
            if (i % columns == 0) {
                height += row;
                row = 0;
            }
            Component component = (Component) components.elementAt(i);
            row = Math.max(row, component.paint(graphics, x + i % columns * cell, y + height,
                                                   columns == 1 ? width : cell - 2));
        }
        return height + row;
    }
}
