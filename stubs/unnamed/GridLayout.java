/// Stand-in for LWUIT's GridLayout: the given number of columns, as many rows as needed.
package unnamed;

public class GridLayout extends Layout {
    public GridLayout(int rows, int columns) {
        super(columns);
    }
}
