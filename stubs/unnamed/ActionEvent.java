/// Stand-in for LWUIT's ActionEvent.
package unnamed;

public class ActionEvent {
    private final Object source;

    ActionEvent(Object source) {
        this.source = source;
    }

    /// The source of the event: a component, or a command.
    public Object getSource() {
        return source;
    }

    /// The command when the source is one, else null.
    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
