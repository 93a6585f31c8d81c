package unnamed;

/**
 * A form with a Back command, which shows the parent form again. The form
 * listens to its own commands.
 */
public class ChildForm extends Form implements ActionListener {
    /// The form that this one returns to.
    private final Form parent;

    /// Represents a Back button.
    private final Command backButton;

    public ChildForm(String title, Form parent) {
        super(title);
        this.parent = parent;
        backButton = new Command("Back", null);
        addCommand(backButton);
        addCommandListener(this);
    }

    /// Shows the parent form again.
    public void showParent() {
        parent.show();
    }

    /// Back shows the parent form again.
    public void actionPerformed(ActionEvent cmd) {
        if (cmd.getCommand() == backButton)
            showParent();
    }
}
