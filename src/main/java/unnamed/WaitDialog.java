package unnamed;

/**
 * A wait dialog: a screen with its title, a text and a progress bar, then
 * what is added to it.
 */
public class WaitDialog extends Form {
    /// Holds the text and the progress bar.
    private final Container body = new Container(new BoxLayout(2));

    public WaitDialog(String title, String text, ProgressBar bar) {
        super(title);
        body.addComponent(new Label(text));
        body.addComponent(bar);
        addComponent(body);
    }

    /// The part of the dialog that shows the text and the progress bar.
    public Container getBody() {
        return body;
    }
}
