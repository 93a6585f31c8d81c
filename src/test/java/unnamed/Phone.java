package unnamed;

import java.io.File;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Works the MIDlet as its user would: starts it in MicroEmulator's headless
 * mode with the record stores in memory, then presses keys and soft-key
 * commands on the screen shown, as lcdui delivers them.
 */
public final class Phone {
    /// Where the sound card's stand-in (stubs/asound.conf) appends what is played.
    public static final File SOUND = new File("target/sound.raw");

    /// Starts FenlaTia.FenlaTia, with the properties of the built JAD or with none, and returns it.
    public static MIDlet start(final boolean withJad) throws InterruptedException {
        final MIDlet before = MIDletBridge.getCurrentMIDlet();
        new Thread(new Runnable() {
            public void run() {
                Headless.main(withJad
                    ? new String[] {"--appclassloader", "system", "--propertiesjad", "target/FenlaTia.jad", "FenlaTia.FenlaTia"}
                    : new String[] {"--appclassloader", "system", "FenlaTia.FenlaTia"});
            }
        }).start();
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            MIDlet midlet = MIDletBridge.getCurrentMIDlet();
            if (midlet != before && midlet instanceof FenlaTia.FenlaTia)
                return midlet;
        }
        throw new AssertionError("The MIDlet did not start");
    }

    /// Waits until the MIDlet has ended: another one, the launcher, is current.
    public static void ended(MIDlet midlet) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; MIDletBridge.getCurrentMIDlet() == midlet; Thread.sleep(20))
            if (System.currentTimeMillis() > end)
                throw new AssertionError("The MIDlet did not end");
    }

    /// Waits until the screen with the title is shown, and returns it.
    public static Form shown(String title) throws InterruptedException {
        Displayable screen = null;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            screen = Display.display.getCurrent();
            if (screen instanceof Form && title.equals(screen.getTitle()))
                return (Form) screen;
        }
        throw new AssertionError("Not shown: " + title + ", but " + (screen == null ? null : screen.getTitle()));
    }

    /// The labels of the screen's commands.
    public static Vector commands(Form screen) {
        Vector labels = new Vector();
        for (int i = 0; i < screen.commands.size(); i++)
            labels.addElement(((Command) screen.commands.elementAt(i)).command.getLabel());
        return labels;
    }

    /// Presses the soft key of the command with the label.
    public static void command(Form screen, String label) {
        int i = commands(screen).indexOf(label);
        if (i < 0)
            throw new AssertionError("No command " + label);
        screen.commandAction(((Command) screen.commands.elementAt(i)).command, screen);
    }

    /// Presses the key of a game action (Canvas.UP, FIRE, ...) on the screen.
    public static void key(Form screen, int gameAction) {
        screen.keyPressed(screen.getKeyCode(gameAction));
    }

    /// Types the digits on the screen.
    public static void type(Form screen, String digits) {
        for (int i = 0; i < digits.length(); i++)
            screen.keyPressed(digits.charAt(i));
    }

    /// The component with the focus.
    public static Component focused(Form screen) {
        return screen.focused();
    }

    /// Moves the focus with LEFT or RIGHT to the n-th component of exactly that class, and returns it.
    public static Component focus(Form screen, Class type, int n) {
        Vector components = components(screen);
        for (int i = 0; i < components.size(); i++) {
            Component component = (Component) components.elementAt(i);
            if (component.getClass() == type && n-- == 0) {
                boolean back = i < components.indexOf(screen.focused());
                for (int keys = 0; screen.focused() != component; keys++) {
                    if (keys == components.size())
                        throw new AssertionError("Can't focus " + type);
                    key(screen, back ? Canvas.LEFT : Canvas.RIGHT);
                }
                return component;
            }
        }
        throw new AssertionError("No " + type);
    }

    /// The texts of the screen's components in order: labels, buttons, text areas and fields, list items.
    public static Vector texts(Form screen) {
        Vector components = components(screen), texts = new Vector();
        for (int i = 0; i < components.size(); i++) {
            Object component = components.elementAt(i);
            if (component instanceof Label)
                texts.addElement(((Label) component).text);
            else if (component instanceof TextArea)
                texts.addElement(((TextArea) component).text);
            else if (component instanceof List)
                for (int j = 0; j < ((List) component).items.length; j++)
                    texts.addElement(((List) component).items[j]);
        }
        return texts;
    }

    /// The components of the screen in order, those inside containers in their place.
    private static Vector components(Form screen) {
        Vector components = new Vector();
        screen.content.collect(screen, components);
        return components;
    }

    /// The value of the screen's progress bar.
    public static int progress(Form screen) {
        Vector components = components(screen);
        for (int i = 0; i < components.size(); i++)
            if (components.elementAt(i) instanceof ProgressBar)
                return ((ProgressBar) components.elementAt(i)).value;
        throw new AssertionError("No progress bar");
    }

    /// Waits until the sound card's stand-in has taken at least the given number of bytes since the size
    /// before, and returns its new size.
    public static long played(long before, long bytes) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50))
            if (SOUND.length() >= before + bytes)
                return SOUND.length();
        throw new AssertionError("Played " + (SOUND.length() - before) + " bytes, not " + bytes);
    }

    /// The bytes of samples in a WAV resource, as the sound card takes them.
    public static long samples(String sound) {
        return new File("src/main/resources/sounds/" + sound + ".wav").length() - 44;
    }
}
