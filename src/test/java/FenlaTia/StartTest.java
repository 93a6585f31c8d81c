/*
 * Tests the MIDlet's start and the main form's commands, with Phone starting it in the headless
 * emulator. A start with the JAD's properties must show the main form's list, buttons, notice and
 * commands, and leave exactly one record in the "FenlaTiaDB" store. A start without them must show
 * the database error, stay running until OK, then end. About must open its screen and return on
 * Back, and Exit must end the MIDlet and close the record store.
 */
package FenlaTia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.Form;
import unnamed.Phone;

/**
 * Start, start without the DB property, About and Exit.
 */
public class StartTest {
    @Test
    public void startShowsTheMainFormAndKeepsOneRecordAcrossStarts() throws Exception {
        FenlaTia midlet = (FenlaTia) Phone.start(true);
        Form main = Phone.shown("FenlaTia 1.0.0");
        // Text 0 is the list's label, then the ten list items, the two buttons and the demo
        // notice.
        assertEquals(Arrays.asList(new Object[] {
            "Sound", "Bird (3 secs)", "Burp (only in Full version)", "Cat (only in Full version)",
            "Cow (only in Full version)", "Dog (only in Full version)", "Fart (<1 sec)", "Ghost (3 secs)",
            "Mosquito (only in Full version)", "Snoring (only in Full version)", "Wolf (only in Full version)",
            "Play Now", "Schedule",
            "This is a demo version, only 3 sounds are available. To get the full version visit http://soundapps.example"}),
            Phone.texts(main));
        assertEquals(Arrays.asList(new String[] {"Exit", "About"}), Phone.commands(main));

        /// A new store gets its first record; the next start reads it back.
        RecordStore store = RecordStore.openRecordStore("FenlaTiaDB", false);
        assertEquals(1, store.getNumRecords());
        // A second start reads the existing record instead of adding one, so the count stays 1.
        midlet.startApp();
        assertEquals(1, store.getNumRecords());
    }

    @Test
    public void startWithoutTheDbPropertyShowsTheErrorUntilDismissedThenEnds() throws Exception {
        // Without the JAD the database property is missing, so the store cannot be read.
        MIDlet midlet = Phone.start(false);
        Form error = Phone.shown("Error");
        assertEquals(Arrays.asList(new String[] {"Could not read database. Application will exit!"}), Phone.texts(error));
        // After 300 ms the MIDlet must still be current: it waits for the error message to be
        // dismissed.
        Thread.sleep(300);
        assertSame(midlet, MIDletBridge.getCurrentMIDlet());
        Phone.command(error, "OK");
        Phone.ended(midlet);
    }

    @Test
    public void aboutShowsTheTextAndBackReturns() throws Exception {
        Phone.start(true);
        Phone.command(Phone.shown("FenlaTia 1.0.0"), "About");
        Form about = Phone.shown("About");
        assertTrue(((String) Phone.texts(about).elementAt(0)).startsWith("Have fun with FenlaTia."));
        Phone.command(about, "Back");
        Phone.shown("FenlaTia 1.0.0");
    }

    @Test
    public void exitClosesTheRecordStoreAndEnds() throws Exception {
        MIDlet midlet = Phone.start(true);
        Form main = Phone.shown("FenlaTia 1.0.0");
        RecordStore store = RecordStore.openRecordStore("FenlaTiaDB", false);
        Phone.command(main, "Exit");
        Phone.ended(midlet);
        // The test's handle to the store must fail once Exit has closed the store.
        try {
            store.getNumRecords();
            fail("The record store is still open");
        } catch (RecordStoreNotOpenException expected) {
        }
    }
}
