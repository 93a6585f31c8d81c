/// Stand-in for LWUIT's ActionListener.
package unnamed;

public interface ai {
    /// Called with each event of the components or forms it listens to.
    void a(aa event);
}
