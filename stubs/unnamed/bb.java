/// Stand-in for LWUIT's BoxLayout, along the Y axis (2), the one used: one component under another.
package unnamed;

public class bb extends al {
    public bb(int axis) {
        super(1);
    }
}
