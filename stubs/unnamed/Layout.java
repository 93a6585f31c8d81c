/// Stand-in base of LWUIT's layouts: how many components stand side by side in a row; the rows
/// stand one under another.
package unnamed;

public class Layout {
    final int columns;

    Layout(int columns) {
        this.columns = columns;
    }
}
