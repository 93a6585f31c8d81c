/// Stand-in for LWUIT's UIManager: the one instance, which keeps the theme's properties.
package unnamed;

import java.util.Hashtable;

public final class w {
    private static final w instance = new w();

    /// The properties of the theme in use.
    Hashtable theme = new Hashtable();

    public static w a() {
        return instance;
    }

    /// Takes the properties of a theme.
    public void a(Hashtable theme) {
        this.theme = theme;
    }
}
