/// Stand-in for LWUIT's ActionListener.
package unnamed;

public interface ActionListener {
    /// Called with each event of the components or forms it listens to.
    void actionPerformed(ActionEvent event);
}
