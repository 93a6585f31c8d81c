/// Stand-in for LWUIT's Resources: a resource file of text lines "theme.key=value", whose entries it
/// hands out theme by theme.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public final class Resources {
    private final String text;

    private Resources(String text) {
        this.text = text;
    }

    /// Opens the resource file; an IOException when it is absent.
    public static Resources open(String path) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(path);
        if (in == null)
            throw new IOException("No resource " + path);
        StringBuffer text = new StringBuffer();
        try {
            for (int c = in.read(); c != -1; c = in.read())
                text.append((char) c);
        } finally {
            in.close();
        }
        return new Resources(text.toString());
    }

    /// The entries of the named theme, without the theme's name.
    public Hashtable getTheme(String name) {
        Hashtable entries = new Hashtable();
        String prefix = name + ".";
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0)
                end = text.length();
            String line = text.substring(start, end).trim();
            int equals = line.indexOf('=');
            if (line.startsWith(prefix) && equals > prefix.length())
                entries.put(line.substring(prefix.length(), equals).trim(), line.substring(equals + 1).trim());
            start = end + 1;
        }
        return entries;
    }
}
