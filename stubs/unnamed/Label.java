/// Stand-in for LWUIT's Label: a line of text with an optional icon. Its text can change while it is
/// shown, and a ticker can scroll it.
package unnamed;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class Label extends Component {
    String text;
    private Image icon;
    private int alignment;

    /// How far the ticker has moved the text; -1 while no ticker runs.
    private int tickerShift = -1;

    public Label(String text) {
        this.text = text;
    }

    /// Sets the icon drawn before the text.
    public void setIcon(Image icon) {
        this.icon = icon;
        repaint();
    }

    /// Sets the alignment of the text: 4 centres it, else it stands on the left.
    public void setAlignment(int alignment) {
        this.alignment = alignment;
        repaint();
    }

    /// Sets the text.
    public void setText(String text) {
        this.text = text;
        repaint();
    }

    /// Starts the ticker: every delay milliseconds the text moves on by a pixel, from right to left.
    public void startTicker(long delay, boolean rightToLeft) {
        tickerShift = 0;
        new Timer().schedule(new TimerTask() {
            public void run() {
                tickerShift++;
                repaint();
            }
        }, delay, delay);
    }

    int draw(Graphics graphics, int x, int y, int width, boolean focused) {
        return drawText(graphics, x, y, width);
    }

    /// The height of the icon and the text.
    final int lineHeight() {
        return Math.max(Font.getDefaultFont().getHeight(), icon == null ? 0 : icon.image.getHeight());
    }

    /// Draws the icon and the text, and returns their height.
    final int drawText(Graphics graphics, int x, int y, int width) {
        Font font = Font.getDefaultFont();
        int height = lineHeight();
        if (icon != null) {
            graphics.drawImage(icon.image, x, y, Graphics.TOP | Graphics.LEFT);
            width -= icon.image.getWidth() + 2;
            x += icon.image.getWidth() + 2;
        }
        int textWidth = font.stringWidth(text);
        graphics.setColor(enabled ? TEXT : DISABLED);
        if (tickerShift >= 0) {
            /// The text enters on the right, crosses the line and leaves on the left, again and again.
            int clipX = graphics.getClipX(), clipY = graphics.getClipY();
            int clipWidth = graphics.getClipWidth(), clipHeight = graphics.getClipHeight();
            graphics.clipRect(x, y, width, height);
            graphics.drawString(text, x + width - tickerShift % (width + textWidth), y, Graphics.TOP | Graphics.LEFT);
            graphics.setClip(clipX, clipY, clipWidth, clipHeight);
        } else {
            if (alignment == 4 && textWidth < width)
                x += (width - textWidth) / 2;
            graphics.drawString(text, x, y, Graphics.TOP | Graphics.LEFT);
        }
        return height;
    }
}
