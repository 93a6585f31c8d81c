package unnamed;

/**
 * A form with a Back command, which shows the parent form again. The form
 * listens to its own commands.
 */
public class bz extends au implements ai {
    /// The form that this one returns to.
    private final au parent;

    /// Represents a Back button.
    private final cj backButton;

    public bz(String title, au parent) {
        super(title);
        this.parent = parent;
        backButton = new cj("Back", null);
        e(backButton);
        a((ai) this);
    }

    /// Shows the parent form again.
    public void y() {
        parent.q_2();
    }

    /// Back shows the parent form again.
    public void a(aa cmd) {
        if (cmd.a_2() == backButton)
            y();
    }
}
