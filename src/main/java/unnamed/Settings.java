package unnamed;

/**
 * The settings record kept in the record store. Nothing of it is read or
 * set yet, so it holds no field.
 */
public final class Settings {
}
