package unnamed;

/**
 * A signal sent to an observer, which tells signals apart by identity.
 */
public final class Signal {
}
