/// Stand-in for LWUIT's BorderLayout: the regions stand one under another in the order they are added.
package unnamed;

public class BorderLayout extends Layout {
    public BorderLayout() {
        super(1);
    }
}
