/// Stand-in for LWUIT's RadioButton: as the check box, but FIRE selects it within its group.
package unnamed;

public class cp extends ca {
    m group;

    public cp(String text) {
        super(text);
    }

    void toggle() {
        if (group == null)
            selected = true;
        else
            group.a(group.buttons.indexOf(this));
    }
}
