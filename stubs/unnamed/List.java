/// Stand-in for LWUIT's List: its items one under another; UP and DOWN move the selection, and leave
/// the list at either end.
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class List extends Component {
    final Object[] items;
    private int selected;

    public List(Object[] items) {
        this.items = items;
        focusable = true;
    }

    /// The index of the selected item.
    public int a_14() {
        return selected;
    }

    boolean keeps(int gameAction) {
        return gameAction == Canvas.UP ? selected > 0 : gameAction == Canvas.DOWN && selected < items.length - 1;
    }

    /**
     * Only UP and DOWN move the selection here and FIRE is ignored, whereas LWUIT's List sends an
     * action event to its listeners.
     */
    public void keyPressed(int keyCode) {
        int gameAction = form.getGameAction(keyCode);
        if (keeps(gameAction))
            selected += gameAction == Canvas.UP ? -1 : 1;
    }

    int spotTop() {
        return selected * Font.getDefaultFont().getHeight();
    }

    int spotHeight() {
        return Font.getDefaultFont().getHeight();
    }

    int draw(Graphics graphics, int x, int y, int width, boolean focused) {
        int row = Font.getDefaultFont().getHeight();
        for (int i = 0; i < items.length; i++) {
            if (i == selected) {
                graphics.setColor(focused ? FOCUS : DISABLED);
                graphics.fillRect(x, y + i * row, width, row);
            }
            graphics.setColor(TEXT);
            graphics.drawString(items[i].toString(), x + 2, y + i * row, Graphics.TOP | Graphics.LEFT);
        }
        return items.length * row;
    }
}
