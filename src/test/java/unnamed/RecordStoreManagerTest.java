/*
 * Checks RecordStoreManager on the emulator's in-memory store: a later save under a key replaces
 * its value, an empty value comes back as is, an unknown key gives null, and two keys make two
 * records.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class RecordStoreManagerTest {

	@Test
	public void savesOverwritesFindsAndLoadsRecords() throws Exception {
		Emulator.screen();
		RecordStoreManager store = RecordStoreManager.getInstance();
		store.save(new SaveRecord("anna", "10"));
		// the last one is saved first, so the first one is what stays
		store.saveAll(new SaveRecord[] {new SaveRecord("bert", ""), new SaveRecord("bert", "7")});
		store.save(new SaveRecord("anna", "12"));

		assertEquals("anna|12", store.findByKey("anna").toString());
		assertEquals("an empty value comes back", "bert|", store.findByKey("bert").toString());
		assertNull(store.findByKey("carl"));
		assertEquals(2, store.loadAll().length);
	}
}
