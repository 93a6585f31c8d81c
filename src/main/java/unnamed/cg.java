package unnamed;

import javax.microedition.rms.RecordStore;

/**
 * The application's record store. Record i is the store's record with the
 * ID i + 1; aq turns the records into bytes and back.
 */
public final class cg {
    private final RecordStore store;
    private final aq serializer;

    private cg(RecordStore store, aq serializer) {
        this.store = store;
        this.serializer = serializer;
    }

    /// Opens the record store with the given name, creating it when it does
    /// not exist.
    public static cg a(String name, aq serializer) throws Exception {
        return new cg(RecordStore.openRecordStore(name, true), serializer);
    }

    /// Reads the first record, storing a new one first when the store is empty.
    public Object a_4() throws Exception {
        if (store.getNumRecords() == 0) {
            byte[] data = serializer.a(serializer.a());
            store.addRecord(data, 0, data.length);
        }
        return serializer.a(store.getRecord(1));
    }

    /// Writes record i.
    public void a(int index, Object record) throws Exception {
        byte[] data = serializer.a(record);
        store.setRecord(index + 1, data, 0, data.length);
    }

    /// Closes the record store.
    public void c() throws Exception {
        store.closeRecordStore();
    }
}
