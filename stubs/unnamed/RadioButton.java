/// Stand-in for LWUIT's RadioButton: as the check box, but FIRE selects it within its group.
package unnamed;

public class RadioButton extends CheckBox {
    ButtonGroup group;

    public RadioButton(String text) {
        super(text);
    }

    void toggle() {
        if (group == null)
            selected = true;
        else
            group.setSelected(group.buttons.indexOf(this));
    }
}
