package unnamed;

/**
 * Turns the settings record (n) into the bytes of a record store's record
 * and back. The record holds no field, so its bytes are empty.
 */
public final class aq {
    /// A new settings record.
    Object a() {
        return new n();
    }

    /// The bytes that store the record.
    byte[] a(Object record) {
        return new byte[0];
    }

    /// The record that the bytes store.
    Object a(byte[] data) {
        return new n();
    }
}
