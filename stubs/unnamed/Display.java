/// Stand-in for LWUIT's Display, on lcdui: keeps the MIDlet's Display that shows the forms.
package unnamed;

import javax.microedition.midlet.MIDlet;

public final class Display {
    /// The lcdui Display of the MIDlet.
    static javax.microedition.lcdui.Display display;

    /// Initializes the toolkit for the MIDlet.
    public static void init(MIDlet midlet) {
        display = javax.microedition.lcdui.Display.getDisplay(midlet);
    }
}
