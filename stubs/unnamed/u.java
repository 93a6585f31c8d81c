/// Stand-in for LWUIT's Display, on lcdui: keeps the MIDlet's Display that shows the forms.
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public final class u {
    /// The lcdui Display of the MIDlet.
    static Display display;

    /// Initializes the toolkit for the MIDlet.
    public static void a(MIDlet midlet) {
        display = Display.getDisplay(midlet);
    }
}
