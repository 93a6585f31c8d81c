/// Stand-in for LWUIT's Image: a PNG resource loaded as an lcdui Image.
package unnamed;

import java.io.IOException;

public final class Image {
    final javax.microedition.lcdui.Image image;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    /// Loads a PNG resource; an IOException when it can't.
    public static Image createImage(String path) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(path));
    }
}
