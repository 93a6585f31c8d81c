/// Stand-in for LWUIT's UIManager: the one instance, which keeps the theme's properties.
package unnamed;

import java.util.Hashtable;

public final class UIManager {
    private static final UIManager instance = new UIManager();

    /// The properties of the theme in use.
    Hashtable theme = new Hashtable();

    public static UIManager getInstance() {
        return instance;
    }

    /// Takes the properties of a theme.
    public void setThemeProps(Hashtable theme) {
        this.theme = theme;
    }
}
