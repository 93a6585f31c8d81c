/// Stand-in for LWUIT's ButtonGroup: one of its radio buttons is selected at a time.
package unnamed;

import java.util.Vector;

public class ButtonGroup {
    final Vector buttons = new Vector();

    public ButtonGroup() {
    }

    /// Adds a radio button to the group.
    public void add(RadioButton button) {
        buttons.addElement(button);
        button.group = this;
    }

    /// Selects the button at the index, and no other.
    public void setSelected(int index) {
        for (int i = 0; i < buttons.size(); i++) {
            RadioButton button = (RadioButton) buttons.elementAt(i);
            button.selected = i == index;
            button.repaint();
        }
    }
}
