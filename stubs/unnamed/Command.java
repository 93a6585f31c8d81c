/// Stand-in for LWUIT's Command: a soft-key command, an lcdui Command underneath. lcdui's soft keys
/// show no icons, so the icon is not drawn.
package unnamed;

public class Command {
    final javax.microedition.lcdui.Command command;

    public Command(String label, Image icon) {
        command = new javax.microedition.lcdui.Command(label, javax.microedition.lcdui.Command.SCREEN, 1);
    }
}
