/// Stand-in for LWUIT's Image: a PNG resource loaded as an lcdui Image.
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ax {
    final Image image;

    private ax(Image image) {
        this.image = image;
    }

    /// Loads a PNG resource; an IOException when it can't.
    public static ax a(String path) throws IOException {
        return new ax(Image.createImage(path));
    }
}
