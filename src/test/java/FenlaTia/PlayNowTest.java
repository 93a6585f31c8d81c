/*
 * Checks the main form's Play Now button through Phone, which drives the screens as a user would.
 * press focuses the sound list, steps its selection down, then focuses and fires one of the two
 * buttons. Playback is measured by how far the sound card's output file has grown. A demo sound
 * must play its full sample bytes, and a locked sound must show the demo message and leave the
 * file unchanged.
 */
package FenlaTia;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import unnamed.Button;
import unnamed.Form;
import unnamed.List;
import unnamed.Phone;

/**
 * Play Now: the demo's sounds play; a locked one shows the demo message.
 */
public class PlayNowTest {
    /// Moves the selection of the sound list down by the count, then presses the button (0 Play Now,
    /// 1 Schedule).
    static void press(Form main, int down, int button) {
        Phone.focus(main, List.class, 0);
        for (int i = 0; i < down; i++)
            Phone.key(main, Canvas.DOWN);
        Phone.focus(main, Button.class, button);
        Phone.key(main, Canvas.FIRE);
    }

    @Test
    public void playNowPlaysBirdThenGhostAndTheMainFormStays() throws Exception {
        Phone.start(true);
        Form main = Phone.shown("FenlaTia 1.0.0");
        // With zero bytes to wait for, this returns at once with the file's present size, the
        // baseline for the next wait.
        long size = Phone.played(Phone.SOUND.length(), 0);
        press(main, 0, 0);
        size = Phone.played(size, Phone.samples("Bird"));
        // The selection moves six rows down from Bird to the seventh item, Ghost.
        press(main, 6, 0);
        Phone.played(size, Phone.samples("Ghost"));
        Phone.shown("FenlaTia 1.0.0");
    }

    @Test
    public void playNowWithALockedSoundShowsTheDemoMessageAndPlaysNothing() throws Exception {
        Phone.start(true);
        Form main = Phone.shown("FenlaTia 1.0.0");
        long size = Phone.SOUND.length();
        // Three rows down is Cow, one of the sounds locked in the demo.
        press(main, 3, 0);
        Form message = Phone.shown("Information");
        assertEquals(Arrays.asList(new String[] {
            "This sound is not available in the Demo version! You can try Bird, Fart and Ghost."}),
            Phone.texts(message));
        // The second gives a sound that had been started, against the rule, time to reach the file
        // before its size is compared.
        Thread.sleep(1000);
        assertEquals(size, Phone.SOUND.length());
        Phone.command(message, "OK");
        Phone.shown("FenlaTia 1.0.0");
    }
}
