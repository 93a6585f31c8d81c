package unnamed;

/**
 * Observer of the signals that the forms send.
 */
public interface Observer {
    /// Called with each signal sent to this observer.
    void notifyObserver(Signal signal);
}
