package unnamed;

/**
 * A wait dialog: a screen with its title, a text and a progress bar, then
 * what is added to it.
 */
public class a extends au {
    /// Holds the text and the progress bar.
    private final g body = new g(new bb(2));

    public a(String title, String text, bq bar) {
        super(title);
        body.a_14(new as(text));
        body.a_14(bar);
        a_14(body);
    }

    /// The part of the dialog that shows the text and the progress bar.
    public g a_22() {
        return body;
    }
}
