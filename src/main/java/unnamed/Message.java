package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * A modal message with OK, of LWUIT Dialog's types (3 error, 4 info). OK
 * shows the screen that was current again. The call returns once the
 * message is dismissed, but on the thread that delivers the keys and the
 * commands, which it must not block: there it returns at once.
 */
public final class Message implements ActionListener {
    /// The screen shown before the message.
    private final Displayable previous;

    private boolean dismissed;

    private Message(Displayable previous) {
        this.previous = previous;
    }

    /// Shows the text as a message of the type.
    public static void show(String text, int type) {
        Message message = new Message(Display.display.getCurrent());
        Form dialog = new Form(type == 3 ? "Error" : "Information");
        TextArea textArea = new TextArea(text, 4, 20);
        textArea.setFocusable(false);
        dialog.addComponent(textArea);
        dialog.addCommand(new Command("OK", null));
        dialog.addCommandListener(message);
        dialog.show();

        if (Thread.currentThread() != Form.eventThread) {
            synchronized (message) {
                while (!message.dismissed) {
                    try {
                        message.wait();
                    } catch (InterruptedException ex) {
                        return;
                    }
                }
            }
        }
    }

    /// OK dismisses the message.
    public void actionPerformed(ActionEvent cmd) {
        if (previous != null)
            Display.display.setCurrent(previous);
        synchronized (this) {
            dismissed = true;
            notifyAll();
        }
    }
}
