/*
 * Checks that building a DefaultSettings puts a changed LayoutConstants value, anchorX, back to
 * 132.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class DefaultSettingsTest {

	@Test
	public void putsAChangedConstantBack() {
		LayoutConstants.anchorX = 1;
		new DefaultSettings();
		assertEquals(132, LayoutConstants.anchorX);
	}
}
