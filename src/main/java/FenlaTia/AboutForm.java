package FenlaTia;

import unnamed.BorderLayout;
import unnamed.ChildForm;
import unnamed.Form;
import unnamed.TextArea;

/**
 * This form presents the user with information about this application.
 */

public final class AboutForm extends ChildForm {
    /// Represents the information about the application.
    private TextArea aboutText;

    /**
     * Constructs an about form.
     *
     * @param parent The form to which this form will come back.
     */
    public AboutForm(Form parent) {
        // The parent is the form this one returns to; the only other state is the text below.
        super("About", parent);

        setFocusable(false);

        /// Create the text that describes the application.
        aboutText =
            new TextArea(
"Have fun with FenlaTia. Tease people with funny, embarrassing, scary and "
            + "surprising sounds. You can play a sound right away or even "
            + "schedule it to be played at a specific time or time interval. "
            + "You can also make a sound repeat itself every time a period "
            + "you specify passes."
            + "\n\n"
            + "http://soundapps.example"
            + "\n\n"
            + "The sounds are publicly available at http://simplythebest.net. "
            + "Most of the icons are provided by the Axialis team; the rest of "
            + "them were created using Axialis Icon Workshop. Parts of the "
            + "graphics were created with Adobe Photoshop. Special thanks to "
            + "the LWUIT team for the graphics library.",
            10,
            10);

        /// Do not make the text focusable.
        aboutText.setFocusable(false);

        /// Place the text in the center of the form.
        setLayout(new BorderLayout());
        // The text is the form's only component.
        addComponent("Center", aboutText);
    }
}
