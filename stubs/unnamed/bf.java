/// Stand-in for LWUIT's GridLayout: the given number of columns, as many rows as needed.
package unnamed;

public class bf extends al {
    public bf(int rows, int columns) {
        super(columns);
    }
}
