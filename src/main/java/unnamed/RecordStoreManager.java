package unnamed;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Singleton around one RecordStore; open must succeed before any other call. Records are read back
 * by splitting their text on "|", and the first two fields build a SaveRecord.
 */
public final class RecordStoreManager {
	  
	  public static RecordStoreManager getInstance()
	  {
	    return instance;
	  }

	  private RecordStore recordStore;

	  public final void open(final String name) {
		  try {
		      // Creates the store if it is missing. On failure the exception is only printed, and
		      // the previous store, or null, stays in place.
		      recordStore = RecordStore.openRecordStore(name, true);
		    }
		    catch (RecordStoreException ex) {
		      ex.printStackTrace();
		    }
	  }

	  public final void close()
	  {
	    try {
	      recordStore.closeRecordStore();
	    }
	    catch (RecordStoreException ex) {
	      ex.printStackTrace();
	    }
	  }

	  /**
	   * Add or save a record to databank. Add if no record with the same key exists,
	   * otherwise overwrite the stored records with that key.
	   * @param entry SaveRecord instance of record
	   */
	  public final void save(final SaveRecord entry)
	  {
	    boolean add = true;
	    // Every save rereads the whole store to find the key.
	    SaveRecord[] rss = loadAll();
	    for (int i = 0; i < rss.length; i++) {
	      if (rss[i].getKey().equals(entry.getKey())) {
	        add = false;
	        try {
	          RecordEnumeration re = recordStore.enumerateRecords(null, null, false);
	          while (re.hasNextElement()) {
	            int idx = re.nextRecordId();
	            byte[] data = recordStore.getRecord(idx);
	            String[] arr = GameOverPanel.split(new String(data), "|");
	            // All stored records whose first field matches are overwritten, not only the
	            // first.
	            if (entry.getKey().equals(arr[0])) {
	              // getBytes and new String(data) both use the platform default encoding, so reads
	              // match writes on the same device.
	              byte[] save = entry.toString().getBytes();
	              recordStore.setRecord(idx, save, 0, save.length);
	            }
	          }
	          re.destroy();
	        }
	        catch (RecordStoreException ex) {
	          ex.printStackTrace();
	        }
	        break;
	      }
	    }
	    if (add) {
	      byte[] save = entry.toString().getBytes();
	      try {
	        recordStore.addRecord(save, 0, save.length);
	      }
	      catch (RecordStoreException ex1) {
	        ex1.printStackTrace();
	      }
	    }
	  }

	  /**
	   * Saves a group of records to the databank, last one first. If they exist or not
	   * is tested in save method called for every record.
	   * @param records SaveRecord[] group of records to save
	   */
	  public final void saveAll(final SaveRecord[] records)
	  {
	    int len = records.length;
	    // Each save rescans the store, so saving n records costs n full reads.
	    for (int i = len - 1; i >= 0; i--) {
	      save(records[i]);
	    }
	  }

	  /**
	   * Finds a record by its key.
	   * @param username String key
	   * @return SaveRecord record with the key, null if not found
	   */
	  public final SaveRecord findByKey(final String username)
	  {
	    SaveRecord[] rss = loadAll();
	    for (int i = 0; i < rss.length; i++) {
	      if (rss[i] != null && rss[i].getKey().equals(username)) {
	        return rss[i];
	      }
	    }
	    return null;
	  }

	  /**
	   * Load all records from databank.
	   * @return SaveRecord[] all records in one call
	   */
	  public final SaveRecord[] loadAll()
	  {
	    int ctr = 0;
	    SaveRecord[] set = null;
	    try {
	      // The array is sized to the record count. If reading fails midway the remaining slots
	      // stay null, and if counting fails the method returns null.
	      set = new SaveRecord[recordStore.getNumRecords()];
	      RecordEnumeration re = recordStore.enumerateRecords(null, null, false);
	      while (re.hasNextElement()) {
	        int idx = re.nextRecordId();
	        byte[] data = recordStore.getRecord(idx);
	        String[] arr = GameOverPanel.split(new String(data), "|");
	        SaveRecord rs = new SaveRecord(arr[0], arr[1]);
	        set[ctr] = rs;
	        ctr++;
	      }
	      re.destroy();
	    }
	    catch (RecordStoreException ex) {
	      ex.printStackTrace();
	    }
	    return set;
	  }
	  
	  private static final RecordStoreManager instance = new RecordStoreManager();
	  
	  private RecordStoreManager()
	  {
	    // avoid instantiation
	  }
}
