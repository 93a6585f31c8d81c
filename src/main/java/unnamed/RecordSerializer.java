package unnamed;

/**
 * Turns the settings record (Settings) into the bytes of a record store's record
 * and back. The record holds no field, so its bytes are empty.
 */
public final class RecordSerializer {
    /// A new settings record.
    Object newRecord() {
        return new Settings();
    }

    /// The bytes that store the record.
    byte[] toBytes(Object record) {
        return new byte[0];
    }

    /// The record that the bytes store.
    Object fromBytes(byte[] data) {
        return new Settings();
    }
}
