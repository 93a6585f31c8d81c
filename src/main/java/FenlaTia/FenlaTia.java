package FenlaTia;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;

import unnamed.Database;
import unnamed.Display;
import unnamed.Message;
import unnamed.Observer;
import unnamed.RecordSerializer;
import unnamed.Resources;
import unnamed.Settings;
import unnamed.Signal;
import unnamed.UIManager;

/**
 * Entry point of the application.
 */

public class FenlaTia extends MIDlet implements Observer {

    private MainForm mainForm;
    private Signal exitSignal;
    private Signal saveSignal;
    private Database database;
    private Settings dbRecord;

    public FenlaTia() {
        /// Initialize LWUIT.
        Display.init(this);

        /// Load the theme.
        try {
            // The theme is read from a resource inside the application JAR. An IOException is
            // swallowed, so startup goes on without the theme.
            Resources theme = Resources.open("/FenlaTia/silver.res");
            UIManager.getInstance().setThemeProps(theme.getTheme("silverTheme"));
        } catch (IOException ex) {
        }

        /// Prepare signals that are sent to the listener that analyzes them.
        exitSignal = new Signal();
        // notifyObserver tells the signals apart by identity. exitSignal and saveSignal must
        // therefore stay two distinct instances, created once here.
        saveSignal = new Signal();

        /// Create the main form.
        mainForm =
            new MainForm(
                getAppProperty("MIDlet-Name") + " " + getAppProperty("MIDlet-Version"),
                exitSignal);
        mainForm.setListener(this);
    }

    /**
     * This is called by the MIDP environment when the application starts or
     * comes to foreground.
     */
    public void startApp() {
        /// Open the DB and read the current settings.
        try {
            // The store name comes from the "DB" application property. Any exception while opening
            // or reading it ends the application below. A resume keeps the store that is open.
            if (database == null)
                database = Database.open(getAppProperty("DB"), new RecordSerializer());
            dbRecord = (Settings) database.readFirstRecord();
        } catch (Exception ex) {
            /// The DB or its record could not be opened.
            Message.show("Could not read database. Application will exit!", 3);

            // Exiting goes through the same path as the Exit button, so destroyApp runs before
            // notifyDestroyed.
            notifyObserver(exitSignal);
            return;
        }

        /// Show the main form.
        mainForm.show();
    }

    /**
     * This is called by the MIDP environment when the application is
     * paused.
     */
    public void pauseApp() {
    }

    /**
     * This is called by the MIDP environment when the application is
     * terminated.
     */
    public void destroyApp(boolean unconditional) {
        /// Close the DB.
        try {
            // If startApp could not open the store, database is still null here. The resulting
            // exception is caught and only printed.
            database.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This is called by the observed when the user performs different actions
     * that generate signals.
     *
     * @param signal The signal that was generated.
     */
    public void notifyObserver(Signal signal) {
        if (signal == exitSignal) {
            /// The application is to exit.
            try {
                // The finally block makes notifyDestroyed run even when closing the store throws.
                destroyApp(false);
            } finally {
                /// Exit the application.
                notifyDestroyed();
            }
        } else if (signal == saveSignal) {
            /// Save the modified DB.
            try {
                // A write failure only shows a message; the main form is shown again either way.
                database.writeRecord(0, dbRecord);
            } catch (Exception ex) {
                Message.show("Could not write to database!", 3);
            } finally {
                /// Return to the main form.
                mainForm.show();
            }
        }
    }
}
