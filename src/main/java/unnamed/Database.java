package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * The application's record store. Record i is the store's record with the
 * ID i + 1; RecordSerializer turns the records into bytes and back.
 */
public final class Database {
    private final RecordStore store;
    private final RecordSerializer serializer;

    private Database(RecordStore store, RecordSerializer serializer) {
        this.store = store;
        this.serializer = serializer;
    }

    /// Opens the record store with the given name, creating it when it does
    /// not exist.
    public static Database open(String name, RecordSerializer serializer) throws Exception {
        return new Database(RecordStore.openRecordStore(name, true), serializer);
    }

    /// Reads the first record, storing a new one first when the store is empty.
    public Object readFirstRecord() throws Exception {
        if (store.getNumRecords() == 0) {
            byte[] data = serializer.toBytes(serializer.newRecord());
            store.addRecord(data, 0, data.length);
        }
        return serializer.fromBytes(store.getRecord(1));
    }

    /// Writes record i.
    public void writeRecord(int index, Object record) throws Exception {
        byte[] data = serializer.toBytes(record);
        store.setRecord(index + 1, data, 0, data.length);
    }

    /// Closes the record store.
    public void close() throws Exception {
        store.closeRecordStore();
    }
}
