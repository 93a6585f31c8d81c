package unnamed;

/**
 * Observer of the signals that the forms send.
 */
public interface br {
    /// Called with each signal sent to this observer.
    void notifyObserver(bu signal);
}
