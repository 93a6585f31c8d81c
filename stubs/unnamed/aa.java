/// Stand-in for LWUIT's ActionEvent.
package unnamed;

public class aa {
    private final Object source;

    aa(Object source) {
        this.source = source;
    }

    /// The source of the event: a component, or a command.
    public Object a() {
        return source;
    }

    /// The command when the source is one, else null.
    public cj a_2() {
        return source instanceof cj ? (cj) source : null;
    }
}
