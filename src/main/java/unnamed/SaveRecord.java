package unnamed;

/**
 * One saved value under its key, stored as the text "key|value".
 */
public final class SaveRecord {

	private final String key;
	private final String value;

	public SaveRecord(final String key, final String value) {
		this.key = key;
		this.value = value;
	}

	public final String getKey() {
		return key;
	}

	public final String toString() {
		return key + "|" + value;
	}
}
