/// Stand-in for LWUIT's ButtonGroup: one of its radio buttons is selected at a time.
package unnamed;

import java.util.Vector;

public class m {
    final Vector buttons = new Vector();

    public m() {
    }

    /// Adds a radio button to the group.
    public void a(cp button) {
        buttons.addElement(button);
        button.group = this;
    }

    /// Selects the button at the index, and no other.
    public void a(int index) {
        for (int i = 0; i < buttons.size(); i++) {
            cp button = (cp) buttons.elementAt(i);
            button.selected = i == index;
            button.repaint();
        }
    }
}
