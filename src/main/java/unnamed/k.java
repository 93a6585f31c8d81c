package unnamed;

import javax.microedition.lcdui.Displayable;

/**
 * A modal message with OK, of LWUIT Dialog's types (3 error, 4 info). OK
 * shows the screen that was current again. The call returns once the
 * message is dismissed, but on the thread that delivers the keys and the
 * commands, which it must not block: there it returns at once.
 */
public final class k implements ai {
    /// The screen shown before the message.
    private final Displayable previous;

    private boolean dismissed;

    private k(Displayable previous) {
        this.previous = previous;
    }

    /// Shows the text as a message of the type.
    public static void a(String text, int type) {
        k message = new k(u.display.getCurrent());
        au dialog = new au(type == 3 ? "Error" : "Information");
        af textArea = new af(text, 4, 20);
        textArea.d(false);
        dialog.a_14(textArea);
        dialog.e(new cj("OK", null));
        dialog.a(message);
        dialog.q_2();

        if (Thread.currentThread() != au.eventThread) {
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
    public void a(aa cmd) {
        if (previous != null)
            u.display.setCurrent(previous);
        synchronized (this) {
            dismissed = true;
            notifyAll();
        }
    }
}
