package unnamed;

import java.util.Vector;

public final class GameOverPanel {

	/**
	 * The pieces of text between the separators, empty ones included, so "a|" gives "a" and "".
	 */
	public static String[] split(final String text, final String separator) {
		Vector parts = new Vector();
		int start = 0;
		int end = text.indexOf(separator);
		while (end >= 0) {
			parts.addElement(text.substring(start, end));
			start = end + separator.length();
			end = text.indexOf(separator, start);
		}
		parts.addElement(text.substring(start));
		String[] result = new String[parts.size()];
		parts.copyInto(result);
		return result;
	}

	private GameOverPanel() {
		// avoid instantiation
	}
}
