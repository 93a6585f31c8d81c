/// Stand-in for LWUIT's BoxLayout, along the Y axis (2), the one used: one component under another.
package unnamed;

public class BoxLayout extends Layout {
    public BoxLayout(int axis) {
        super(1);
    }
}
