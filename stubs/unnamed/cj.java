/// Stand-in for LWUIT's Command: a soft-key command, an lcdui Command underneath. lcdui's soft keys
/// show no icons, so the icon is not drawn.
package unnamed;

import javax.microedition.lcdui.Command;

public class cj {
    final Command command;

    public cj(String label, ax icon) {
        command = new Command(label, Command.SCREEN, 1);
    }
}
